/*
 * Wraps each AppApi call in a cold Flow that emits the parsed list once and then completes.
 * flowOn(Dispatchers.IO) runs the request on the IO pool whatever dispatcher collects it. Each
 * collection sends a fresh request, and a failed call throws through to the collector.
 */
package com.studio.fxc.vpn.data.source.remote

import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import com.studio.fxc.vpn.data.network.AppApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
class RemoteData @Inject constructor(
    private val appApi: AppApi
) : RemoteDataSource {
    override fun getAllCountries(): Flow<List<ConfigResponsive>> {
        return flow {
            emit(appApi.getAllCountriesAsync())
        }.flowOn(Dispatchers.IO)
    }

    override fun getConfigVpn(path: String): Flow<List<DataConfigResponsive>> {
        return flow {
            // Here path goes to a full @Url, while getMyConfigVpn fills it into the config/{path}
            // segment.
            emit(appApi.getConfigVpnAsync(path))
        }.flowOn(Dispatchers.IO)
    }

    override fun getMyConfigVpn(path: String): Flow<List<DataConfigResponsive>> {
        return flow {
            emit(appApi.getMyConfigVpnAsync(path))
        }.flowOn(Dispatchers.IO)
    }
}
