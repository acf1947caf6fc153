/*
 * Builds the screen state for a country list with native ads mixed in. Each Initial or Refresh
 * intent sent through processIntent starts a new combine of the repository's countries with the
 * current ads and cancels the previous one. Every pair of values goes through insertAds and is
 * wrapped as Success, with Loading first and Error if the flow fails. A purchase swaps the ads for
 * an empty list.
 */
package com.studio.fxc.vpn.ui.server

import androidx.lifecycle.viewModelScope
import com.jalvazo.foxcode_framework.ads.AdsManager
import com.google.android.gms.ads.nativead.NativeAd
import com.studio.fxc.vpn.BaseViewModel
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.utils.viewData.ResponseState
import com.studio.fxc.vpn.utils.viewData.ViewIntent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class ServerViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Intents sent before anything collects the state are dropped, because the flow has no replay
     * and stateIn starts lazily.
     */
    private val _intentFlow = MutableSharedFlow<ViewIntent>(extraBufferCapacity = 64)
    val countriesCollectionWithAdsS: StateFlow<ResponseState<List<Any>>>

    init {
        val nativeAdsFlow = combine(
            AdsManager.shared.nativeAdsS,
            hasPurchased
        ) { ads, hasPurchased ->
            when {
                // An empty ad list makes insertAds return the countries unchanged.
                hasPurchased -> emptyList()
                else -> ads
            }
        }

        countriesCollectionWithAdsS = merge(
            _intentFlow.filterIsInstance<ViewIntent.Initial>(),
            _intentFlow.filterIsInstance<ViewIntent.Refresh>()
        ).flatMapLatest {
            // insertAds runs again whenever either the countries or the ads emit.
            combine(
                repository.getAllCountries(),
                nativeAdsFlow
            ) { configs, ads -> insertAds(configs, ads) }
                .map<List<Any>, ResponseState<List<Any>>> { ResponseState.Success(it) }
                .onStart { emit(ResponseState.Loading) }
                .catch { emit(ResponseState.Error(it)) }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ResponseState.Initial(emptyList<Any>())
        )
    }


    fun processIntent(intent: ViewIntent): Boolean = _intentFlow.tryEmit(intent)

    /**
     * Example with 10 countries and ads A and B: A goes in at index 2 (size 11), B at 6 (size 12),
     * A at 10 (size 13). The next index, 14, is past the end, so the loop stops.
     */
    internal fun insertAds(configs: List<ConfigResponsive>, ads: List<NativeAd>): List<Any> {
        val list = ArrayList<Any>(configs)
        if (ads.isNotEmpty()) {
            var adIndex = 0
            var insertCount = 0
            // Insert an ad every ADS_OFFSET items starting at index 2, cycling through the ads;
            // the bound follows the list as it grows
            var i = 2
            // Using <= lets an ad be appended at the very end. Two countries get one trailing ad,
            // and one country gets none.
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
        // Returns a read-only copy of the working list.
        return list.toList()
    }

    companion object {
        const val ADS_OFFSET = 4
        const val MAX_ADS = 5
    }
}
