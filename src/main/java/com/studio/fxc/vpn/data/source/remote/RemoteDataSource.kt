/*
 * Defines remote fetches as Flows of parsed lists; RemoteData implements it by calling AppApi.
 */
package com.studio.fxc.vpn.data.source.remote

import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import kotlinx.coroutines.flow.Flow

interface RemoteDataSource {
    fun getAllCountries(): Flow<List<ConfigResponsive>>
    fun getConfigVpn(path: String): Flow<List<DataConfigResponsive>>
    fun getMyConfigVpn(path: String): Flow<List<DataConfigResponsive>>
}
