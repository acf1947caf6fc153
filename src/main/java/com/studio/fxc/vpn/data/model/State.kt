/*
 * Enumerates connection states, each paired with a string in des.
 */
package com.studio.fxc.vpn.data.model

enum class State(val des: String) {
    NO_CONNECT("NO_CONNECT"),

    DISCONNECTED("DISCONNECTED"),

    CONNECTED("CONNECTED"),

    WAIT("WAIT"),

    AUTH("AUTH"),

    RECONNECTING("RECONNECTING"),

    /**
     * Here des drops the underscore, so des and the constant name differ, as they also do for
     * USER_PAUSE.
     */
    NO_NETWORK("NONETWORK"),

    USER_PAUSE("USERPAUSE"),

    RESUME("RESUME");


}
