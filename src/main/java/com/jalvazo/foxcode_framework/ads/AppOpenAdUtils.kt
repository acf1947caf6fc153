package com.jalvazo.foxcode_framework.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Shows an app-open ad each time the app comes to the foreground (its first started activity),
 * when one is loaded and the delegate's canShowAds() is true; then loads the next one.
 */
class AppOpenAdUtils private constructor() : Application.ActivityLifecycleCallbacks {

    var delegate: AdsManagerDelegate? = null

    private lateinit var application: Application
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var startedActivities = 0

    private fun canShowAds(): Boolean = delegate?.canShowAds() == true

    fun init(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
        loadAd()
    }

    private fun loadAd() {
        val constants = delegate?.adsConstants() ?: return
        if (!canShowAds() || appOpenAd != null || isLoading) return
        isLoading = true
        AppOpenAd.load(
            application,
            constants.ADMOB_APP_OPEN_ADS,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                }
            }
        )
    }

    private fun showAdIfAvailable(activity: Activity) {
        val ad = appOpenAd
        if (!canShowAds() || ad == null) {
            loadAd()
            return
        }
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                loadAd()
            }
        })
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) showAdIfAvailable(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        val shared = AppOpenAdUtils()
    }
}
