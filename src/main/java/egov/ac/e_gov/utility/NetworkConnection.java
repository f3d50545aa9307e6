/*
 * Asks the system connectivity service whether an active network exists, using the context given
 * at construction.
 */
package egov.ac.e_gov.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkConnection {
    private Context context;

    public NetworkConnection(Context context) {
        this.context = context;
    }

    /**
     * True while a network is connected.
     */
    public boolean checkNetworkConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, and that case counts as not
        // connected.
        return info != null && info.isConnected();
    }
}
