package com.jalvazo.foxcode_framework.ads

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.jalvazo.foxcode_framework.R

object AdsHelper {

    /**
     * Fills the asset views of layout_large_native_ads / layout_small_native_ads, registers them
     * on the NativeAdView and sets the ad. Views of missing assets are hidden.
     */
    fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
        val headline = nativeAdView.findViewById<TextView>(R.id.ad_headline)
        val body = nativeAdView.findViewById<TextView>(R.id.ad_body)
        val callToAction = nativeAdView.findViewById<TextView>(R.id.ad_call_to_action)
        val icon = nativeAdView.findViewById<ImageView>(R.id.ad_app_icon)
        val advertiser = nativeAdView.findViewById<TextView>(R.id.ad_advertiser)
        val stars = nativeAdView.findViewById<RatingBar>(R.id.ad_stars)

        nativeAdView.setHeadlineView(headline)
        nativeAdView.setBodyView(body)
        nativeAdView.setCallToActionView(callToAction)
        nativeAdView.setIconView(icon)
        nativeAdView.setAdvertiserView(advertiser)
        nativeAdView.setStarRatingView(stars)
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media))

        headline.text = nativeAd.headline
        body.showText(nativeAd.body)
        callToAction.showText(nativeAd.callToAction)
        advertiser.showText(nativeAd.advertiser)

        val drawable = nativeAd.icon?.drawable
        icon.setImageDrawable(drawable)
        icon.visibility = if (drawable == null) View.GONE else View.VISIBLE

        val rating = nativeAd.starRating
        stars.rating = rating?.toFloat() ?: 0f
        stars.visibility = if (rating == null) View.GONE else View.VISIBLE

        nativeAdView.setNativeAd(nativeAd)
    }

    private fun TextView.showText(value: String?) {
        text = value
        visibility = if (value == null) View.GONE else View.VISIBLE
    }
}
