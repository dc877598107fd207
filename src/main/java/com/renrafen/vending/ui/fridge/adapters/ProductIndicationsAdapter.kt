/*
 * Shows each product indication as an SVG icon, loaded through CoilUtil with a placeholder, next
 * to its title. Rows come from the private items list, which submitItems fills and which backs
 * both getItemCount and onBindViewHolder. Each submission clears and refills that list, then
 * redraws every row without diffing.
 */
package com.renrafen.vending.ui.fridge.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderProductIndicationsBinding
import com.renrafen.vending.util.images.CoilUtil
import com.renrafen.vending.util.network.models.ProductIndications

class ProductIndicationsAdapter  :
    ListAdapter<ProductIndications, ProductIndicationsAdapter.ProductIndicationsVH>(
        DiffCallback()
    )
{

    private val items = ArrayList<ProductIndications>()

    inner class ProductIndicationsVH(private val binding: HolderProductIndicationsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private lateinit var item: ProductIndications

        fun bind(indication: ProductIndications) {
            item = indication
            CoilUtil.loadImageAsSvg(
                binding.root.context,
                binding.allergeneImage,
                item.indicationImgUrl,
                R.drawable.image_placeholder
            )
            binding.allergeneDes.text = item.indicationTitle
        }
    }

    /**
     * Both checks compare with equals. An item whose fields change is therefore treated as removed
     * and re-inserted, not as changed in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<ProductIndications>() {
        override fun areItemsTheSame(oldItem: ProductIndications, newItem: ProductIndications): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: ProductIndications, newItem: ProductIndications): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductIndicationsVH {
        val binding =
            HolderProductIndicationsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductIndicationsVH(binding)
    }

    override fun onBindViewHolder(holder: ProductIndicationsVH, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * Copies newItems into items, so later changes to the caller's list do not reach the rows. An
     * empty list leaves zero rows.
     */
    fun submitItems(newItems: List<ProductIndications>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
