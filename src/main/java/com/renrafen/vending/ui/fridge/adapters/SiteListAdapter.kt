/*
 * Shows SiteItem rows in a RecyclerView, with ListAdapter and SiteItem.DiffCallback working out
 * changes when a new list is submitted. Each holder gets the click callback once and is then
 * rebound as it is recycled.
 */
package com.renrafen.vending.ui.fridge.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderFridgeWhereIFindBinding
import com.renrafen.vending.ui.fridge.models.SiteItem

class SiteListAdapter(private val itemClick: (SiteItem) -> Unit) :
    ListAdapter<SiteItem, SiteListAdapter.SiteItemVH>(SiteItem.DiffCallback) {

    override fun onBindViewHolder(holder: SiteItemVH, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteItemVH {
        val binding = HolderFridgeWhereIFindBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SiteItemVH(binding, itemClick)
    }

    class SiteItemVH(private val binding: HolderFridgeWhereIFindBinding, itemClick: (SiteItem) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * bind reassigns this, so the listener set once in init reports the item this recycled
         * holder shows now; the holder must be bound before it can be clicked.
         */
        lateinit var item: SiteItem

        init {
            binding.containerHolder.setOnClickListener { itemClick(item) }
        }

        fun bind(siteItem: SiteItem) {
            item = siteItem

            // Vending machines hide the name label
            if (siteItem.productClass.equals("VM", true)) {
                binding.nameTxt.visibility = View.GONE
            } else {
                binding.nameTxt.visibility = View.VISIBLE
            }                
            binding.valueTxt.text = siteItem.siteCode
            // Each optional view is set both visible and hidden because a recycled holder keeps
            // the state left by its previous item.
            if (siteItem.sideDescription.isNullOrEmpty()) {
                binding.secondaryTxt.visibility = View.GONE
            } else {
                binding.secondaryTxt.visibility = View.VISIBLE
                binding.secondaryTxt.text = siteItem.sideDescription
            }
            if (siteItem.siteLocationList.isNullOrEmpty()) {
                binding.vmSelections.visibility = View.GONE
            } else {
                binding.vmSelections.visibility = View.VISIBLE
                // For the list ["A1","B2"] this gives the label, a space, then "A1,B2".
                binding.vmSelections.text = binding.root.context.getString(R.string.vm_product_selection_locations) + " " + siteItem.siteLocationList.joinToString(",")
            }

        }
    }

    fun updateItem(item: SiteItem) {
        // The lookup uses the item's equals; if no item in currentList matches, nothing is
        // redrawn.
        if (this.currentList.contains(item)) {
            val position = this.currentList.indexOf(item)
            this.notifyItemChanged(position)
        }
    }
}
