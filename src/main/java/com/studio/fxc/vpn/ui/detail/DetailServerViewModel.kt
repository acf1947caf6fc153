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
    private val _infoFlow = MutableSharedFlow<Pair<String, Int>>(extraBufferCapacity = 64)

    // Inserts native ads into the server list at index 2 and then every ADS_OFFSET positions, cycling through the ads.
    private fun sufferList(configVpn: List<DataConfigResponsive>, listNativeAds: List<NativeAd>): List<Any> {
        val newList = ArrayList<Any>(configVpn)

        if (listNativeAds.isNotEmpty()) {
            var indexDataTrack = 2
            var indexAds = 0
            var counterCms = 0
            val configCms = MAX_ADS

            while (indexDataTrack <= newList.size) {
                if (counterCms < configCms) {
                    newList.add(indexDataTrack, listNativeAds[indexAds])
                    counterCms++
                } else {
                    break
                }
                indexAds = if (indexAds == listNativeAds.size - 1) 0 else indexAds + 1
                indexDataTrack += ADS_OFFSET
            }
        }

        return newList.toList()
    }

    val serverDetailCollectionWithAdsS: StateFlow<ResponseState<List<Any>>>

    init {
        // No ads once the user has purchased
        val nativeAds = combine(AdsManager.shared.nativeAdsS, hasPurchased) { listAds, purchaseSate ->
            if (purchaseSate) emptyList() else listAds
        }

        serverDetailCollectionWithAdsS = _infoFlow.filterNotNull()
            .flatMapLatest { recData ->
                val serverFlow = if (recData.second == OTHER_SERVER) repository.getConfigVpn(recData.first) else repository.getMyConfigVpn(recData.first)
                combine(serverFlow, nativeAds) { configVpn, listAds ->
                    sufferList(configVpn, listAds)
                }.map<List<Any>, ResponseState<List<Any>>> {
                    ResponseState.Success(it)
                }.onStart {
                    emit(ResponseState.Loading)
                }.catch {
                    emit(ResponseState.Error(it))
                }
            }.stateIn(viewModelScope, SharingStarted.Lazily, ResponseState.Initial(emptyList<Any>()))
    }

    fun processInfo(request: Pair<String, Int>) = _infoFlow.tryEmit(request)

    companion object {
        const val MAX_ADS = 5
        const val ADS_OFFSET = 4

        const val OTHER_SERVER = 1000
        const val MY_SERVER = 1001
    }
}
