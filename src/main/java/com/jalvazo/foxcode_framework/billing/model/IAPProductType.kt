package com.jalvazo.foxcode_framework.billing.model

enum class IAPProductType {
    Subscription,
    InApp
}
