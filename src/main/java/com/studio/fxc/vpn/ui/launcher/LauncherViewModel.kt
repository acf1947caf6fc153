package com.studio.fxc.vpn.ui.launcher

import com.studio.fxc.vpn.BaseViewModel
import javax.inject.Inject

class LauncherViewModel @Inject constructor(

) : BaseViewModel() {
}
