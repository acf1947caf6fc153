/*
 * Implements RepositorySource by passing each call straight to the injected RemoteData and
 * returning that Flow unchanged. Callers therefore depend on the interface, not on the remote
 * source.
 */
package com.studio.fxc.vpn.data

import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import com.studio.fxc.vpn.data.source.remote.RemoteData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Under Singleton scope, one instance and its RemoteData are shared by every injection point in
 * the component.
 */
@Singleton
class Repository @Inject constructor(private val remoteData: RemoteData) : RepositorySource {

    override fun getAllCountries(): Flow<List<ConfigResponsive>> = remoteData.getAllCountries()

    /**
     * The path is forwarded as given; nothing here checks or maps it.
     */
    override fun getConfigVpn(path: String): Flow<List<DataConfigResponsive>> = remoteData.getConfigVpn(path)
    override fun getMyConfigVpn(path: String): Flow<List<DataConfigResponsive>> = remoteData.getMyConfigVpn(path)


}
