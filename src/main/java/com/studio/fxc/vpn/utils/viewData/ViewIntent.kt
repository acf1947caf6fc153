package com.studio.fxc.vpn.utils.viewData

sealed class ViewIntent {
    object Initial : ViewIntent()
    object Refresh : ViewIntent()
}
