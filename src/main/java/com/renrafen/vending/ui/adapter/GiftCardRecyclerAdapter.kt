/*
 * Binds gift-card retailers into RecyclerView rows. The adapter keeps its own copy of the list.
 * Each view holder remembers the card it last bound and hands that card to the click callback,
 * which is set once when the holder is made.
 */
package com.renrafen.vending.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.databinding.HolderGiftCardItemBinding
import com.renrafen.vending.model.dto.ShoppingCatalogRetailerCard
import com.renrafen.vending.util.WidgetUtil

/**
 * Shows the gift-card retailers as clickable rows with name and logo; submitItems replaces the
 * list.
 *
 * @param itemClick callback invoked with the clicked [ShoppingCatalogRetailerCard]
 */
class GiftCardRecyclerAdapter(
    private val itemClick: (ShoppingCatalogRetailerCard) -> Unit
) : RecyclerView.Adapter<GiftCardRecyclerAdapter.GiftCardVH>() {

    /**
     * This is the adapter's own copy, so later changes to the list given to submitItems do not
     * reach it.
     */
    private val items = ArrayList<ShoppingCatalogRetailerCard>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardVH =
        GiftCardVH(HolderGiftCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClick)

    override fun onBindViewHolder(holder: GiftCardVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun submitItems(newItems: ArrayList<ShoppingCatalogRetailerCard>) {
        items.clear()
        items.addAll(newItems)
        // Redraws every row without item animations, since the old and new lists are not compared.
        // An empty list clears the view.
        notifyDataSetChanged()
    }

    inner class GiftCardVH(
        private val binding: HolderGiftCardItemBinding,
        itemClick: (ShoppingCatalogRetailerCard) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in bind before the row is shown, so a click reads the card now in the row, even
         * after the holder is recycled to another position.
         */
        lateinit var item: ShoppingCatalogRetailerCard

        init {
            // The listener is attached once per holder, not on every bind. It reads item at click
            // time, so it follows rebinding.
            binding.root.setOnClickListener { itemClick(item) }
        }

        fun bind(item: ShoppingCatalogRetailerCard) {
            this.item = item
            binding.itemTxt.text = item.retailerName
            // logoUrl may be null and is passed on as is.
            WidgetUtil.setGiftCardPreviewPicture(item.logoUrl, binding.welfareServiceIcon)
        }
    }
}
