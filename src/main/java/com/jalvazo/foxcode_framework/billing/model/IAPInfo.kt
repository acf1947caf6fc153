/*
 * Pairs an integer icon value with a line of text.
 */
package com.jalvazo.foxcode_framework.billing.model

data class IAPInfo(
    val icon: Int,
    val text: String
)
