/*
 * Shows welfare service profiles as clickable rows, each with a description, a formatted expiry
 * date and an icon. submitItems replaces the adapter's own list and redraws everything.
 * onCreateViewHolder hands the click lambda to each holder. Each holder stores its bound profile
 * so that a tap reports the current one. bind fills the texts, delegates icon loading to
 * WidgetUtil, and then applies handleAlpha. Expired profiles are dimmed to half opacity, and every
 * other profile is reset to full opacity.
 */
package com.renrafen.vending.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.databinding.HolderWelfareServiceItemBinding
import com.renrafen.vending.model.dto.WelfareServiceProfile
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.WidgetUtil

/**
 * Class WelfareServicesRecyclerAdapter implements the adapter used to show [List<WelfareServiceProfile>]
 *
 * @param itemClick callback invoked with the clicked [WelfareServiceProfile]
 */
class WelfareServicesRecyclerAdapter(
    private val itemClick: (WelfareServiceProfile) -> Unit
) : RecyclerView.Adapter<WelfareServicesRecyclerAdapter.WelfareServicesVH>() {
    /**
     * Holds copies of the references passed to submitItems, so the caller's list can change
     * without affecting what is shown.
     */
    private val items = ArrayList<WelfareServiceProfile>()

    /**
     * Method onCreateViewHolder used to create the view holder.
     *
     * @param parent [ViewGroup] containing the parent of the view.
     * @param viewType [Int] containing the type of view.
     * @return [WelfareServicesVH] containing the view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelfareServicesVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderWelfareServiceItemBinding.inflate(inflater, parent, false)

        return WelfareServicesVH(binding, itemClick)
    }

    /**
     * Method onBindViewHolder used to bind the view holder.
     *
     * @param holder [WelfareServicesVH] containing the view holder to bind.
     * @param position [Int] containing the position of the view holder to bind.
     */
    override fun onBindViewHolder(holder: WelfareServicesVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Method getItemCount used to get the number of items inside the adapter.
     *
     * @return [Int] containing the number of items inside the adapter.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Method submitItems used to submit the new items
     *
     * @param newItems [ArrayList<WelfareServiceProfile>] Containing the welfare service to display
     */
    fun submitItems(newItems: ArrayList<WelfareServiceProfile>) {
        // Clearing before adding makes this a full replace; an empty newItems leaves the list
        // empty.
        items.clear()
        items.addAll(newItems)
        // Every row is redrawn because no per-item change information is kept.
        notifyDataSetChanged()
    }

    /**
     * Class WelfareServicesVH is a [RecyclerView.ViewHolder] that contain [HolderWelfareServiceItemBinding]
     *
     * @property binding [HolderWelfareServiceItemBinding] the binding for the view
     * @param itemClick callback invoked with the clicked [WelfareServiceProfile]
     */
    inner class WelfareServicesVH(
        private val binding: HolderWelfareServiceItemBinding,
        itemClick: (WelfareServiceProfile) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is assigned in bind, which RecyclerView runs before the row is shown and so before
         * any click can reach the listener.
         */
        lateinit var item : WelfareServiceProfile

        init {
            // The listener reads item at click time, so a recycled holder reports its latest
            // profile.
            binding.root.setOnClickListener { itemClick(item) }
        }

        /**
         * Method bind used to bind the [WelfareServiceProfile] inside the view holder.
         *
         * @param item [WelfareServiceProfile] containing the [WelfareServiceProfile] to bind.
         */
        fun bind(item: WelfareServiceProfile) {
            this.item = item
            binding.itemTxt.text = item.welfareServiceProfileDes
            binding.endDateTxt.text = FormatUtil.dateFromTimeInMillisForWelfare(item.welfareServiceExpireDate, binding.root.context)
            WidgetUtil.setWelfareServicePreviewPicture(
                item.welfareServiceIconUrl,
                binding.welfareServiceIcon,
                binding.root.context
            )
            // The alpha is applied last on every bind so that the dimming always matches the
            // profile just bound.
            handleAlpha(item)
        }

        /**
         * Method handleAlpha used to handle the alpha of the view based on whether the item is expired
         *
         * @param item [WelfareServiceProfile] containing the [WelfareServiceProfile] to bind.
         */
        private fun handleAlpha(item: WelfareServiceProfile) {
            // All three views are set in both branches, because a recycled holder may still carry
            // 0.5f from an earlier expired profile.
            if (item.expired) {
                binding.itemTxt.alpha = 0.5f
                binding.endDateTxt.alpha = 0.5f
                binding.welfareServiceIcon.alpha = 0.5f
            } else {
                binding.itemTxt.alpha = 1f
                binding.endDateTxt.alpha = 1f
                binding.welfareServiceIcon.alpha = 1f
            }
        }
    }
}
