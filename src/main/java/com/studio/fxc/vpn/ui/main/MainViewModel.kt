/*
 * Declares an injectable BaseViewModel subclass that adds no state or behavior.
 */
package com.studio.fxc.vpn.ui.main

import com.studio.fxc.vpn.BaseViewModel
import javax.inject.Inject

class MainViewModel @Inject constructor(

) : BaseViewModel() {
}
