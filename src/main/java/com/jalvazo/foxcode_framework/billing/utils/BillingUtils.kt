package com.jalvazo.foxcode_framework.billing.utils

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class BillingUtils private constructor() : PurchasesUpdatedListener {

    companion object {
        val shared = BillingUtils()

        /**
         * True while a purchase of one of the delegate's products stands.
         */
        fun isPremium(): Boolean {
            val skuIds = shared.delegate?.productList()?.map { it.skuId } ?: return false
            return shared.purchases.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.skus.any { it in skuIds }
            }
        }
    }

    var delegate: BillingUtilsDelegate? = null

    private lateinit var billingClient: BillingClient

    private var purchases: List<Purchase> = listOf()

    private val purchasedS = MutableSharedFlow<List<Purchase>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Emits the standing purchases each time they change.
     */
    val billingPurchasedS: Flow<List<Purchase>> = purchasedS

    fun initialize(application: Application) {
        purchases = listOf()
        billingClient = BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * Asks the store for the details of the given products, subscriptions and one-time products
     * together, and hands back all that it found.
     */
    fun querySkuDetails(products: List<IAPProduct>, onResult: (List<SkuDetails>) -> Unit) {
        querySkuDetails(products, IAPProductType.Subscription) { subs ->
            querySkuDetails(products, IAPProductType.InApp) { inApps ->
                onResult(subs + inApps)
            }
        }
    }

    /**
     * Starts the store's purchase flow for a product whose details have been loaded.
     */
    fun purchase(activity: Activity, product: IAPProduct) {
        val skuDetails = product.skuDetails ?: return
        billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        )
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            this.purchases = this.purchases + purchases
            purchasedS.tryEmit(this.purchases)
        }
    }

    private fun querySkuDetails(
        products: List<IAPProduct>,
        type: IAPProductType,
        onResult: (List<SkuDetails>) -> Unit
    ) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(products.filter { it.productType == type }.map { it.skuId })
            .setType(skuType(type))
            .build()
        billingClient.querySkuDetailsAsync(params) { _, skuDetails ->
            onResult(skuDetails ?: listOf())
        }
    }

    private fun queryPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, subs ->
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, inApps ->
                purchases = subs + inApps
                purchasedS.tryEmit(purchases)
            }
        }
    }

    private fun skuType(type: IAPProductType): String {
        return when (type) {
            IAPProductType.Subscription -> BillingClient.SkuType.SUBS
            IAPProductType.InApp -> BillingClient.SkuType.INAPP
        }
    }
}
