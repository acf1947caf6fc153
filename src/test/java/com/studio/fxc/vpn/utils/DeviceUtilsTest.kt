package com.studio.fxc.vpn.utils

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.PowerManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class DeviceUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun encryptThenDecryptGivesBackTextOnlyWithSameKey() {
        val key = "0123456789abcdef"
        val encrypted = DeviceUtils.encrypt("client config", key)!!
        assertNotEquals("client config", encrypted)
        assertEquals("client config", DeviceUtils.decrypt(encrypted, key))
        assertNotEquals("client config", DeviceUtils.decrypt(encrypted, "fedcba9876543210"))
        assertNull(DeviceUtils.encrypt("client config", "short"))
    }

    @Test
    fun isPermissionGrantedReadsResultOfAskedPermissions() {
        val asked = arrayOf("a", "b")
        val results = intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED)
        assertTrue(DeviceUtils.isPermissionGranted(asked, results, "a"))
        assertFalse(DeviceUtils.isPermissionGranted(asked, results, "b"))
        assertFalse(DeviceUtils.isPermissionGranted(asked, results, "c"))
        assertTrue(DeviceUtils.isPermissionGranted(asked, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED), asked))
        assertFalse(DeviceUtils.isPermissionGranted(asked, results, asked))
        assertFalse(DeviceUtils.isPermissionGranted(asked, results, arrayOf("a", "c")))
    }

    @Test
    fun isConnectedFollowsActiveNetwork() {
        val cm = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        cm.setActiveNetworkInfo(network(NetworkInfo.State.CONNECTED))
        assertTrue(DeviceUtils.isConnected(context))
        cm.setActiveNetworkInfo(network(NetworkInfo.State.DISCONNECTED))
        assertFalse(DeviceUtils.isConnected(context))
        cm.setActiveNetworkInfo(null)
        assertFalse(DeviceUtils.isConnected(context))
    }

    @Test
    fun taskQueriesFollowRunningTasks() {
        val am = shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        assertFalse(DeviceUtils.isAppVisible(context))
        am.setTasks(listOf(task(context.packageName, 1)))
        assertTrue(DeviceUtils.isAppVisible(context))
        assertTrue(DeviceUtils.isLastActivityInStack(context))
        am.setTasks(listOf(task(context.packageName, 2)))
        assertFalse(DeviceUtils.isLastActivityInStack(context))
        am.setTasks(listOf(task("other.app", 1)))
        assertFalse(DeviceUtils.isAppVisible(context))
    }

    @Test
    fun isDeviceLockedOnlyWhileNotInteractive() {
        val power = shadowOf(context.getSystemService(Context.POWER_SERVICE) as PowerManager)
        power.setIsInteractive(true)
        assertFalse(DeviceUtils.isDeviceLocked(context))
        power.setIsInteractive(false)
        assertTrue(DeviceUtils.isDeviceLocked(context))
    }

    private fun network(state: NetworkInfo.State) = ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state
    )

    private fun task(pkg: String, activities: Int) = ActivityManager.RunningTaskInfo().apply {
        topActivity = ComponentName(pkg, context.javaClass.name)
        numActivities = activities
    }
}
