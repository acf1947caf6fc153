/*
 * Describes one purchasable product, carrying mutable store details and a selection flag.
 */
package com.jalvazo.foxcode_framework.billing.model

import com.android.billingclient.api.SkuDetails

data class IAPProduct(
    val productType: IAPProductType,
    val name: String,
    val desc: String?,
    val freeTrialDays: Int?,
    val showBadge: Boolean,
    val skuId: String,
    var skuDetails: SkuDetails? = null,
    var isItemSelected: Boolean = false
) {

    /**
     * Any non-null day count, even zero, marks a free trial.
     */
    val isFreeTrial: Boolean
        get() = freeTrialDays != null
}
