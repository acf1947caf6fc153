/*
 * Turns a server request into an observable list state with native ads mixed in. processInfo
 * pushes a request, and the pipeline built in init loads the matching server list. It then merges
 * that list with the current ads, and reports Loading, then Success or Error.
 */
package com.studio.fxc.vpn.ui.detail

import androidx.lifecycle.viewModelScope
import com.jalvazo.foxcode_framework.ads.AdsManager
import com.google.android.gms.ads.nativead.NativeAd
import com.studio.fxc.vpn.BaseViewModel
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import com.studio.fxc.vpn.utils.viewData.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class DetailServerViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Has no replay, so a request sent before serverDetailCollectionWithAdsS has a collector is
     * dropped.
     */
    private val _infoFlow = MutableSharedFlow<Pair<String, Int>>(extraBufferCapacity = 64)

    // Inserts native ads into the server list at index 2 and then every ADS_OFFSET positions, cycling through the ads.
    private fun insertAds(servers: List<DataConfigResponsive>, ads: List<NativeAd>): List<Any> {
        val list = ArrayList<Any>(servers)

        if (ads.isNotEmpty()) {
            var i = 2
            var adIndex = 0
            var insertCount = 0

            // Using <= lets an ad go at the very end. For 10 servers and 2 ads, ads go at 2, 6 and
            // 10, and the loop stops at 14 with 13 items. An empty server list gets no ads.
            while (i <= list.size) {
                if (insertCount < MAX_ADS) {
                    list.add(i, ads[adIndex])
                    insertCount++
                } else {
                    break
                }
                adIndex = if (adIndex == ads.size - 1) 0 else adIndex + 1
                i += ADS_OFFSET
            }
        }

        return list.toList()
    }

    val serverDetailCollectionWithAdsS: StateFlow<ResponseState<List<Any>>>

    init {
        // No ads once the user has purchased
        val nativeAds = combine(AdsManager.shared.nativeAdsS, hasPurchased) { ads, hasPurchased ->
            if (hasPurchased) emptyList() else ads
        }

        serverDetailCollectionWithAdsS = _infoFlow.filterNotNull()
            .flatMapLatest { request ->
                val serverFlow = if (request.second == OTHER_SERVER) repository.getConfigVpn(request.first) else repository.getMyConfigVpn(request.first)
                // Re-runs insertAds whenever the server list, the ads or the purchase state emits.
                // flatMapLatest cancels the previous request's flows.
                combine(serverFlow, nativeAds) { servers, ads ->
                    insertAds(servers, ads)
                }.map<List<Any>, ResponseState<List<Any>>> {
                    ResponseState.Success(it)
                }.onStart {
                    emit(ResponseState.Loading)
                }.catch {
                    emit(ResponseState.Error(it))
                }
            }.stateIn(viewModelScope, SharingStarted.Lazily, ResponseState.Initial(emptyList<Any>()))
    }

    /**
     * Returns false if the buffer is full.
     */
    fun processInfo(request: Pair<String, Int>) = _infoFlow.tryEmit(request)

    companion object {
        const val MAX_ADS = 5
        const val ADS_OFFSET = 4

        const val OTHER_SERVER = 1000
        const val MY_SERVER = 1001
    }
}
