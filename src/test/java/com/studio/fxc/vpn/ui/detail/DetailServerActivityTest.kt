package com.studio.fxc.vpn.ui.detail

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.TestApi
import com.studio.fxc.vpn.data.model.Vpn
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.utils.MyPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailServerActivityTest {
    private val server = TestApi.start()

    @After
    fun stop() = server.stop()

    private fun open(path: String): DetailServerActivity {
        val config = ConfigResponsive("Country $path", "", path, "servers/$path.json")
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailServerActivity::class.java)
            .putExtra(DetailServerActivity.CONFIG_KEY, config)
        return Robolectric.buildActivity(DetailServerActivity::class.java, intent).setup().get()
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rvServers)

    @Test
    fun listsServersAndSavesTheChosenOne() {
        val activity = open("jp")
        val list = rows(activity)
        TestApi.idleUntil { list.adapter!!.itemCount == 4 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val ip = row.findViewById<TextView>(R.id.tvIp).text.toString()

        row.performClick()
        TestApi.idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val vpn = Gson().fromJson(MyPref.vpn, Vpn::class.java)
        assertEquals(ip, vpn.data.ip)
        assertEquals("jp", vpn.config.path)
    }

    @Test
    fun retriesConfigPathOnceOn404AndShowsEmptyTextForAnEmptyBody() {
        val retried = open("kr")
        TestApi.idleUntil { rows(retried).adapter!!.itemCount == 3 }

        val empty = open("us")
        TestApi.idleUntil { empty.findViewById<View>(R.id.tvEmpty).visibility == View.VISIBLE }
        assertEquals(0, rows(empty).adapter!!.itemCount)

        ShadowToast.reset()
        val missing = open("xx")
        TestApi.idleUntil { ShadowToast.getTextOfLatestToast() == missing.getString(R.string.an_error_occurred) }
        assertNull(missing.window.decorView.findViewWithTag<View>(R.layout.progress_bar))
    }
}
