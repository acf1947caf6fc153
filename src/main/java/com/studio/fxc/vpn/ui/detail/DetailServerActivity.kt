/*
 * Loads the server entries for a config passed in the intent, lists them, and saves the tapped
 * entry as JSON in preferences. setView reads the config and image before initView first touches
 * the lazy adapter, then bindViewModel collects the view model's state flow on lifecycleScope. The
 * request goes out from onStart and from swipe-to-refresh. renderView turns each state into
 * loading, empty, error or list views, and may ask for one fallback request. A tap shows an
 * interstitial, then stores the Vpn and finishes with RESULT_OK.
 */
package com.studio.fxc.vpn.ui.detail

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvazo.foxcode_framework.ads.AdsManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.studio.fxc.vpn.BaseActivity
import com.studio.fxc.vpn.R
import com.studio.fxc.vpn.data.model.Vpn
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import com.studio.fxc.vpn.databinding.ActivityServerDetailBinding
import com.studio.fxc.vpn.extensions.gone
import com.studio.fxc.vpn.extensions.visible
import com.studio.fxc.vpn.ui.detail.adapter.DetailServerAdapter
import com.studio.fxc.vpn.utils.MyPref
import com.studio.fxc.vpn.utils.viewData.ResponseState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import retrofit2.HttpException
import java.io.EOFException
import kotlin.LazyThreadSafetyMode

class DetailServerActivity : BaseActivity<DetailServerViewModel, ActivityServerDetailBinding>() {

    companion object {
        const val CONFIG_KEY = "com.studio.fxc.vpn.ui.detail.CONFIG_KEY"
    }
    override fun getViewModelClass(): Class<DetailServerViewModel> = DetailServerViewModel::class.java

    private var config: ConfigResponsive? = null
    private var image = ""
    /**
     * The lazy block reads image on first access, which happens in initView after setView has set
     * it. If config or its image is null, image holds the text "null".
     */
    private val serverDetailAdapter by lazy(LazyThreadSafetyMode.NONE) {
        DetailServerAdapter(
            image
        ) { itemClick(it) }
    }

    /**
     * This stays true until the first Error or Success. Until then, every onStart sends the
     * OTHER_SERVER request again, for example when the user leaves and returns while the first
     * request is still loading.
     */
    private var isFirst: Boolean = true
    /**
     * Limits the 404/500 fallback to one attempt per refresh cycle.
     */
    private var isRetried: Boolean = false
    override fun getViewBinding(inflater: LayoutInflater): ActivityServerDetailBinding =
        ActivityServerDetailBinding.inflate(inflater)

    override fun onStart() {
        super.onStart()
        if (isFirst) {
            config?.originalUrl?.run {
                // The first request uses originalUrl tagged OTHER_SERVER. The 404/500 retry below
                // switches to config.path tagged MY_SERVER.
                viewModel?.processInfo(this to DetailServerViewModel.OTHER_SERVER)
            }
        }
    }

    override fun setView() {
        config = intent.getParcelableExtra(CONFIG_KEY)
        // toString on a null value gives the text "null", not an empty string.
        image = config?.image.toString()
        initView()
        initListener()
        bindViewModel()
    }

    private fun initView() {
        binding?.run {
            AdsManager.shared.loadAdaptiveBanner(adsBanner, this@DetailServerActivity)
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.choose_server)
            rvServers.layoutManager = LinearLayoutManager(this@DetailServerActivity)
            rvServers.adapter = serverDetailAdapter
        }

    }

    private fun initListener() {
        binding?.run {
            findViewById<ImageView>(R.id.imgBack).setOnClickListener {
                onBackPressed()
            }
            swipeLayout.setOnRefreshListener {
                // Clearing this lets a refreshed request use the MY_SERVER fallback again.
                isRetried = false
                config?.originalUrl?.run {
                    viewModel?.processInfo(this to DetailServerViewModel.OTHER_SERVER)
                }
            }
        }
    }

    /**
     * The collection runs until lifecycleScope is cancelled. If viewModel is null, nothing is
     * collected and renderView never runs.
     */
    private fun bindViewModel() = viewModel?.serverDetailCollectionWithAdsS
        ?.onEach {
            renderView(it)
        }
        ?.launchIn(lifecycleScope)

    private fun renderView(state: ResponseState<List<Any>>) = binding?.run {
        when (state) {
            ResponseState.Loading -> {
                tvEmpty.gone()
                showLoading()
            }
            is ResponseState.Error -> {
                isFirst = false
                // Any result ends the swipe spinner, whether it came from a refresh or from
                // onStart.
                swipeLayout.isRefreshing = false
                when (val throwable = state.throwable) {
                    is HttpException -> {
                        tvEmpty.gone()
                        // With no response, the code becomes -1 and falls to the generic error
                        // branch.
                        when (throwable.response()?.code() ?: -1) {
                            // Retry once with the alternate config path
                            404, 500 -> {
                                // Loading stays shown while the retry's own state is awaited; a
                                // failed retry, or none, closes it with the error.
                                config?.path?.takeIf { !isRetried }?.run {
                                    // This is set before the request so a second 404/500 ends in
                                    // the error. For example, OTHER_SERVER gives 404, MY_SERVER is
                                    // requested, MY_SERVER gives 500, and because isRetried is
                                    // already true the error is shown.
                                    isRetried = true
                                    viewModel?.processInfo(this to DetailServerViewModel.MY_SERVER)
                                } ?: run {
                                    closeLoading()
                                    showLoadingError()
                                }
                            }
                            else -> {
                                closeLoading()
                                showLoadingError()
                            }
                        }
                    }
                    is EOFException -> {
                        tvEmpty.visible()
                        closeLoading()
                    }
                    else -> {
                        tvEmpty.gone()
                        closeLoading()
                        showLoadingError()
                    }
                }
            }
            is ResponseState.Success -> {
                tvEmpty.gone()
                isFirst = false
                swipeLayout.isRefreshing = false
                closeLoading()
                // Replaces the whole list with the items from this state.
                serverDetailAdapter.submitList(state.item)
            }
            else -> {
                tvEmpty.gone()
            }
        }
    }

    private fun itemClick(item: DataConfigResponsive) {
        AdsManager.shared.showInterstitial(this) {
            val vpnString = MyPref.vpn
            // A missing stored value gives null, which leads to a new Vpn. A stored value is
            // parsed so that its other fields survive and only config and data are replaced.
            val vpn = vpnString?.run {
                val type = object : TypeToken<Vpn>() {}.type
                Gson().fromJson<Vpn>(this, type)
            }
            // With no config, the tap does nothing after the ad, and the activity stays open with
            // no result.
            if (config != null) {
                if (vpn == null) {
                    val obj = Vpn(config!!, item)
                    MyPref.vpn = Gson().toJson(obj, Vpn::class.java)
                    setResult(RESULT_OK)
                    finish()
                } else {
                    vpn.config = config!!
                    vpn.data = item
                    MyPref.vpn = Gson().toJson(vpn, Vpn::class.java)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

}
