package com.studio.fxc.vpn.ui.main

import android.app.Activity
import android.content.Intent
import android.net.VpnService
import android.util.Base64
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.TestApi
import com.studio.fxc.vpn.data.model.State
import com.studio.fxc.vpn.data.model.Vpn
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import com.studio.fxc.vpn.utils.MyPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun openWithSavedServer() {
        MyPref.clear()
        val config = Base64.encodeToString("client\nremote vpn.example.invalid 1194\n".toByteArray(), Base64.DEFAULT)
        MyPref.vpn = Gson().toJson(
            Vpn(ConfigResponsive("Japan", "", "jp"), DataConfigResponsive(ip = "192.0.2.10", openVpnConfigData = config))
        )
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        ShadowLooper.idleMainLooper()
    }

    /** The state receiver sits in the process-wide LocalBroadcastManager until the screen is destroyed. */
    @After
    fun close() {
        controller.destroy()
    }

    private fun view(id: Int) = activity.findViewById<View>(id)

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun tapConnect() {
        view(R.id.rlConnect).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun showsSavedServerAndHidesPremiumViewsOncePurchased() {
        assertEquals("192.0.2.10", text(R.id.tvIp))
        assertEquals(View.VISIBLE, view(R.id.imgFlag).visibility)
        assertEquals(View.VISIBLE, view(R.id.imgVip).visibility)
        view(R.id.imgPremium).performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        BillingClient.recordPurchaseForTest("download_1_month")
        ShadowLooper.idleMainLooper()
        listOf(R.id.imgPremium, R.id.imgVip, R.id.adsBanner).forEach { assertEquals(View.GONE, view(it).visibility) }
    }

    private fun grantVpnPermission() {
        TestApi.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VpnService.prepare(activity)!!.component, ask.intent.component)
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun connectAsksReviewThenPremiumThenConnectsAndDisconnectsWithNoFailure() {
        tapConnect()
        grantVpnPermission()
        assertTrue(MyPref.isShowRating)
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        BillingClient.recordPurchaseForTest("download_1_year")
        tapConnect()
        grantVpnPermission()
        TestApi.idleUntil { text(R.id.tvConnect) == activity.getString(R.string.connected) }

        tapConnect()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnNo).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.connected), text(R.id.tvConnect))

        tapConnect()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        TestApi.idleUntil { text(R.id.tvConnect) == activity.getString(R.string.connect) }
        assertEquals(activity.getString(R.string.connect_successful), ShadowToast.getTextOfLatestToast())

        ShadowToast.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun stateBroadcastsSetTheConnectButton() {
        val cases = listOf(
            State.CONNECTED.des to R.string.connected,
            State.USER_PAUSE.des to R.string.pause,
            State.RESUME.des to R.string.connected,
            State.NO_CONNECT.des to R.string.connect,
            State.WAIT.des to R.string.connecting,
            null to R.string.connect
        )
        for ((state, label) in cases) {
            LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(Intent(MainActivity.INTENT_FILTER).putExtra(MainActivity.STATE_KEY, state))
            ShadowLooper.idleMainLooper()
            assertEquals(activity.getString(label), text(R.id.tvConnect))
            assertEquals(state ?: State.DISCONNECTED.des, MyPref.state)
            val connecting = state == State.WAIT.des
            assertEquals(if (connecting) View.VISIBLE else View.GONE, activity.findViewById<ProgressBar>(R.id.progressConnect).visibility)
        }
        assertEquals(activity.getString(R.string.connect_failed), ShadowToast.getTextOfLatestToast())
    }
}
