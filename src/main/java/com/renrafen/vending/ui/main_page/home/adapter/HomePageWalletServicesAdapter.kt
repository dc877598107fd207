/*
 * Shows a list of wallet service cards in a RecyclerView and reports a tap on a card to the click
 * callback given at construction. submitItems replaces the whole backing list and redraws
 * everything. onCreateViewHolder inflates a card and wires the callback, and onBindViewHolder
 * hands the row at a position to the holder. The holder then sets the texts, the bell badge and an
 * optional banner from that row.
 */
package com.renrafen.vending.ui.main_page.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderServicesCardItemBinding
import com.renrafen.vending.model.singlerow.WalletServicesRow
import com.renrafen.vending.persistence.dao.UserWalletDAO

class HomePageWalletServicesAdapter(private val itemClick: (WalletServicesRow) -> Unit) :
    RecyclerView.Adapter<HomePageWalletServicesAdapter.WalletServicesAdapterVH>() {

    /**
     * Holds one card; the click listener is set once at creation and reads item at click time, so
     * it always reports whichever row was bound last.
     */
    inner class WalletServicesAdapterVH(
        private val binding: HolderServicesCardItemBinding,
        itemClick: (WalletServicesRow) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned by bind; because it is lateinit, a click arriving before the first bind would
         * throw UninitializedPropertyAccessException.
         */
        lateinit var item: WalletServicesRow
        var context: Context
        /** The arrow as inflated, put back when a recycled no-wallet card shows a normal row. */
        private val defaultArrow = binding.arrow.drawable

        init {
            context = binding.root.context
            binding.root.setOnClickListener {
                itemClick.invoke(item)
            }
        }

        fun bind(item: WalletServicesRow) {
            this.item = item

            // titleRes and messageRes are resource ids, resolved through the card's own context.
            binding.freeVendTitle.text = context.getText(item.titleRes)
            binding.freeVendSubtitle.text = context.getText(item.messageRes)

            if (item.serviceDefinition == "NO_WALLET") {
                binding.root.isClickable = false
                binding.arrow.setImageResource(R.drawable.arg_arrow_go_left_gray)
            } else {
                binding.root.isClickable = true
                binding.arrow.setImageDrawable(defaultArrow)
            }

            // The bell always shows for the office fridge reservation service. For the PagoPA
            // service it shows only when the wallet's count of unconfirmed PagoPA payments is
            // present and above zero. Every other case hides it with GONE, so no space is kept for
            // it.
            if(item.serviceDefinition == "MATIPAY_FRIDGE_OFFICE_RESERVATION")
                binding.reservationBell.visibility = View.VISIBLE
            else if (item.serviceDefinition == "MATIPAY_PAGOPA" && UserWalletDAO.getWalletTotPagopaPaymentNotConfirmed() != null && UserWalletDAO.getWalletTotPagopaPaymentNotConfirmed()!!.toInt() > 0) {
                binding.reservationBell.visibility = View.VISIBLE
            } else {
                binding.reservationBell.visibility = View.GONE
            }

            // The banner image is set when the row carries one and cleared otherwise.
            if (item.bannerRes != null) binding.bannerArtwork.setImageResource(
                item.bannerRes
            ) else binding.bannerArtwork.setImageDrawable(null)
        }
    }

    private val items = ArrayList<WalletServicesRow>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletServicesAdapterVH {
        return WalletServicesAdapterVH(
            HolderServicesCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            itemClick
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WalletServicesAdapterVH, position: Int) {
        // Binds only when the backing list is non-empty.
        if (items.size > 0) {
            holder.bind(items[position])
        }
    }

    /**
     * Replaces the list rather than merging, and notifyDataSetChanged rebinds every visible card.
     */
    fun submitItems(newItems: ArrayList<WalletServicesRow>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    companion object {
        const val PELLEGRINI_BRAND_VALUE = "03"
    }
}
