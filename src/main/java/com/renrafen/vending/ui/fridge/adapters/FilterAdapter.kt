/*
 * Renders the category filter chips of a ListAdapter and diffs its lists with
 * FilterModel.DiffCallback. Each holder gets the click callback once, when it is created, and then
 * rebinds to whatever FilterModel it shows. A click reports that model and the holder's position.
 * A checked chip gets white text on a background tinted with the category color. An unchecked chip
 * gets a bordered overlay, and the color goes on both the text and the tint. The codes "DISCOUNT"
 * and "ALL" always use colorPrimary and a localized, uppercased label in place of the category's
 * own color and description.
 */
package com.renrafen.vending.ui.fridge.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderFilterBinding
import com.renrafen.vending.manager.CrashlyticsManager
import com.renrafen.vending.ui.fridge.models.filter.FilterModel

class FilterAdapter(private val itemClick: (FilterModel, Int) -> Unit) :
    ListAdapter<FilterModel, FilterAdapter.FilterVH>(FilterModel.DiffCallback) {

    class FilterVH(
        private val binding: HolderFilterBinding,
        itemClick: (FilterModel, Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in bind. The click listener reads it, so a holder must be bound before it can
         * be clicked, which RecyclerView does before showing it.
         */
        lateinit var filter: FilterModel

        fun bind(filter: FilterModel) {
            this.filter = filter
            val context = binding.root.context
            if (filter.isChecked) {
                binding.filterName.setTextColor(context.getColor(R.color.white))
                binding.overlayContainer.backgroundTintList =
                    context.getColorStateList(R.color.transparent)

                // Only real categories carry their own color. If Color.parseColor fails on
                // productCategoryColor, the catch falls back to colorPrimary and reports the
                // exception instead of crashing the list.
                if (filter.productCategoryCod != "DISCOUNT" && filter.productCategoryCod != "ALL") {
                    try {
                        binding.filterRootLayout.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(filter.productCategoryColor)
                        )
                    } catch (exception: Exception) {
                        binding.filterRootLayout.backgroundTintList = context.getColorStateList(R.color.colorPrimary)
                        CrashlyticsManager.reportException(exception)
                    }
                }
                else{
                    binding.filterRootLayout.backgroundTintList = context.getColorStateList(R.color.colorPrimary)
                }

            } else {
                binding.overlayContainer.backgroundTintList =
                    context.getColorStateList(R.color.transparentOverlay)
                binding.overlayContainer.background =
                    context.getDrawable(R.drawable.bordered_filter_bg)

                // For an unchecked chip the parsed category color is used twice, for the text and
                // for the root tint. A parse failure resets both to colorPrimary, so text and tint
                // never disagree.
                if (filter.productCategoryCod != "DISCOUNT" && filter.productCategoryCod != "ALL") {
                    try {
                        binding.filterName.setTextColor(
                            Color.parseColor(filter.productCategoryColor)
                        )
                        binding.filterRootLayout.backgroundTintList = ColorStateList.valueOf(
                            Color.parseColor(filter.productCategoryColor)
                        )
                    } catch (exception: Exception) {
                        binding.filterName.setTextColor(context.getColor(R.color.colorPrimary))
                        binding.filterRootLayout.backgroundTintList = context.getColorStateList(R.color.colorPrimary)
                        CrashlyticsManager.reportException(exception)
                    }
                }
                else{
                    binding.filterName.setTextColor(
                        context.getColor(R.color.colorPrimary))
                    binding.filterRootLayout.backgroundTintList = context.getColorStateList(
                        R.color.colorPrimary)
                }
            }
            // The label is chosen by code. For example "ALL" gives the all-products string
            // uppercased, while any other code uses productCategoryDes uppercased. A null
            // description leaves the text empty.
            binding.filterName.text = when(filter.productCategoryCod){
                "ALL" -> context.getString(R.string.all_products_filter_text).uppercase()
                "DISCOUNT" -> context.getString(R.string.discount_product_filter_text).uppercase()
                else -> filter.productCategoryDes?.uppercase()
            }

        }

        var clicked = false
        init {

            binding.root.setOnClickListener {

                // The listener is set once, in init, so it sends the model from the latest bind,
                // not the one the holder first showed.
                itemClick(filter, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterVH {
        val binding = HolderFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterVH(binding, itemClick)
    }

    override fun onBindViewHolder(holder: FilterVH, position: Int) {
        holder.bind(getItem(position))
    }
}
