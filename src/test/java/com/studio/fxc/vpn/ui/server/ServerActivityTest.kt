package com.studio.fxc.vpn.ui.server

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalvazo.foxcode_framework.ads.AdsManager
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.TestApi
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.ui.detail.DetailServerActivity
import com.studio.fxc.vpn.ui.server.adapter.ServerAdapter
import com.studio.fxc.vpn.utils.viewData.ViewIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServerActivityTest {

    @Test
    fun listsCountriesWithAdsOpensDetailAndShowsErrorWhenServerIsGone() {
        val server = TestApi.start()
        val activity = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvServers)
        TestApi.idleUntil { list.adapter!!.itemCount == 4 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertTrue(list.adapter!!.getItemViewType(2) == ServerAdapter.TYPE_AD)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestApi.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailServerActivity::class.java.name, detail.component!!.className)
        assertEquals("jp", detail.getParcelableExtra<ConfigResponsive>(DetailServerActivity.CONFIG_KEY)!!.path)

        server.stop()
        activity.viewModel!!.processIntent(ViewIntent.Refresh)
        TestApi.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.an_error_occurred) }
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing)
        assertEquals(null, activity.window.decorView.findViewWithTag<android.view.View>(R.layout.progress_bar))
    }

    @Test
    fun insertAdsPutsAnAdAtIndexTwoAndEveryFourRowsAfter() {
        val viewModel = ServerViewModel()
        TestApi.idleUntil { AdsManager.shared.nativeAdsS.value.isNotEmpty() }
        val ad = AdsManager.shared.nativeAdsS.value.first()
        val countries = (0 until 5).map { ConfigResponsive(name = "c$it") }
        assertEquals(
            listOf(countries[0], countries[1], ad, countries[2], countries[3], countries[4], ad),
            viewModel.insertAds(countries, listOf(ad))
        )
        assertEquals(countries, viewModel.insertAds(countries, emptyList()))
        assertEquals(countries.take(1), viewModel.insertAds(countries.take(1), listOf(ad)))
    }
}
