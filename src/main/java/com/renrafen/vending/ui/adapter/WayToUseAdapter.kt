/*
 * Shows a fixed list of VmWayToUse entries, each as an icon next to a name. The list comes in
 * through the constructor and the adapter offers no way to replace it. There is a single view
 * type, so every holder is built the same way. Each holder caches its two views from the binding
 * when it is created and fills them in bind. Rows are display-only and have no click handling.
 */
package com.renrafen.vending.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.databinding.HolderWayToUseBinding
import com.renrafen.vending.model.VmWayToUse

/**
 * Class WayToUseAdapter implements the RecyclerView adapter used to show a list of [VmWayToUse].
 */
class WayToUseAdapter(
    val items: List<VmWayToUse>
) : RecyclerView.Adapter<WayToUseAdapter.WayToUseVH>() {

    /**
     * Method onCreateViewHolder used to create the view holder.
     *
     * @param parent [ViewGroup] containing the parent of the view.
     * @param viewType [Int] containing the type of view.
     * @return [WayToUseVH] containing the view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WayToUseVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderWayToUseBinding.inflate(inflater, parent, false)

        return WayToUseVH(binding)
    }

    /**
     * Method onBindViewHolder used to bind the view holder.
     *
     * @param holder [WayToUseVH] containing the view holder to bind.
     * @param position [Int] containing the position of the view holder to bind.
     */
    override fun onBindViewHolder(holder: WayToUseVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Method getItemCount used to get the number of items inside the adapter.
     *
     * @return [Int] containing the number of items inside the adapter.
     */
    override fun getItemCount() = items.size

    /**
     * Class WayToUseVH implements the view holder used inside the adapter.
     */
    class WayToUseVH(
        private val binding: HolderWayToUseBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The views are read from the binding once per holder rather than on each bind.
         */
        private val wayTextView: TextView = binding.wayTxt
        private val wayImageView: ImageView = binding.wayImg

        /**
         * Both views are set on every bind, so nothing is left over when the holder is recycled.
         */
        fun bind(item: VmWayToUse) {
            wayImageView.setImageResource(item.icon)
            // item.name is assigned as plain text, while item.icon is treated as a drawable
            // resource id.
            wayTextView.text = item.name
        }
    }
}
