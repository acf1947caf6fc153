package com.jalvazo.foxcode_framework.ads

/**
 * Ad unit ids the app supplies through AdsManagerDelegate.adsConstants().
 */
abstract class AdsConstants {
    abstract val ADMOB_NATIVE_ID: String
    abstract val ADMOB_INTERSTITIAL_ID: String
    abstract val ADMOB_BANNER_ID: String
    abstract val ADMOB_BANNER_LARGE_ID: String
    abstract val ADMOB_REWARDED_ID: String
    abstract val ADMOB_APP_OPEN_ADS: String
}
