// Stand-in for the GCM library's InstanceID (not served): a push token per install, a random UUID kept in its own preferences.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class InstanceID {
    private SharedPreferences pref;

    private InstanceID(Context context) {
        pref = context.getSharedPreferences("com.google.android.gms.iid.InstanceID", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * The token for this sender and scope: made on the first request, the same one afterwards.
     */
    public String getToken(String authorizedEntity, String scope) {
        String key = authorizedEntity + "|" + scope;
        String token = pref.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            pref.edit().putString(key, token).commit();
        }
        return token;
    }
}
