/*
 * Shows a refreshable list of servers and native ads, fed by a stream of ResponseState values from
 * ServerViewModel. setView first builds the list and banner, then sets the listeners, then starts
 * collecting the stream. onStart sends Initial until the first result arrives, and a swipe sends
 * Refresh. Tapping a server shows an interstitial and then opens the detail screen for a result. A
 * RESULT_OK from that screen is passed back to this activity's caller, and this activity closes.
 */
package com.studio.fxc.vpn.ui.server

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvazo.foxcode_framework.ads.AdsManager
import com.studio.fxc.vpn.BaseActivity
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.databinding.ActivityServerBinding
import com.studio.fxc.vpn.ui.detail.DetailServerActivity
import com.studio.fxc.vpn.ui.server.adapter.ServerAdapter
import com.studio.fxc.vpn.utils.viewData.ResponseState
import com.studio.fxc.vpn.utils.viewData.ViewIntent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ServerActivity : BaseActivity<ServerViewModel, ActivityServerBinding>() {

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Any result other than RESULT_OK leaves this screen open.
     */
    private val registerMoveDetailServer =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }

    override fun getViewModelClass(): Class<ServerViewModel> = ServerViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater): ActivityServerBinding {
        return ActivityServerBinding.inflate(inflater)
    }

    /**
     * Stays true until the first Error or Success is rendered, so every onStart before then sends
     * Initial again, for example when the user leaves during the first load and comes back.
     */
    private var isFirst = true

    /**
     * Built on first use without locking; initView and renderView, its only users, run on the main
     * thread.
     */
    private val serverAdapter: ServerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ServerAdapter(::itemClick)
    }

    override fun onStart() {
        super.onStart()
        if (isFirst) {
            viewModel?.processIntent(ViewIntent.Initial)
        }
    }

    /**
     * The adapter is attached before the stream is collected, so the first rendered state already
     * has a list to fill.
     */
    override fun setView() {
        initView()
        initListener()
        bindViewModel()
    }

    private fun initView() {
        binding?.let {
            AdsManager.shared.loadAdaptiveBanner(it.adsBanner, this)
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.fast_server)
            it.rvServers.layoutManager = LinearLayoutManager(this)
            it.rvServers.adapter = serverAdapter
        }
    }

    private fun initListener() {
        binding?.let {
            findViewById<ImageView>(R.id.imgBack).setOnClickListener {
                onBackPressed()
            }
            it.swipeLayout.setOnRefreshListener {
                viewModel?.processIntent(ViewIntent.Refresh)
            }
        }
    }

    /**
     * The collection is tied to lifecycleScope, so it stops when the activity is destroyed, not
     * when it is only stopped.
     */
    private fun bindViewModel() = viewModel?.run {
        countriesCollectionWithAdsS.onEach {
            renderView(it)
        }.launchIn(lifecycleScope)
    }

    private fun renderView(state: ResponseState<List<Any>>) {
        binding?.let {
            when (state) {
                ResponseState.Loading -> {
                    showLoading()
                }

                is ResponseState.Error -> {
                    // On an error the list keeps whatever it showed before. Both result branches
                    // clear the swipe spinner and the loading view.
                    isFirst = false
                    it.swipeLayout.isRefreshing = false
                    closeLoading()
                    showLoadingError()
                }

                is ResponseState.Success -> {
                    isFirst = false
                    it.swipeLayout.isRefreshing = false
                    closeLoading()
                    // submitList diffs against the current list, so only changed rows are rebound.
                    serverAdapter.submitList(state.item)
                }

                else -> {}

            }
        }
    }

    // Shows an interstitial ad, then opens the server details.
    private fun itemClick(item: ConfigResponsive) {
        // The detail screen opens only inside the interstitial callback. putExtra needs
        // ConfigResponsive to be Parcelable or Serializable.
        AdsManager.shared.showInterstitial(this) {
            registerMoveDetailServer.launch(
                Intent(this, DetailServerActivity::class.java)
                    .putExtra(DetailServerActivity.CONFIG_KEY, item)
            )
        }
    }

}
