package com.studio.fxc.vpn.ui.launcher

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.studio.fxc.vpn.BaseActivity
import com.studio.fxc.vpn.databinding.ActivityLauncherBinding
import com.studio.fxc.vpn.extensions.timer
import com.studio.fxc.vpn.ui.main.MainActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Shows the splash, then opens the main screen and finishes.
 */
class LauncherActivity : BaseActivity<LauncherViewModel, ActivityLauncherBinding>() {

    override fun getViewModelClass(): Class<LauncherViewModel> = LauncherViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater): ActivityLauncherBinding =
        ActivityLauncherBinding.inflate(inflater)

    override fun setView() {
        timer(SPLASH_DELAY).onEach {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }.launchIn(lifecycleScope)
    }

    companion object {
        const val SPLASH_DELAY = 1500L
    }
}
