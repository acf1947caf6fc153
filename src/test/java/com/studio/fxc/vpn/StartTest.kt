package com.studio.fxc.vpn

import android.widget.TextView
import com.studio.fxc.vpn.ui.launcher.LauncherActivity
import com.studio.fxc.vpn.ui.main.MainActivity
import com.studio.fxc.vpn.utils.MyPref
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsSplashThenOpensMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        MyPref.clear() // Kotpref keeps its preferences object across Robolectric's applications
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(LauncherActivity.SPLASH_DELAY, TimeUnit.MILLISECONDS)
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)

        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        assertEquals(
            main.getString(R.string.please_select_country),
            main.findViewById<TextView>(R.id.tvIp).text.toString()
        )
        controller.destroy()
    }
}
