package com.jalvazo.foxcode_framework.ads

interface AdsManagerDelegate {
    fun adsConstants(): AdsConstants

    // False (e.g. for a premium user) means no ad is loaded or shown.
    fun canShowAds(): Boolean
}
