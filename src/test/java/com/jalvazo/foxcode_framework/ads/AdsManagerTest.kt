package com.jalvazo.foxcode_framework.ads

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import com.android.billingclient.api.BillingClient
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.TestApi
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.ui.detail.DetailServerActivity
import com.studio.fxc.vpn.ui.main.MainActivity
import com.studio.fxc.vpn.ui.server.ServerActivity
import com.studio.fxc.vpn.utils.MyPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdsManagerTest {

    @Test
    fun screensShowBannersNativeAdsArePublishedAndInterstitialCallbackRuns() {
        val server = TestApi.start()
        MyPref.clear()
        val detail = Intent(RuntimeEnvironment.getApplication(), DetailServerActivity::class.java)
            .putExtra(DetailServerActivity.CONFIG_KEY, ConfigResponsive("Japan", "", "jp", "servers/jp.json"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screens = listOf(
            main.get(),
            Robolectric.buildActivity(ServerActivity::class.java).setup().get(),
            Robolectric.buildActivity(DetailServerActivity::class.java, detail).setup().get()
        )
        TestApi.idleUntil { screens.all { it.findViewById<FrameLayout>(R.id.adsBanner).childCount > 0 } }
        TestApi.idleUntil { AdsManager.shared.nativeAdsS.value.isNotEmpty() }

        var shown = false
        AdsManager.shared.showInterstitial(screens[0]) { shown = true }
        TestApi.idleUntil { shown }
        main.destroy() // unregisters its state receiver from the shared LocalBroadcastManager
        server.stop()
    }

    @Test
    fun premiumUserGetsNoAds() {
        TestApi.idleUntil { AdsManager.shared.nativeAdsS.value.isNotEmpty() }
        BillingClient.recordPurchaseForTest("download_1_month")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        var shown = false
        AdsManager.shared.showInterstitial(activity) { shown = true }
        assertTrue(shown)
        val container = FrameLayout(activity)
        AdsManager.shared.loadAdaptiveBanner(container, activity)
        AdsManager.shared.loadNativeAd(activity)
        ShadowLooper.idleMainLooper()
        assertEquals(0, container.childCount)
        assertEquals(emptyList<Any>(), AdsManager.shared.nativeAdsS.value)
    }
}
