package com.studio.fxc.vpn.utils.viewData

sealed class ResponseState<out T> {
    data class Initial<T>(val item: T) : ResponseState<T>()
    object Loading : ResponseState<Nothing>()
    data class Success<T>(val item: T) : ResponseState<T>()
    data class Error(val throwable: Throwable) : ResponseState<Nothing>()
}
