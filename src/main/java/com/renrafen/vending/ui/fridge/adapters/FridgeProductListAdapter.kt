/*
 * Binds rows of fridge products, each with an image, an optional category color tag drawn with
 * Compose, the remaining quantity, the price or discount, the expiry time, a discount badge and a
 * nested row of allergen icons. Only containerHolder is clickable, and it hands the currently
 * bound FridgeProductItem to itemClick. Every view state is set on each bind, in both branches, so
 * a recycled holder does not keep the look of its previous product. updateItem lets callers redraw
 * one row without submitting a new list.
 */
package com.renrafen.vending.ui.fridge.adapters

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderFridgeProductListBinding
import com.renrafen.vending.ui.common_composable.product_tag.ProductColorCard
import com.renrafen.vending.ui.fridge.models.FridgeProductItem
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.images.CoilUtil
import com.renrafen.vending.util.toFormattedAmount

class FridgeProductListAdapter(private val itemClick: (FridgeProductItem) -> Unit) :
    ListAdapter<FridgeProductItem, FridgeProductListAdapter.FridgeProductVH>(
        FridgeProductItem.DiffCallback
    ) {

    class FridgeProductVH(
        private val binding: HolderFridgeProductListBinding,
        itemClick: (FridgeProductItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Written at the start of bind and read by the click listener set up in init.
         */
        lateinit var item: FridgeProductItem

        init {
            binding.containerHolder.setOnClickListener { itemClick.invoke(item) }
        }

        fun bind(fridgeProduct: FridgeProductItem) {
            item = fridgeProduct
            // With no category color, the Compose content is cleared and the tag is hidden, so a
            // recycled row does not keep the previous product's color card. As in FilterAdapter, a
            // color that Color.parseColor rejects falls back to colorPrimary.
            if (item.fridgeProdCategoryColor != null){
                binding.colorTag.visibility = View.VISIBLE
                val color = try {
                    Color.parseColor(item.fridgeProdCategoryColor!!)
                } catch (exception: Exception) {
                    binding.root.context.getColor(R.color.colorPrimary)
                }
                binding.colorTag.setContent {
                    ProductColorCard(color)
                }
            }
            else{
                binding.colorTag.setContent { }
                binding.colorTag.visibility = View.GONE
            }
            val context = binding.root.context
            CoilUtil.loadPngImage(
                context,
                binding.iconImg,
                fridgeProduct.fridgeProductImgUrl,
                R.drawable.mp_product_placeholder
            )
            // The quantity both picks the plural form and fills the placeholder. For example, 1
            // selects the singular form and 3 the plural one. A null quantity leaves the text
            // empty.
            binding.remainingPcs.text =
                item.fridgeProdRemainingQuantity?.let { quantity ->
                    binding.root.context.resources.getQuantityString(
                        R.plurals.remaining_quantity,
                        quantity,
                        quantity
                    )
                }
            binding.nameTxt.text = fridgeProduct.prodDescription
            // The flag is ORed in on every bind. OR is idempotent, so rebinding the same view does
            // not change the paint flags further.
            binding.strikeText.paintFlags = binding.strikeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // When there is a discounted price, the struck-through text shows the original
            // prodPrice and priceTxt shows the discounted one. For example, prodPrice 2.50 and
            // discounted price 1.90 show "2.50" struck through next to "1.90", both formatted by
            // toFormattedAmount. If prodPrice is null, the strike text is hidden.
            binding.priceTxt.visibility = View.VISIBLE
            if (fridgeProduct.fridgeProdDiscountedPrice != null) {
                // discount
                binding.strikeText.visibility = View.VISIBLE
                fridgeProduct.prodPrice?.let {
                    binding.strikeText.text = it.toFormattedAmount()
                } ?: run { binding.strikeText.visibility = View.GONE}
                binding.priceTxt.text = fridgeProduct.fridgeProdDiscountedPrice.toFormattedAmount()
            }
            else {
                // normal price
                fridgeProduct.prodPrice?.let {
                    binding.priceTxt.text = it.toFormattedAmount()
                } ?: run {
                    binding.priceTxt.visibility = View.GONE
                }
                binding.strikeText.visibility = View.GONE
            }

            if (fridgeProduct.fridgeProdExpireTime != null) {
                binding.expireDateText.visibility = View.VISIBLE
                binding.stopwatch.visibility = View.VISIBLE
                // The string resource acts as a format pattern, and FormatUtil's rendering of the
                // expiry time fills its placeholder.
                binding.expireDateText.text = binding.root.context.getString(R.string.expire_date_text).format(
                    FormatUtil.getFormatStringForUpdateNotificationDetail(fridgeProduct.fridgeProdExpireTime!!)
                )
            } else {
                binding.expireDateText.visibility = View.GONE
                binding.stopwatch.visibility = View.GONE
            }
            // The badge is built as "-" + percent + "%", so 20 shows "-20%". A discounted product
            // with an expiry time gets yellow expiry text and a yellow stopwatch. Without a
            // discount, both go back to dark gray, so a recycled row does not stay yellow.
            if (fridgeProduct.fridgeProdDiscountPerc != null){
                binding.itemMessage.text = "-" + fridgeProduct.fridgeProdDiscountPerc.toString() + "%"
                binding.itemMessage.visibility = View.VISIBLE
                if (fridgeProduct.fridgeProdExpireTime != null) {
                    binding.expireDateText.setTextColor(
                        binding.root.context.resources.getColor(R.color.yellow)
                    )
                    binding.stopwatch.setImageDrawable(
                        binding.root.context.getDrawable(R.drawable.mp_stopwatch_icon_yellow)
                    )
                }

            }
            else{
                binding.itemMessage.visibility = View.GONE
                if (fridgeProduct.fridgeProdExpireTime != null) {
                    binding.expireDateText.setTextColor(
                        this.binding.root.context.resources.getColor(R.color.darkGray)
                    )
                    binding.stopwatch.setImageDrawable(
                        binding.root.context.getDrawable(R.drawable.mp_stopwatch_icon_dark)
                    )
                }

            }

            // A new AllergenePreviewAdapter is made on every bind, so the nested lists of
            // different rows never share adapter state.
            val allergeneAdapter = AllergenePreviewAdapter()
            // Allergeni
            binding.allergenes.adapter = allergeneAdapter

            // Only the image URLs are passed on. A null allergen list gives a null submission.
            val allergeneList = fridgeProduct.fridgeProductAllergens?.map { it.allergeneImgUrl }

            // hide per-item price text when either price is missing, show it again otherwise
            if (fridgeProduct.prodPrice == null || fridgeProduct.fridgeProdDiscountedPrice == null){
                binding.priceForEachItemText.visibility = View.GONE
            }
            else{
                binding.priceForEachItemText.visibility = View.VISIBLE
            }

            allergeneAdapter.submitList(allergeneList)
            // This call tells the nested RecyclerView to suppress its layout and scroll calls,
            // which freezes the allergen strip once its list has been submitted.
            binding.allergenes.suppressLayout(true)

        }

        private fun setAllergeneImage(url: String?, allergeneImageView: ImageView){
            if (!url.isNullOrEmpty()){
                CoilUtil.loadImageAsSvgNoPlaceHolder(
                    binding.root.context,
                    allergeneImageView,
                    url
                )
            }
            else{
                allergeneImageView.visibility = View.GONE
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FridgeProductVH {
        val binding: HolderFridgeProductListBinding =
            HolderFridgeProductListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return FridgeProductVH(binding, itemClick)
    }

    override fun onBindViewHolder(holder: FridgeProductVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The item is matched with equals. indexOf gives the first equal entry, and notifyItemChanged
     * rebinds only that row. An item with no equal entry in currentList changes nothing.
     */
    fun updateItem(item: FridgeProductItem) {
        if (currentList.contains(item)) {
            notifyItemChanged(currentList.indexOf(item))
        }
    }
}
