package com.jalvazo.foxcode_framework.billing.utils

object BillingFormatUtils {

    /**
     * Turns a store period (P1W, P1M, P3M, P6M, P1Y) into its word; null, empty (one-time
     * products) or any other period gives "".
     */
    fun getTimePackage(period: String?): String {
        return when (period) {
            "P1W" -> "Week"
            "P1M" -> "Month"
            "P3M" -> "3 Months"
            "P6M" -> "6 Months"
            "P1Y" -> "Year"
            else -> ""
        }
    }
}
