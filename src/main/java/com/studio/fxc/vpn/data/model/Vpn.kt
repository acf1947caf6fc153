/*
 * Bundles a country config with its server data and login credentials; both credentials default to
 * "vpn" when omitted.
 */
package com.studio.fxc.vpn.data.model

import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive

/**
 * config and data are var, so the selected server can be swapped in place.
 */
data class Vpn(
    var config: ConfigResponsive,
    var data: DataConfigResponsive,
    val username: String = "vpn",
    val password: String = "vpn"
)
