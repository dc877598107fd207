/*
 * Lists the products of a fridge reservation order, one row per product, showing its name, portion
 * count, image and category colour. The rows come from a list fixed at construction, which
 * onBindViewHolder and getItemCount read directly. The DiffCallback handed to ListAdapter compares
 * whole models by equality. A row whose product has a refund quantity above zero shows a
 * not-available message.
 */
package com.renrafen.vending.ui.fridge_reservation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderOrderProductListBinding
import com.renrafen.vending.ui.common_composable.product_tag.ProductColorCard
import com.renrafen.vending.ui.fridge_reservation.model.FridgeReservationProductDetailModel
import com.renrafen.vending.util.images.CoilUtil

/**
 * onBindViewHolder and getItemCount read this constructor list, not ListAdapter's current list.
 */
class OrderProductListAdapter(private val items: List<FridgeReservationProductDetailModel>) : ListAdapter<FridgeReservationProductDetailModel, OrderProductListAdapter.OrderProductVH>(
    DiffCallback()
) {

    class DiffCallback() : DiffUtil.ItemCallback<FridgeReservationProductDetailModel>() {
        override fun areItemsTheSame(
            oldItem: FridgeReservationProductDetailModel,
            newItem: FridgeReservationProductDetailModel
        ): Boolean {
            // Item identity uses full equality, so a product whose fields differ counts as a
            // different item rather than an updated one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FridgeReservationProductDetailModel,
            newItem: FridgeReservationProductDetailModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrderProductVH(private val binding: HolderOrderProductListBinding) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: FridgeReservationProductDetailModel

        fun bind(product: FridgeReservationProductDetailModel) {
            item = product
            binding.nameTxt.text = product.fridgeProductDes
            // The count appears twice: as a raw number in portionsAmount and as plural text in
            // quantityTxt, whose wording is chosen by the same number.
            binding.portionsAmount.text = product.fridgeProductQuantity.toString()
            binding.quantityTxt.text = (
                binding.root.context.resources.getQuantityString(
                    R.plurals.portions_amount_products,
                    product.fridgeProductQuantity,
                    product.fridgeProductQuantity
                )
                )

            // A null refund quantity counts as 0. Both branches set the visibility, so a recycled
            // row never keeps a stale message.
            if((product.fridgeProductRefundQuantity?:0)>0){
                binding.itemMessage.text = binding.root.context.resources.getString(R.string.product_not_available)
                binding.itemMessage.visibility = View.VISIBLE
            }else{
                binding.itemMessage.visibility = View.GONE
            }

            CoilUtil.loadPngImage(
                context = binding.root.context,
                imageView = binding.iconImg,
                url = product.fridgeProductImgUrl,
                placeHolderResId = R.drawable.mp_product_placeholder
            )

            // A present colour is parsed with Color.parseColor, which throws on an unparsable
            // string. When it is absent, the content is cleared and the view is gone, so it takes
            // no space.
            if (product.fridgeProductCategoryColor != null) {
                binding.colorTag.setContent {
                    ProductColorCard(color = Color.parseColor(product.fridgeProductCategoryColor))
                }
                binding.colorTag.isVisible = true
            }else{
                binding.colorTag.setContent { }
                binding.colorTag.isGone = true
            }

        }
    }

    // region LIFECYCLE
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderProductVH {
        val binding = HolderOrderProductListBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderProductVH(binding)
    }

    override fun onBindViewHolder(holder: OrderProductVH, position: Int) {
        // Binds the row from the constructor list at this position.
        val model = items[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return items.size
    }
    // endregion


}
