/*
 * Declares three Flow-returning queries: a list of countries as ConfigResponsive, and two
 * path-keyed lists of DataConfigResponsive that Repository implements.
 */
package com.studio.fxc.vpn.data

import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import kotlinx.coroutines.flow.Flow

interface RepositorySource {
    fun getAllCountries(): Flow<List<ConfigResponsive>>
    fun getConfigVpn(path: String): Flow<List<DataConfigResponsive>>
    fun getMyConfigVpn(path: String): Flow<List<DataConfigResponsive>>


}
