/*
 * Configures the framework's billing base with this app's store product IDs, the
 * background-and-caption pairs for the purchase screen, and the product entries. productList holds
 * two Subscription-typed entries labelled Year and Monthly and one InApp entry labelled Onetime.
 * Each entry takes its ID from the private constants below, so changing an ID only means editing
 * that constant.
 */
package com.studio.fxc.vpn.constants

import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.model.IAPProductType
import com.studio.fxc.vpn.R

/**
 * The base class is written fully qualified because this object reuses its simple name.
 */
object BillingConstants : com.jalvazo.foxcode_framework.billing.utils.BillingConstants() {
    
    // IAP item ID constants
    private const val SUBS_MONTH = "download_1_month"
    /**
     * These constants are read only by productList, one per entry: year, monthly and one-time.
     */
    private const val SUBS_YEAR = "download_1_year"
    private const val SUBS_IN_APP = "onetime"

    // Payment display info: background drawable paired with its caption
    override val iapInfoList: List<Pair<Int, Int>> = listOf(
        R.drawable.bg_inapp_1 to R.string.use_all_items_with_no_limitation,
        R.drawable.bg_inapp_2 to R.string.limited_time_offer,
        R.drawable.bg_inapp_3 to R.string.premium_upgrade,
    )

    // IAP item detail information
    override val productList: List<IAPProduct> = listOf(
        IAPProduct(
            IAPProductType.Subscription,
            "Year",
            null,
            3,
            false,
            SUBS_YEAR
        ),
        IAPProduct(
            IAPProductType.Subscription,
            "Monthly",
            null,
            null,
            false,
            SUBS_MONTH
        ),
        IAPProduct(
            IAPProductType.InApp,
            "Onetime",
            "One-Time Payment",
            null,
            true,
            SUBS_IN_APP
        ),
    )
}
