/*
 * Displays a mixed list of office header rows and clickable office rows, both kinds of
 * BaseFridgeUserOfficeModel, in one RecyclerView. getItemViewType tags headers, onCreateViewHolder
 * picks the holder class from that tag, and onBindViewHolder checks both holder and item type
 * before binding. Only office rows receive the click callback, so headers never react to taps.
 * DiffCallback compares items with equals when a new list is submitted.
 */
package com.renrafen.vending.ui.fridge.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.databinding.HolderFridgeOfficeHeaderItemBinding
import com.renrafen.vending.databinding.HolderUserOfficeBinding
import com.renrafen.vending.ui.fridge.models.BaseFridgeUserOfficeModel
import com.renrafen.vending.ui.fridge.models.FridgeOfficeHeaderModel
import com.renrafen.vending.ui.fridge.models.FridgeUserOfficeModel

class UserOfficeAdapter(private val itemClick: (BaseFridgeUserOfficeModel) -> Unit) :
    ListAdapter<BaseFridgeUserOfficeModel, RecyclerView.ViewHolder>(DiffCallback()) {
    companion object {
        /**
         * getItemViewType returns only HEADER or 0, and onCreateViewHolder builds an office holder
         * for any code other than HEADER.
         */
        private const val HEADER = 0x23
        private const val BODY = 0x380
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is FridgeUserOfficeVH -> {
                val item = getItem(position)
                // If the item does not match the holder's kind, the row is left unbound and keeps
                // what it last showed.
                if (item !is FridgeUserOfficeModel) return
                holder.bind(item)
            }

            is FridgeUserOfficeHeaderVH -> {
                val item = getItem(position)
                if (item !is FridgeOfficeHeaderModel) return
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        if (viewType == HEADER) {
            FridgeUserOfficeHeaderVH(
                HolderFridgeOfficeHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        } else {
            FridgeUserOfficeVH(
                HolderUserOfficeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
                itemClick,
            )
        }

    // Headers get their own view type, everything else uses the default one
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is FridgeOfficeHeaderModel) {
            HEADER
        } else {
            0
        }

    class FridgeUserOfficeHeaderVH(
        private val binding: HolderFridgeOfficeHeaderItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FridgeOfficeHeaderModel) {
            binding.headerText.setText(model.headerText)
        }
    }

    class FridgeUserOfficeVH(
        private val binding: HolderUserOfficeBinding,
        itemClick: (FridgeUserOfficeModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by bind; the listener from init reads it when tapped, so a recycled holder reports
         * the office it currently shows.
         */
        private lateinit var item: FridgeUserOfficeModel

        init {
            binding.root.setOnClickListener { itemClick(item) }
        }

        fun bind(model: FridgeUserOfficeModel) {
            item = model
            binding.itemTxt.setText(model.officeDes)
            // A null or empty address hides the view; otherwise it is made visible again, since an
            // earlier office may have hidden it in this recycled holder.
            if (item.officeAddress.isNullOrEmpty()) {
                binding.address.visibility = View.GONE
            } else {
                binding.address.visibility = View.VISIBLE
                binding.address.setText(model.officeAddress)
            }
            binding.promoTick.visibility = if (model.officeHasDiscounts) View.VISIBLE else View.GONE
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseFridgeUserOfficeModel>() {
        override fun areItemsTheSame(
            oldItem: BaseFridgeUserOfficeModel,
            newItem: BaseFridgeUserOfficeModel,
        ): Boolean {
            // Both checks use equals, so an office whose fields change counts as a removal plus an
            // insertion rather than an in-place update; a header never matches an office.
            return if (oldItem is FridgeUserOfficeModel && newItem is FridgeUserOfficeModel) {
                oldItem == newItem
            } else if (oldItem is FridgeOfficeHeaderModel && newItem is FridgeOfficeHeaderModel) {
                oldItem == newItem
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: BaseFridgeUserOfficeModel,
            newItem: BaseFridgeUserOfficeModel,
        ): Boolean {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted, and those already
            // passed the same equals test.
            return if (oldItem is FridgeUserOfficeModel && newItem is FridgeUserOfficeModel) {
                oldItem == newItem
            } else if (oldItem is FridgeOfficeHeaderModel && newItem is FridgeOfficeHeaderModel) {
                oldItem == newItem
            } else {
                false
            }
        }
    }
}
