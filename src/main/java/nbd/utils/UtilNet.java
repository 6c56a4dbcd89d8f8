/*
 * Reports whether the device has a connected network and whether it is Wi-Fi, judged from
 * ConnectivityManager's active network.
 */
package nbd.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class UtilNet {
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    public static boolean isConnectNetWork(Context context) {
        return getNetWorkState(context) != NETWORK_NONE;
    }

    /**
     * NETWORK_WIFI, NETWORK_MOBILE (any other connected network) or NETWORK_NONE.
     */
    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Both cases count as none: there is no active network, or it exists but is not connected.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Any connected type other than Wi-Fi counts as mobile.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_MOBILE;
    }
}
