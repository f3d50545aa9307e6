package egov.ac.e_gov.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.serviceHelper.Engine;
import egov.ac.e_gov.utility.PrefManager;

/**
 * Gets this install's push token and registers it with the backend under the stored client's ID
 * ("" before registration). "sentTokenToServer" in the default preferences records whether the
 * backend accepted it.
 */
public class RegistrationIntentService extends IntentService {

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String token = InstanceID.getInstance(this).getToken(getPackageName(), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
        Client client = new PrefManager(this).getClient();
        boolean sent = new Engine(this).sendRegistrationIdToBackend(token, client == null ? "" : "" + client.ID);
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("sentTokenToServer", sent).apply();
    }
}
