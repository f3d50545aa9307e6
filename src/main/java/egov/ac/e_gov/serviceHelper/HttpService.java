package egov.ac.e_gov.serviceHelper;

import android.app.IntentService;
import android.content.Intent;

import egov.ac.e_gov.classes.Client;
import egov.ac.e_gov.utility.PrefManager;

/**
 * Verifies the code in the "otp" extra for the stored client, on the service's worker thread.
 * Before registration has stored a client nothing is sent: the code stays stored, and the service
 * screen sends it again once the client is stored.
 */
public class HttpService extends IntentService {

    public HttpService() {
        super("HttpService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        PrefManager pref = new PrefManager(this);
        Client client = pref.getClient();
        if (client == null)
            return;
        // Marks the code as taken so the screens do not send it again; VerifyCode clears the mark
        // when the code is accepted.
        pref.setReCallHttpService(true);
        new Engine(this).VerifyCode(this, "" + client.ID, intent.getStringExtra("otp"), pref.getMobileNumber());
    }
}
