package com.jalvazo.foxcode_framework.billing.utils

import com.jalvazo.foxcode_framework.billing.model.IAPInfo
import com.jalvazo.foxcode_framework.billing.model.IAPProduct

/**
 * Supplies what the subscription screen shows: the banners and the products on sale.
 */
interface BillingUtilsDelegate {
    fun iapInfo(): List<IAPInfo>
    fun productList(): List<IAPProduct>
}
