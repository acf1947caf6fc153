package com.jalvazo.foxcode_framework.billing.view

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.billingclient.api.BillingClient
import com.google.android.material.tabs.TabLayout
import com.jalvazo.foxcode_framework.R
import com.jalvazo.foxcode_framework.billing.utils.BillingFormatUtils
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.studio.fxc.vpn.TestApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    @Test
    fun showsBannersAndPricesStaysUnpaidUntilAPurchaseIsRecorded() {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        val list = activity.findViewById<RecyclerView>(R.id.rvProductItems)
        fun row(position: Int): View {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }
        fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("3-days free trial, then $29.99 / year", row(0).text(R.id.tvFreeTrialTitle))
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.llFreeTrial).visibility)
        assertEquals("$4.99", row(1).text(R.id.tvProductPrice))
        assertEquals("$49.99", row(2).text(R.id.tvProductPrice))
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.llFreeTrial).visibility)
        assertEquals(View.GONE, row(2).findViewById<View>(R.id.llFreeTrial).visibility)

        row(1).performClick()
        assertEquals(
            activity.getColor(R.color.white),
            row(1).findViewById<TextView>(R.id.tvProductName).currentTextColor
        )
        activity.findViewById<View>(R.id.tvContinue).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(BillingUtils.isPremium())
        assertFalse(activity.isFinishing)

        BillingClient.recordPurchaseForTest("download_1_month")
        TestApi.idleUntil { activity.isFinishing }
        assertTrue(BillingUtils.isPremium())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun namesEachStorePeriod() {
        assertEquals(
            listOf("Week", "Month", "3 Months", "6 Months", "Year", "", "", ""),
            listOf("P1W", "P1M", "P3M", "P6M", "P1Y", null, "", "P2Y").map(BillingFormatUtils::getTimePackage)
        )
    }
}
