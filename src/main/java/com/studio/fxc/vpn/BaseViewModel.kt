/*
 * Holds an injected context and repository plus loader and error LiveData that the base screens
 * observe to show progress or an error toast.
 */
package com.studio.fxc.vpn

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.studio.fxc.vpn.data.Repository
import com.studio.fxc.vpn.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

abstract class BaseViewModel protected constructor() : ViewModel() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var repository: Repository

    val loader = MutableLiveData<Boolean>()
    val error = MutableLiveData<Throwable>()

    fun showLoading() {
        loader.value = true
    }

    fun closeLoading() {
        loader.value = false
    }

    fun showLoadingError() {
        // Sets null, which still notifies observers as a new value.
        error.value = null
    }

    /**
     * Emits the current premium state first, then re-reads it on each billing purchase event.
     */
    val hasPurchased: Flow<Boolean> = BillingUtils.shared.billingPurchasedS
        .map { Utils.isPremium() }
        .onStart { emit(Utils.isPremium()) }
}
