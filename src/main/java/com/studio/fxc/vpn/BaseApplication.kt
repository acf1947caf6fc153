/*
 * Builds the Dagger component, injects itself, and sets up preferences, billing, ads and Firebase
 * at application startup. It also acts as the delegate for the billing and ads code, supplying
 * purchase info, products and ad constants, and allowing ads only for non-premium users. Each
 * delegate is assigned in onCreate right beside its manager's initialization.
 */
package com.studio.fxc.vpn

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.chibatching.kotpref.Kotpref
import com.facebook.ads.AudienceNetworkAds
import com.jalvazo.foxcode_framework.ads.AdsConstants
import com.jalvazo.foxcode_framework.ads.AdsManager
import com.jalvazo.foxcode_framework.ads.AdsManagerDelegate
import com.jalvazo.foxcode_framework.ads.AppOpenAdUtils
import com.jalvazo.foxcode_framework.billing.model.IAPInfo
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.jalvazo.foxcode_framework.billing.utils.BillingUtilsDelegate
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.studio.fxc.vpn.constants.AdsConstant
import com.studio.fxc.vpn.constants.BillingConstants
import com.studio.fxc.vpn.di.DaggerAppComponent
import com.studio.fxc.vpn.utils.Utils
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class BaseApplication : DaggerApplication(), BillingUtilsDelegate, AdsManagerDelegate {

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // Builds the component with this application and injects it before handing it back to
        // DaggerApplication.
        val appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.inject(this)
        return appComponent
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Any Throwable from MultiDex installation is caught and dropped, so startup goes on.
        try {
            MultiDex.install(this)
        } catch (e: Throwable) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Forces the light theme regardless of the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        //kotpref
        Kotpref.init(this)

        // billing
        BillingUtils.shared.initialize(this)
        // Billing is initialized before its delegate is set, while the ads managers below get
        // their delegate first.
        BillingUtils.shared.delegate = this

        // ads
        AdsManager.shared.delegate = this
        AdsManager.shared.initAdmob(this)
        AdsManager.shared.loadInterstitialAd(this)
        AdsManager.shared.loadNativeAd(this)
        AppOpenAdUtils.shared.delegate = this
        AppOpenAdUtils.shared.init(this)

        // firebase
        FirebaseApp.initializeApp(this)
        FirebaseAnalytics.getInstance(this)

        //facebook ads
        AudienceNetworkAds.initialize(this)
    }

    override fun iapInfo(): List<IAPInfo> {
        // Each pair's second value is a string resource id, resolved to text here.
        return BillingConstants.iapInfoList.map {
            IAPInfo(it.first, resources.getString(it.second))
        }
    }

    override fun productList(): List<IAPProduct> {
        return BillingConstants.productList
    }

    override fun adsConstants(): AdsConstants {
        return AdsConstant
    }

    override fun canShowAds(): Boolean {
        // Ads are allowed only while the user is not premium.
        return !Utils.isPremium()
    }
}
