package com.studio.fxc.vpn.ui.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.jalvazo.foxcode_framework.databinding.LayoutLargeNativeAdsBinding
import com.studio.fxc.vpn.data.model.responsive.DataConfigResponsive
import com.studio.fxc.vpn.databinding.ItemServerDetailBinding
import com.studio.fxc.vpn.ui.server.adapter.ServerAdapter
import com.studio.fxc.vpn.ui.server.adapter.ServerItemCallBack
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Servers of one country (DataConfigResponsive) and native ads (NativeAd) in one list; every row
 * shows the country's flag from [image].
 */
class DetailServerAdapter(private val image: String, val listener: (DataConfigResponsive) -> Unit) :
    ListAdapter<Any, ServerAdapter.VH>(
        AsyncDifferConfig.Builder(ServerItemCallBack)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerAdapter.VH {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ServerAdapter.TYPE_ITEM_COLLECTION) {
            ServerDetailVH(ItemServerDetailBinding.inflate(inflater, parent, false))
        } else {
            ServerAdapter.NativeVH(LayoutLargeNativeAdsBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: ServerAdapter.VH, position: Int) {
        holder.onBind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is DataConfigResponsive) ServerAdapter.TYPE_ITEM_COLLECTION else ServerAdapter.TYPE_AD

    inner class ServerDetailVH(private val binding: ItemServerDetailBinding) : ServerAdapter.VH(binding.root) {
        override fun onBind(item: Any) {
            if (item is DataConfigResponsive) {
                binding.root.setOnClickListener {
                    listener(item)
                }
                binding.tvIp.text = item.ip
                // speed comes in bit/s and uptime in milliseconds
                binding.tvSpeed.text = String.format(
                    Locale.US, "%.2f Mbps", (item.speed.toDoubleOrNull() ?: 0.0) / 1_000_000
                )
                binding.tvUptime.text = String.format(
                    Locale.US, "%d days", (item.uptime.toLongOrNull() ?: 0L) / 86_400_000L
                )
                Glide.with(binding.root.context).load(image).centerCrop().into(binding.imgFlag)
            }
        }
    }
}
