package com.jalvazo.foxcode_framework.billing.utils

import com.jalvazo.foxcode_framework.billing.model.IAPProduct

/**
 * The app's billing setup: banner image and caption resource ids, and the products offered.
 */
abstract class BillingConstants {
    abstract val iapInfoList: List<Pair<Int, Int>>
    abstract val productList: List<IAPProduct>
}
