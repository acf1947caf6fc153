package com.studio.fxc.vpn.di

import com.studio.fxc.vpn.data.network.AppApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    /**
     * The API server's address is a setting: the system property [BASE_URL_PROPERTY], by default
     * the API server stand-in on this machine.
     */
    @Provides
    @Singleton
    fun remoteApi(): AppApi = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AppApi::class.java)

    companion object {
        const val BASE_URL_PROPERTY = "vpn.api.url"
        const val DEFAULT_BASE_URL = "http://localhost:8080/"
    }
}
