// Stand-in for the OpenVPN engine (ics-openvpn): it keeps no tunnel; stop only reports
// DISCONNECTED.
package de.blinkt.openvpn.core;

public class OpenVPNThread {

    public static void stop() {
        OpenVPNService.stop();
    }
}
