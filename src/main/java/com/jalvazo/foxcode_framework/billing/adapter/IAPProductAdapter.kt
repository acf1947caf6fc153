/*
 * Shows a list of in-app purchase products in a RecyclerView, one row per product, and reports
 * taps back to the caller. setProductList replaces the whole list and triggers a full redraw.
 * onBindViewHolder then styles each row from the product's selection flag, free-trial days and
 * badge flag. Selected rows get a filled background and white text; other rows get a bordered
 * background and accent-coloured text. The adapter never changes a product's selection itself, so
 * a tap only changes the row's look once the products are updated and rebound.
 */
package com.jalvazo.foxcode_framework.billing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvazo.foxcode_framework.R
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.utils.BillingFormatUtils
import com.jalvazo.foxcode_framework.databinding.ItemIapProductBinding

import java.util.Locale

class IAPProductAdapter(private val context: Context, private val listener: (IAPProduct, Int) -> Unit) :
    RecyclerView.Adapter<IAPProductAdapter.VH>() {

    /**
     * Backing list. Every assignment goes through the setter, which tells the RecyclerView that
     * any row may have changed.
     */
    private var iapProducts: List<IAPProduct> = listOf()
        set(items) {
            field = items
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemIapProductBinding.inflate(LayoutInflater.from(context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

        val item = getItem(position)

        // Passes the product and its position as they were captured at bind time.
        holder.binding.root.setOnClickListener {
            listener(item, position)
        }


        holder.binding.rlProduct.apply {
            // Selection decides the row's look: a filled background when selected and a bordered
            // one otherwise. The same flag picks white or accent text below.
            val bg = if (item.isItemSelected) {
                ResourcesCompat.getDrawable(resources, R.drawable.bg_onetime, null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.bg_subs_border, null)
            }

            background = bg
        }

        holder.binding.tvProductName.apply {
            text = item.name

            val color =
                if (item.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else {
                    ResourcesCompat.getColor(resources, R.color.accentColor, null)
                }

            setTextColor(color)
        }

        holder.binding.tvProductDes.apply {
            text = item.desc

            // Hides the description line when it is null or empty, so the row collapses.
            val isEmpty = item.desc.isNullOrEmpty()

            visibility = if (isEmpty) View.GONE else View.VISIBLE

            val color =
                if (item.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else {
                    ResourcesCompat.getColor(resources, R.color.accentColor, null)
                }

            setTextColor(color)
        }


        holder.binding.tvProductPrice.apply {
            // The price comes from the attached SkuDetails, so it stays blank until skuDetails is
            // set.
            text = item.skuDetails?.price

            val color =
                if (item.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else {
                    ResourcesCompat.getColor(resources, R.color.accentColor, null)
                }

            setTextColor(color)
        }

        holder.binding.tvFreeTrialTitle.apply {
            // Builds the trial length as singular or plural: for example, 3 gives "3-days" and 1
            // gives "1-day".
            val days = "${item.freeTrialDays}-${
                if ((item.freeTrialDays ?: 0) > 1) "days" else "day"
            }"
            // Fills the free-trial string with the price, the lowercased billing period and the
            // trial length.
            text = context.getString(
                R.string.free_trial_description,
                item.skuDetails?.price,
                BillingFormatUtils.getTimePackage(item.skuDetails?.subscriptionPeriod)
                    .lowercase(Locale.getDefault()),
                days
            )
        }

        holder.binding.tvFreeTrial.apply {
            visibility = if (item.isFreeTrial) View.VISIBLE else View.GONE
            val color =
                if (item.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else {
                    ResourcesCompat.getColor(resources, R.color.accentColor, null)
                }

            setTextColor(color)
        }


        // Free-trial products swap the regular content block for the free-trial block.
        holder.binding.llFreeTrial.visibility = if (item.isFreeTrial) View.VISIBLE else View.GONE

        holder.binding.cslProductContent.visibility = if (item.isFreeTrial) View.GONE else View.VISIBLE

        holder.binding.ivBadge.visibility = if (item.showBadge) View.VISIBLE else View.GONE
    }


    fun setProductList(iapProducts: List<IAPProduct>) {
        this.iapProducts = iapProducts
    }

    override fun getItemCount(): Int = iapProducts.size

    /**
     * Throws if the position is outside the current list.
     */
    private fun getItem(position: Int): IAPProduct = iapProducts[position]


    inner class VH(val binding: ItemIapProductBinding) : RecyclerView.ViewHolder(binding.root)
}
