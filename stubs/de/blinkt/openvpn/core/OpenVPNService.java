// Stand-in for the OpenVPN engine (ics-openvpn): it keeps no tunnel, it only holds the status and
// sends each state change as the local "connectionState" broadcast.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OpenVPNService {

    private static String status = "NO_CONNECT";
    private static Context context;

    public static String getStatus() {
        return status;
    }

    public static void start(Context appContext) {
        context = appContext;
        post("WAIT");
        post("AUTH");
        post("CONNECTED");
    }

    static void stop() {
        if (context == null) {
            status = "DISCONNECTED";
        } else {
            post("DISCONNECTED");
        }
    }

    /** Delivers the state on the main looper, as the service would, not synchronously. */
    private static void post(String state) {
        Context target = context;
        new Handler(Looper.getMainLooper()).post(() -> {
            status = state;
            LocalBroadcastManager.getInstance(target)
                    .sendBroadcast(new Intent("connectionState").putExtra("state", state));
        });
    }
}
