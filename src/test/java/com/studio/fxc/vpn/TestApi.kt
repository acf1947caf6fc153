package com.studio.fxc.vpn

import apiserver.ApiServer
import com.studio.fxc.vpn.di.NetworkModule
import java.nio.file.Paths
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the API server stand-in on the sample data and points the app at it; runs the main
 * looper until a condition holds.
 */
object TestApi {
    fun start(): ApiServer =
        ApiServer.start(Paths.get(System.getProperty("vpn.api.data")), 0).also {
            System.setProperty(NetworkModule.BASE_URL_PROPERTY, "http://localhost:${it.port()}/")
        }

    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
        assertTrue(condition())
    }
}
