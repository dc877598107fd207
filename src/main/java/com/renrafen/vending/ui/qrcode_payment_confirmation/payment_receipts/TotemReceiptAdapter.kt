/*
 * Binds a fixed list of cart lines to RecyclerView rows, one row per item in list order. Each
 * holder shows the quantity and the name. It also shows or hides the location and selection
 * sub-views on their own, hiding each one when its text is null or empty. The adapter never
 * modifies its list, so the fragment installs a new adapter when new data arrives.
 */
package com.renrafen.vending.ui.qrcode_payment_confirmation.payment_receipts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderTotemReceiptProductBinding
import com.renrafen.vending.ui.micro_market.new_mk_models.MicroMarketShoppingCartDetailModel
import com.renrafen.vending.util.WidgetUtil

class TotemReceiptAdapter(
    private val items: List<MicroMarketShoppingCartDetailModel>): RecyclerView.Adapter<TotemReceiptAdapter.TotemReceiptVH>() {

    class TotemReceiptVH(private val binding: HolderTotemReceiptProductBinding): RecyclerView.ViewHolder(binding.root){
        private var item: MicroMarketShoppingCartDetailModel? = null

        fun bind(item: MicroMarketShoppingCartDetailModel){
            this.item = item

            // Puts an x before the quantity, for example 3 shows as x3.
            binding.quantityTxt.text = "x${item.microMarketProdQuantity}"
            binding.nameTxt.text = item.microMarketProdDes

            // Without an image the icon is cleared, so a recycled row shows no other item's image.
            if(!item.microMarketProdImgUrl.isNullOrEmpty())
                WidgetUtil.setGiftCardPreviewPicture(item.microMarketProdImgUrl, binding.iconImg)
            else
                binding.iconImg.setImageDrawable(null)

            // Both branches set visibility, so a recycled row never keeps the previous item's
            // location block.
            if(!item.microMarketProdLocation.isNullOrEmpty()) {
                binding.locationTxt.text = item.microMarketProdLocation
                binding.location.visibility = View.VISIBLE
            }
            else
                binding.location.visibility = View.GONE

            if(!item.microMarketProdSelection.isNullOrEmpty()) {
                // Inserts the selection value into the localized purchase_success_selection_totem
                // format string.
                binding.selectionTxt.text = String.format(binding.root.context.getString(R.string.purchase_success_selection_totem), item.microMarketProdSelection)
                binding.selection.visibility = View.VISIBLE
            } else {
                binding.selection.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TotemReceiptAdapter.TotemReceiptVH {
        val binding = HolderTotemReceiptProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return TotemReceiptVH(binding)
    }

    override fun onBindViewHolder(holder: TotemReceiptVH, position: Int) {
        holder.bind(items[position])
    }
}
