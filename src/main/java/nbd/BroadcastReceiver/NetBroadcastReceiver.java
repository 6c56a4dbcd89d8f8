/*
 * Passes each connectivity broadcast to the listener given at construction as the network state
 * UtilNet reports; other actions, or a null listener, are ignored.
 */
package nbd.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import nbd.utils.UtilNet;

/**
 * Hands each connectivity change to one listener as UtilNet.getNetWorkState.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {

    private final NetEvevt evevt;

    public NetBroadcastReceiver(NetEvevt evevt) {
        this.evevt = evevt;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The owner must register this receiver for CONNECTIVITY_ACTION; this check drops any
        // other action delivered to it.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && evevt != null) {
            evevt.onNetChange(UtilNet.getNetWorkState(context));
        }
    }

    public interface NetEvevt {
        /**
         * @param netMobile UtilNet.NETWORK_NONE, NETWORK_MOBILE or NETWORK_WIFI
         */
        void onNetChange(int netMobile);
    }
}
