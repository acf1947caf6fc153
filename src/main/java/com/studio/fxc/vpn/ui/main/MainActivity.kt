/*
 * MainActivity shows the chosen VPN server and the connection state, and starts or stops an
 * OpenVPN connection. A connect tap passes through an interstitial, then checkPrepareVpn (an
 * optional in-app review), then prepareVpn (is a server stored, is VPN permission granted), then
 * startVpn (when Utils.isPremium() is false, the subscription screen), and finally OpenVpnApi.
 * State strings arrive as local broadcasts and go to setState, which draws them and stores them in
 * MyPref.state. The connect button reads MyPref.state to choose between connecting and stopping.
 * The chosen server lives as JSON in MyPref.vpn and is parsed with Gson on each use.
 */
package com.studio.fxc.vpn.ui.main

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.VpnService
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.jalvazo.foxcode_framework.ads.AdsManager
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.studio.fxc.vpn.BaseActivity
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.data.model.State
import com.studio.fxc.vpn.data.model.Vpn
import com.studio.fxc.vpn.databinding.ActivityMainBinding
import com.studio.fxc.vpn.extensions.decodeBase64
import com.studio.fxc.vpn.extensions.gone
import com.studio.fxc.vpn.extensions.invisible
import com.studio.fxc.vpn.extensions.showInAppReview
import com.studio.fxc.vpn.extensions.InAppReviewListener
import com.studio.fxc.vpn.extensions.toastError
import com.studio.fxc.vpn.extensions.toastSuccess
import com.studio.fxc.vpn.extensions.visible
import com.studio.fxc.vpn.ui.server.ServerActivity
import com.studio.fxc.vpn.utils.MyPref
import com.studio.fxc.vpn.utils.Utils
import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Suppress("DEPRECATION")
class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * The receiver reacts only to intents with the INTENT_FILTER action and reads the state string
     * from the STATE_KEY extra.
     */
    companion object {
        const val INTENT_FILTER = "connectionState"
        const val STATE_KEY = "state"
    }

    /**
     * Gets the result of the system VPN permission dialog; only RESULT_OK goes on to startVpn(),
     * and a denial changes nothing.
     */
    private val registerPrepareService =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                startVpn()
            }
        }
    /**
     * Used both for the fast-server button and when prepareVpn finds no stored server; on
     * RESULT_OK it refreshes the server view and re-enters prepareVpn, so picking a server goes
     * straight on to connecting.
     */
    internal val registerMoveServer =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                updateUi()
                prepareVpn()
            }
        }
    /**
     * Launched only from startVpn(), which runs once VPN permission is granted, so it connects
     * directly with the stored server without calling prepareVpn again.
     */
    private val registerPremium =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (Utils.isPremium()) {
                    MyPref.vpn?.let { json -> Gson().fromJson<Vpn>(json, object : TypeToken<Vpn>() {}.type) }
                        ?.let { vpn -> startVpn(vpn) }
                }
            }
        }

    /**
     * stopVpn sets this just before stopping; setState's DISCONNECTED branch reads it to skip the
     * failure toast and then resets it to false.
     */
    private var isStopped = false

    /**
     * When the state extra is missing, the screen falls back to DISCONNECTED.
     */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == INTENT_FILTER) {
                setState(intent.getStringExtra(STATE_KEY) ?: State.DISCONNECTED.des)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    /**
     * Pairs with the registration in setView; without it the receiver would outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(stateReceiver)
    }

    /**
     * Registers the state receiver before building the screen; it stays registered until
     * onDestroy.
     */
    override fun setView() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            stateReceiver,
            IntentFilter(INTENT_FILTER)
        )
        initView()
        initListener()
        listenerViewModel()
    }

    private fun initView() {
        binding?.apply {
            AdsManager.shared.loadAdaptiveBanner(adsBanner, this@MainActivity)
            // A repeat count of -1 makes the bounce loop without end.
            YoYo.with(Techniques.Bounce)
                .repeat(-1)
                .playOn(imgPremium)
            // Seeds MyPref.state from the running service so that the connect button's branch
            // matches the service and not whatever MyPref held.
            MyPref.state = OpenVPNService.getStatus()
            updateUi()
            setState(MyPref.state)
        }
    }

    private fun initListener() {
        binding?.apply {
            rlConnect.setOnClickListener {
                // The action runs in the interstitial's callback. Only DISCONNECTED and NO_CONNECT
                // start a connection; any other state, including the connecting states, opens the
                // stop dialog.
                AdsManager.shared.showInterstitial(this@MainActivity) {
                    when (MyPref.state) {
                        State.DISCONNECTED.des, State.NO_CONNECT.des -> checkPrepareVpn()
                        else -> showDialogStopVpn()
                    }
                }
            }
            rlFastServer.setOnClickListener {
                AdsManager.shared.showInterstitial(this@MainActivity) {
                    registerMoveServer.launch(Intent(this@MainActivity, ServerActivity::class.java))
                }
            }
            // Uses startActivity, not registerPremium, so returning from this screen never starts
            // a connection.
            imgPremium.setOnClickListener {
                startActivity(Intent(this@MainActivity, SubscriptionActivity::class.java))
            }
        }
    }


    private fun listenerViewModel() {
        // Collected in lifecycleScope. When true it hides the badge, the premium icon and the
        // banner; when false it leaves imgVip alone, because updateUi sets it from
        // Utils.isPremium().
        viewModel?.hasPurchased?.onEach {
            binding?.apply {
                if (it) {
                    imgVip.gone()
                    imgPremium.gone()
                    adsBanner.gone()
                } else {
                    imgPremium.visible()
                    adsBanner.visible()
                }
            }
        }?.launchIn(lifecycleScope)
    }

    /**
     * While MyPref.isShowRating is false, prepareVpn runs only from onReviewLaunched;
     * onRequestProcessing just closes the loading indicator.
     */
    internal fun checkPrepareVpn() {
        if (!MyPref.isShowRating) {
            showLoading()
            this.showInAppReview(object : InAppReviewListener {
                override fun onRequestProcessing() {
                    closeLoading()
                }

                override fun onReviewLaunched() {
                    prepareVpn()
                }
            })
        } else {
            prepareVpn()
        }
    }

    private fun prepareVpn() {
        // VpnService.prepare returns an intent only while VPN permission is still missing; that
        // intent goes through registerPrepareService, otherwise startVpn() runs at once. With no
        // stored server the server list opens instead.
        if (MyPref.vpn?.let { json -> Gson().fromJson<Vpn>(json, object : TypeToken<Vpn>() {}.type) } != null) {
            VpnService.prepare(this)?.let {
                registerPrepareService.launch(it)
            } ?: startVpn()
        } else {
            registerMoveServer.launch(Intent(this@MainActivity, ServerActivity::class.java))
        }
    }

    /**
     * Does nothing and returns null when viewModel is null or no server is stored; a non-premium
     * user is sent to the subscription screen, and the flow continues in registerPremium.
     */
    private fun startVpn(): Vpn? {
        viewModel?.let {
            MyPref.vpn?.let { json -> Gson().fromJson<Vpn>(json, object : TypeToken<Vpn>() {}.type) }?.let { vpn ->
                if (!Utils.isPremium()) {
                    registerPremium.launch(Intent(this, SubscriptionActivity::class.java))
                } else {
                    startVpn(vpn)
                }
                return vpn
            }
        }
        return null
    }

    /**
     * The stored OpenVPN config is Base64-encoded and is decoded here before it goes to OpenVpnApi
     * with the config name and the credentials.
     */
    private fun startVpn(vpn: Vpn) {
        OpenVpnApi.startVpn(
            this,
            vpn.data.openVpnConfigData.decodeBase64(),
            vpn.config.name,
            vpn.username,
            vpn.password
        )
    }

    /**
     * isStopped is set before the stop so that the DISCONNECTED broadcast that follows counts as a
     * user stop; if stop throws, the flag stays true.
     */
    private fun stopVpn() {
        try {
            isStopped = true
            OpenVPNThread.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not cancelable, so only the Yes or No button closes it; only Yes stops the VPN.
     */
    internal fun showDialogStopVpn() {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_disconnect, null)
        val dialog =
            AlertDialog.Builder(this, R.style.AlertDialogTheme).setView(view).setCancelable(false)
                .create()
        val btnYes = view.findViewById<TextView>(R.id.btnYes)
        val btnNo = view.findViewById<TextView>(R.id.btnNo)
        btnYes.setOnClickListener {
            stopVpn()
            dialog.dismiss()
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * previous is read before the overwrite so DISCONNECTED can tell a real change. For example, a
     * user taps Yes while CONNECTED, so isStopped is true and no toast appears; a drop from
     * CONNECTED with isStopped false shows connect_failed. An unknown string draws the connecting
     * view with the progress bar.
     */
    private fun setState(state: String) {
        binding?.apply {
            val previous = MyPref.state
            MyPref.state = state
            if (state == State.CONNECTED.des) {
                tvPrivate.invisible()
                progressConnect.gone()
                rlConnect.background =
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_disconnect)
                tvConnect.text = getString(R.string.connected)
                // Fires on every CONNECTED it receives, including initView's call when the service
                // is already connected.
                this@MainActivity.toastSuccess(R.string.connect_successful)
            } else if (state == State.DISCONNECTED.des) {
                tvPrivate.visible()
                progressConnect.gone()
                rlConnect.background =
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_connect)
                tvConnect.text = getString(R.string.connect)
                // Only a connection lost without the user's stop is a failure; initView's call, which
                // stores the state first, shows no toast.
                if (!isStopped && previous != state) this@MainActivity.toastError(R.string.connect_failed)
                isStopped = false
            } else if (state == State.USER_PAUSE.des) {
                tvPrivate.invisible()
                progressConnect.gone()
                rlConnect.background =
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_disconnect)
                tvConnect.text = getString(R.string.pause)
            } else if (state == State.RESUME.des) {
                tvPrivate.invisible()
                progressConnect.gone()
                rlConnect.background =
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_disconnect)
                tvConnect.text = getString(R.string.connected)
            } else if (state == State.NO_CONNECT.des) {
                tvPrivate.visible()
                progressConnect.gone()
                rlConnect.background =
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_connect)
                tvConnect.text = getString(R.string.connect)
            } else {
                tvPrivate.visible()
                progressConnect.visible()
                rlConnect.background =
                    ContextCompat.getDrawable(this@MainActivity, R.drawable.bg_connect)
                tvConnect.text = getString(R.string.connecting)
            }
        }
    }

    /**
     * Both this and setState set tvPrivate; in initView, setState runs after this, so its choice
     * wins.
     */
    private fun updateUi() {
        binding?.apply {
            MyPref.vpn?.let { json -> Gson().fromJson<Vpn>(json, object : TypeToken<Vpn>() {}.type) }?.let {
                tvPrivate.invisible()
                imgFlag.visible()
                Glide.with(this@MainActivity).load(it.config.image).centerCrop().into(imgFlag)
                tvIp.text = it.data.ip
                if (!Utils.isPremium()) {
                    imgVip.visible()
                } else {
                    imgVip.gone()
                }
            } ?: kotlin.run {
                tvPrivate.visible()
                imgFlag.gone()
                imgVip.gone()
                tvIp.text = getString(R.string.please_select_country)
            }
        }
    }

}
