package com.jalvazo.foxcode_framework.ads

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Banner, interstitial and native ads. Nothing is loaded or shown while the delegate is unset or
 * its canShowAds() is false.
 */
class AdsManager private constructor() {

    var delegate: AdsManagerDelegate? = null

    private var interstitialAd: InterstitialAd? = null
    private var isLoadingInterstitial = false

    private val _nativeAdsS = MutableStateFlow<List<NativeAd>>(emptyList())
    val nativeAdsS: StateFlow<List<NativeAd>> = _nativeAdsS

    private fun canShowAds(): Boolean = delegate?.canShowAds() == true

    fun initAdmob(context: Context) {
        MobileAds.initialize(context)
    }

    fun loadInterstitialAd(context: Context) {
        val constants = delegate?.adsConstants() ?: return
        if (!canShowAds() || interstitialAd != null || isLoadingInterstitial) return
        isLoadingInterstitial = true
        InterstitialAd.load(
            context.applicationContext,
            constants.ADMOB_INTERSTITIAL_ID,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    isLoadingInterstitial = false
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingInterstitial = false
                }
            }
        )
    }

    // Loads up to MAX_NATIVE_ADS ads into nativeAdsS; publishes an empty list when ads can't show.
    fun loadNativeAd(context: Context) {
        val constants = delegate?.adsConstants()
        if (constants == null || !canShowAds()) {
            _nativeAdsS.value = emptyList()
            return
        }
        AdLoader.Builder(context.applicationContext, constants.ADMOB_NATIVE_ID)
            .forNativeAd { ad -> _nativeAdsS.value = (_nativeAdsS.value + ad).takeLast(MAX_NATIVE_ADS) }
            .build()
            .loadAds(AdRequest.Builder().build(), MAX_NATIVE_ADS)
    }

    fun loadAdaptiveBanner(container: ViewGroup, activity: Activity) {
        val constants = delegate?.adsConstants() ?: return
        if (!canShowAds()) return
        val metrics = activity.resources.displayMetrics
        val adView = AdView(activity)
        adView.setAdUnitId(constants.ADMOB_BANNER_ID)
        adView.setAdSize(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(
                activity,
                (metrics.widthPixels / metrics.density).toInt()
            )
        )
        container.removeAllViews()
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    // The callback always runs: after the ad is dismissed (or fails to show), or at once when no
    // ad is ready or ads can't show.
    fun showInterstitial(activity: Activity, callback: () -> Unit) {
        val ad = interstitialAd
        if (!canShowAds() || ad == null) {
            loadInterstitialAd(activity)
            callback()
            return
        }
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback()
                loadInterstitialAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                callback()
                loadInterstitialAd(activity)
            }
        })
        ad.show(activity)
    }

    companion object {
        const val MAX_NATIVE_ADS = 5

        val shared = AdsManager()
    }
}
