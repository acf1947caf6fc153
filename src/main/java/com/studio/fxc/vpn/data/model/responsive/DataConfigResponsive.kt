/*
 * Holds one server entry from a VPN config list as parsed by Gson, mapping the JSON keys onto
 * Kotlin property names; every field, numeric ones included, is kept as a String.
 */
package com.studio.fxc.vpn.data.model.responsive

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and fields
 * absent from the JSON then stay empty strings rather than null.
 */
data class DataConfigResponsive(
    @SerializedName("hostname")
    val hostname: String = "",
    @SerializedName("ip")
    val ip: String = "",
    @SerializedName("score")
    val score: String = "",
    @SerializedName("ping")
    val ping: String = "",
    @SerializedName("speed")
    val speed: String = "",
    @SerializedName("countrylong")
    val countryLong: String = "",
    @SerializedName("countryshort")
    val countryShort: String = "",
    @SerializedName("numvpnsessions")
    val numVpnSessions: String = "",
    @SerializedName("uptime")
    val uptime: String = "",
    @SerializedName("totalusers")
    val totalUsers: String = "",
    @SerializedName("totaltraffic")
    val totalTraffic: String = "",
    @SerializedName("logtype")
    val logType: String = "",
    @SerializedName("operator")
    val operator: String = "",
    @SerializedName("message")
    val message: String = "",
    @SerializedName("openvpn_configdata")
    val openVpnConfigData: String = ""
)
