package com.studio.fxc.vpn.extensions

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import com.studio.fxc.vpn.utils.MyPref

interface InAppReviewListener {
    fun onRequestProcessing()

    fun onReviewLaunched()
}

/**
 * Asks Play for the in-app review once. onRequestProcessing runs when the request ends, whatever
 * its result; onReviewLaunched runs when the review flow ends, or at once if the request failed.
 */
fun Activity.showInAppReview(listener: InAppReviewListener) {
    val manager = ReviewManagerFactory.create(this)
    MyPref.isShowRating = true
    manager.requestReviewFlow().addOnCompleteListener { request ->
        listener.onRequestProcessing()
        if (request.isSuccessful) {
            manager.launchReviewFlow(this, request.result)
                .addOnCompleteListener { listener.onReviewLaunched() }
        } else {
            listener.onReviewLaunched()
        }
    }
}
