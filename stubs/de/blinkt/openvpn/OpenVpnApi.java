// Stand-in for the OpenVPN engine (ics-openvpn): it keeps no tunnel, it only checks the config
// and reports the connection states.
package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

public class OpenVpnApi {

    /** Refuses a config with no remote line; otherwise reports WAIT, AUTH, then CONNECTED. */
    public static void startVpn(Context context, String config, String name, String username,
                                String password) throws RemoteException {
        for (String line : config.split("\n")) {
            if (line.trim().split("\\s+")[0].equals("remote")) {
                OpenVPNService.start(context.getApplicationContext());
                return;
            }
        }
        throw new RemoteException("Config has no remote");
    }
}
