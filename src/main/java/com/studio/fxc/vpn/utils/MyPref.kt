/*
 * Keeps the connection state text, an optional vpn string and a rating flag in Kotpref-backed
 * preferences. The state defaults to the des of NO_CONNECT.
 */
package com.studio.fxc.vpn.utils

import com.chibatching.kotpref.KotprefModel
import com.studio.fxc.vpn.data.model.State

object MyPref : KotprefModel() {
    var state by stringPref(State.NO_CONNECT.des)
    var vpn by nullableStringPref()
    var isShowRating by booleanPref(false)
}
