/*
 * Persists in Realm a pairing of an int ID with a Language string. Unlike most Realm classes in
 * this package, it is not Serializable.
 */
package egov.ac.e_gov.classesDB;

import io.realm.RealmObject;

public  class Language extends RealmObject {
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    private int ID;
    private String Language;

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

}
