/*
 * Supplies the framework's AdsConstants base with fixed AdMob unit identifiers for each ad format.
 * Each one is a getter override that returns a constant string on every call.
 */
package com.studio.fxc.vpn.constants

import com.jalvazo.foxcode_framework.ads.AdsConstants

object AdsConstant : AdsConstants() {
    override val ADMOB_NATIVE_ID: String
        get() = "ca-app-pub-0000000000000000/0000000001"
    /**
     * Returns the same unit string as the native ID above.
     */
    override val ADMOB_INTERSTITIAL_ID: String
        get() = "ca-app-pub-0000000000000000/0000000001"
    override val ADMOB_BANNER_ID: String
        get() = "ca-app-pub-0000000000000000/0000000002"
    /**
     * Returns the same unit string as the regular banner ID.
     */
    override val ADMOB_BANNER_LARGE_ID: String
        get() = "ca-app-pub-0000000000000000/0000000002"
    override val ADMOB_REWARDED_ID: String
        get() = "ca-app-pub-0000000000000000/0000000003"
    override val ADMOB_APP_OPEN_ADS: String
        get() = "ca-app-pub-0000000000000000/0000000004"


}
