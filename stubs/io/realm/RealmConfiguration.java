// Stand-in for Realm 0.87 (not the real library): names the store an instance was opened on.
package io.realm;

public final class RealmConfiguration {

    private final String path;

    RealmConfiguration(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
