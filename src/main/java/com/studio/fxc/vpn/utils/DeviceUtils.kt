/*
 * Stateless helpers that query Android system services about the foreground task, screen state,
 * running services, connectivity and permissions, plus string encryption and an intent to the app
 * settings screen. Encryption runs text through AES/CBC with the fixed INIT_VECTOR and a caller
 * key, then Base64. Decryption reverses those steps, so a round trip needs the same key on both
 * sides. The two isPermissionGranted overloads read the parallel arrays a permission-result
 * callback receives, and the array form counts through the single form.
 */
package com.studio.fxc.vpn.utils

import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.util.Base64
import androidx.core.app.AppOpsManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.jvm.JvmStatic

object DeviceUtils {
    /**
     * Sixteen bytes, matching the AES block size that CBC needs for its IV, and shared by encrypt
     * and decrypt so their outputs line up.
     */
    private const val INIT_VECTOR = "1234567812345678"

    @JvmStatic
    fun isAppVisible(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        try {
            // Asks for at most one task, the top one. Any exception thrown while reading it, such
            // as a SecurityException, falls through to false.
            val taskInfo = am.getRunningTasks(1)
            if (taskInfo.isNotEmpty()) {
                return taskInfo[0].topActivity?.packageName == context.packageName
            }
        } catch (e: Exception) {
        }
        return false
    }

    @JvmStatic
    fun isLastActivityInStack(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val taskInfo = am.getRunningTasks(10)
        // Only the first returned task is examined. True needs that task to hold exactly one
        // activity whose class name equals the runtime class of the passed context.
        if (taskInfo[0].numActivities == 1) {
            return taskInfo[0].topActivity?.className == context.javaClass.name
        }
        return false
    }

    @JvmStatic
    fun isDeviceLocked(context: Context): Boolean {
        // API 20 is KITKAT_WATCH, where isInteractive is used. Older versions use isScreenOn.
        // Either way "locked" here means the screen is not interactive, not that a keyguard is
        // shown.
        if (Build.VERSION.SDK_INT >= 20)
            return isDeviceLockedAPI20(context)
        else {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            return !powerManager.isScreenOn
        }
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
    fun isDeviceLockedAPI20(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return !powerManager.isInteractive
    }

    @JvmStatic
    fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // MAX_VALUE asks for every running service. A match needs both the class name and this
        // app's package name, so a same-named service in another package does not count.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className && context.packageName == service.service.packageName) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun encrypt(text: String, key: String): String? {
        try {
            val ivSpec = IvParameterSpec(INIT_VECTOR.toByteArray())
            // The raw bytes of key become the AES key, so key must encode to 16, 24 or 32 bytes.
            // For example, a 16-character ASCII key gives AES-128. Any other length makes init
            // throw, and the catch returns null.
            val newKey = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec)
            // Base64.DEFAULT wraps lines and adds a trailing newline. Base64.decode in decrypt
            // accepts that form.
            return String(Base64.encode(cipher.doFinal(text.toByteArray()), Base64.DEFAULT))
        } catch (e: Throwable) {
            return null
        }
    }

    @JvmStatic
    fun decrypt(encrypted: String, key: String): String? {
        return try {
            val ivSpec = IvParameterSpec(INIT_VECTOR.toByteArray())
            val newKey = SecretKeySpec(key.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec)
            // Bad Base64, a wrong key length or a padding failure throws, and the catch turns it
            // into null.
            String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)))
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val connMgr =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        // A null active network makes the comparison false, so no network reads as not connected.
        return networkInfo?.state == NetworkInfo.State.CONNECTED
    }

    @JvmStatic
    fun isNotGranted(context: Context, permission: String): Boolean {
        val isGranted =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        if (!isGranted) {
            // A permission with no app op is reported too; one with an op has it noted first
            val op = AppOpsManagerCompat.permissionToOp(permission)
            // Inside this branch isGranted is already false, so the trailing !isGranted makes the
            // whole condition true whenever it is reached. noteOp is evaluated only when the op is
            // non-empty.
            if (op.isNullOrEmpty()
                || (AppOpsManagerCompat.noteOp(
                    context,
                    op,
                    Process.myUid(), context.packageName
                ) != AppOpsManagerCompat.MODE_ALLOWED
                        || !isGranted)
            ) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isPermissionGranted(
        grantPermissions: Array<String>,
        grantResults: IntArray, permission: String
    ): Boolean {
        // The first position whose name matches decides the result through the parallel
        // grantResults entry. A permission that is absent gives false.
        for (i in grantPermissions.indices) {
            if (permission == grantPermissions[i]) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED
            }
        }
        return false
    }

    @JvmStatic
    fun isPermissionGranted(
        grantPermissions: Array<String>,
        grantResults: IntArray, permission: Array<String>
    ): Boolean {
        // Returns true only when every requested permission is granted. For example, asking for
        // [A, B] with only A granted gives 1 != 2, so false. An empty request array gives 0 == 0,
        // so true.
        var grantedCount = 0
        for (i in permission.indices) {
            if (isPermissionGranted(grantPermissions, grantResults, permission[i])) {
                grantedCount += 1
            }
        }
        return grantedCount == permission.size
    }

    fun goToSettings(fragmentActivity: FragmentActivity) {
        // The URI names a fixed package rather than fragmentActivity's own packageName.
        var myAppSettings = Intent(
            android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:supervpn.nordvpn.hotspot.protonvpn.turbovpn")
        )
        // NEW_TASK opens the settings screen in its own task.
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragmentActivity.startActivity(myAppSettings)
    }
}
