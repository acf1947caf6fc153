/*
 * Turns a mixed list of server configs and native ads into RecyclerView rows. getItemViewType
 * picks a type from each item's class, and onCreateViewHolder inflates the matching layout. Each
 * holder's onBind checks the item's class again before filling its views. ServerItemCallBack diffs
 * submitted lists away from the main thread, and tapping a server row passes its config to
 * listener.
 */
package com.studio.fxc.vpn.ui.server.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvazo.foxcode_framework.ads.AdsHelper
import com.jalvazo.foxcode_framework.databinding.LayoutLargeNativeAdsBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.studio.fxc.vpn.data.model.responsive.ConfigResponsive
import com.studio.fxc.vpn.databinding.ItemServerBinding
import java.util.concurrent.Executors

/**
 * Each adapter instance gets its own single-thread executor for diffing.
 */
class ServerAdapter(val listener: (ConfigResponsive) -> Unit) :
    ListAdapter<Any, ServerAdapter.VH>(
        AsyncDifferConfig.Builder(ServerItemCallBack)
            .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
            .build()
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any other view type gets the ad layout. This includes the default 0 from
        // super.getItemViewType, which equals TYPE_AD.
        return if (viewType == TYPE_ITEM_COLLECTION) {
            val binding = ItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ServerVH(binding)
        } else {
            val binding =
                LayoutLargeNativeAdsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NativeVH(binding)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.onBind(item)
    }

    // Servers and native ads share the list; the item class picks the view type.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is ConfigResponsive -> {
                TYPE_ITEM_COLLECTION
            }

            is NativeAd -> {
                TYPE_AD
            }

            else -> {
                // Items of another class fall back to 0, so they get a NativeVH whose onBind does
                // nothing for them.
                super.getItemViewType(position)
            }
        }
    }

    abstract class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onBind(item: Any)
    }

    /**
     * Inner so that it can reach listener. The click listener is reset on every bind, so a
     * recycled row reports its current item.
     */
    inner class ServerVH(private val binding: ItemServerBinding) : VH(binding.root) {
        override fun onBind(item: Any) {
            if (item is ConfigResponsive) {
                binding.root.setOnClickListener {
                    listener(item)
                }
                binding.tvCountry.text = item.name
                Glide.with(binding.root.context).load(item.image).centerCrop().into(binding.imgFlag)
            }
        }
    }

    /**
     * Nested rather than inner, because ad rows never call listener.
     */
    class NativeVH(private val binding: LayoutLargeNativeAdsBinding) : VH(binding.root) {
        override fun onBind(item: Any) {
            if (item is NativeAd) {
                AdsHelper.populateNativeAdView(
                    item,
                    binding.root
                )
            }
        }
    }

    companion object {
        const val TYPE_AD = 0
        const val TYPE_ITEM_COLLECTION = 1
    }
}
