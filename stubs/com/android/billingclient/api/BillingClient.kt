// Stand-in for Play Billing (com.android.billingclient.api), which is not served here: only the
// members the app calls. It is no store: product details come from catalogue.json beside this
// file, every purchase flow ends unpaid (USER_CANCELED, no purchase), and purchase queries find
// nothing unless a test's own call to BillingClient.recordPurchaseForTest recorded a purchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject
import java.util.UUID

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }

        fun enablePendingPurchases(): Builder = this

        fun build(): BillingClient = BillingClient(listener!!).also { latest = it }
    }

    companion object {
        private var latest: BillingClient? = null

        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder()

        /**
         * TEST ONLY, never called by the app: makes a purchase of skuId (a catalogue id) stand on
         * the last built client, reports it through that client's PurchasesUpdatedListener as a
         * real purchase would be, and lets later purchase queries find it.
         */
        @JvmStatic
        fun recordPurchaseForTest(skuId: String) {
            val client = latest!!
            val purchase = Purchase(arrayListOf(skuId), UUID.randomUUID().toString())
            client.purchases.add(purchase)
            client.listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
        }

        private fun catalogue(): List<SkuDetails> {
            val text = BillingClient::class.java.getResourceAsStream("catalogue.json")!!
                .bufferedReader().use { it.readText() }
            val products = JSONObject(text).getJSONArray("products")
            return (0 until products.length()).map {
                val product = products.getJSONObject(it)
                SkuDetails(
                    product.getString("id"),
                    product.getString("type"),
                    product.getString("price"),
                    product.optString("period")
                )
            }
        }
    }

    private val purchases = mutableListOf<Purchase>()

    fun startConnection(listener: BillingClientStateListener) {
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val found = catalogue().filter { it.type == params.skuType && it.sku in params.skusList }
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    /**
     * The flow opens and the user leaves it unpaid.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        return BillingResult(BillingResponseCode.OK)
    }

    fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        val skus = catalogue().filter { it.type == skuType }.map { it.sku }
        val found = purchases.filter { purchase -> purchase.skus.any { it in skus } }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), found)
    }
}

class BillingResult(val responseCode: Int)

class SkuDetails(val sku: String, val type: String, val price: String, val subscriptionPeriod: String)

class Purchase(val skus: ArrayList<String>, val purchaseToken: String) {

    object PurchaseState {
        const val PURCHASED = 1
    }

    val purchaseState: Int = PurchaseState.PURCHASED
}

class SkuDetailsParams private constructor(val skusList: List<String>, val skuType: String) {

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }

    class Builder {
        private var skusList: List<String> = listOf()
        private var skuType: String = ""

        fun setSkusList(skusList: List<String>): Builder = apply { this.skusList = skusList }

        fun setType(type: String): Builder = apply { skuType = type }

        fun build(): SkuDetailsParams = SkuDetailsParams(skusList, skuType)
    }
}

class BillingFlowParams private constructor(val skuDetails: SkuDetails?) {

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }

    class Builder {
        private var skuDetails: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails): Builder = apply { this.skuDetails = skuDetails }

        fun build(): BillingFlowParams = BillingFlowParams(skuDetails)
    }
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}
