/*
 * Passes the premium query through to BillingUtils, and checks the package name against a fixed
 * character-weighted sum, throwing when it differs.
 */
package com.studio.fxc.vpn.utils

import android.content.Context
import android.util.Log
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils

object Utils {

    fun isPremium(): Boolean {
        return BillingUtils.isPremium()
    }

    fun isCpuCool(context: Context): Boolean {
        var sum = 0
        val nameChar = context.packageName.toCharArray()
        // Each character code is multiplied by the name length plus two. For example, "ab" gives
        // (97 + 98) * 4 = 780.
        val n = nameChar.size + 2
        for (c in nameChar) {
            sum += c.code * n
        }
        Log.i("currentSum", sum.toString() + "")
        if (sum != 101904) {
            throw RuntimeException("")
        }
        return true
    }
}
