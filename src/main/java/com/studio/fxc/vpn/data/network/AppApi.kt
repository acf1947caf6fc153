/*
 * Declares Retrofit suspend endpoints that each return a JSON array parsed into a list; relative
 * paths resolve against the Retrofit base URL.
 */
package com.studio.fxc.vpn.data.network

import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface AppApi {
    @GET("config")
    suspend fun getAllCountriesAsync(): List<ConfigResponsive>

    @GET
    suspend fun getConfigVpnAsync(@Url url: String): List<DataConfigResponsive>

    @GET("config/{path}")
    suspend fun getMyConfigVpnAsync(@Path("path") path: String): List<DataConfigResponsive>
}
