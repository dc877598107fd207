/*
 * Shows fridge products that can be reserved in a RecyclerView and lets the user choose how many
 * of each to take. The adapter keeps its own list, filled by submitItems, and each view holder
 * binds one model. The holder's add and remove buttons change that model's selected quantity in
 * place. updateLocalQuantityAndPrice is the one place that recomputes the button states, the
 * chosen-pieces text and the line total, and it runs on every bind and after every tap. Taps on
 * addBtn and on the ingredient list go to the caller's callbacks with the bound model.
 */
package com.renrafen.vending.ui.fridge_reservation.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderFridgeReservationProductBinding
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.common_composable.product_tag.ProductColorCard
import com.renrafen.vending.ui.fridge.adapters.AllergenePreviewAdapter
import com.renrafen.vending.ui.fridge_reservation.model.FridgeProductModel
import com.renrafen.vending.util.images.CoilUtil
import com.renrafen.vending.util.toFormattedAmount
import java.math.BigDecimal

/**
 * Provides a fridge product adapter for a RecyclerView.
 *
 * @param addQuantityClick a function to be called when the add quantity button is clicked.
 * @param productIngredient a function to be called when the ingredient list is clicked.
 */

class FridgeProductAdapter(
    private val addQuantityClick: (FridgeProductModel) -> Unit,
    private val productIngredient: (FridgeProductModel) -> Unit
) :
    ListAdapter<FridgeProductModel, FridgeProductAdapter.FridgeReservationVH>(DiffCallback()) {

    /**
     * Backing list for onBindViewHolder and getItemCount. Only submitItems changes it, so
     * positions always index into the last submitted list.
     */
    private val items = arrayListOf<FridgeProductModel>()

    // region LIFECYCLE

    /**
     * Creates a view holder for the given view type.
     *
     * @param parent the parent view group.
     * @param viewType the view type.
     * @return the view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FridgeReservationVH {
        // Inflated with attachToRoot false because the RecyclerView attaches the holder's view
        // itself.
        val binding = HolderFridgeReservationProductBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // Both callbacks go to every holder, which registers its listeners once in init instead of
        // on each bind.
        return FridgeReservationVH(binding, addQuantityClick, productIngredient)
    }

    /**
     * Binds the view holder to the given position.
     *
     * @param holder the view holder.
     * @param position the position.
     */
    override fun onBindViewHolder(holder: FridgeReservationVH, position: Int) {
        val model = items[position]
        holder.bind(model)
    }

    /**
     * Returns the number of items in the list.
     *
     * @return the number of items.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Submits a list of fridge product models to the adapter.
     *
     * @param newItems the list of fridge product models to submit.
     */
    fun submitItems(newItems: List<FridgeProductModel>) {
        // Copies the elements into the adapter's own list, so later additions or removals in the
        // caller's list do not change what is shown. The model objects are shared, though, so
        // quantity changes made by the holders are visible to the caller.
        items.clear()
        items.addAll(newItems)
        // Redraws the whole list; no per-item difference is computed here.
        notifyDataSetChanged()
    }

    /**
     * Provides a view holder for a fridge product.
     *
     * @param binding the view binding.
     * @param addQuantityClick a function to be called when the add quantity button is clicked.
     * @param productIngredient a function to be called when the ingredient list is clicked.
     */
    inner class FridgeReservationVH(
        private val binding: HolderFridgeReservationProductBinding,
        addQuantityClick: (FridgeProductModel) -> Unit,
        productIngredient: (FridgeProductModel) -> Unit

    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned by bind before any tap can reach the listeners. Because the listeners read it
         * at click time, they always act on the model currently bound to this recycled holder.
         */
        private lateinit var item: FridgeProductModel

        /**
         * Initializes the view holder.
         */
        init {

            // addBtn and addButton are separate views: addBtn only hands the model to
            // addQuantityClick, while addButton changes the quantity locally.
            binding.addBtn.setOnClickListener {
                addQuantityClick.invoke(item)
            }
            binding.ingredientList.setOnClickListener {
                productIngredient.invoke(item)
            }

            binding.addButton.setOnClickListener {
                // Changes the shared model directly, so the new count survives recycling and bind
                // shows it again. There is no upper check here; updateLocalQuantityAndPrice
                // disables the button once the selection reaches the remaining count.
                item.fridgeProductSelectedQuantity += 1
                // The price is turned into a BigDecimal through its string form, so the line total
                // is multiplied from that decimal text.
                updateLocalQuantityAndPrice(item.fridgeProductRemainingQuantity,item.fridgeProductSelectedQuantity,item.fridgeProductPrice.toString().toBigDecimal())

            }

            binding.removeButton.setOnClickListener {
                // Cannot drop below zero through the UI, because the remove button is disabled
                // while the selection is 0.
                item.fridgeProductSelectedQuantity -= 1
                updateLocalQuantityAndPrice(item.fridgeProductRemainingQuantity,item.fridgeProductSelectedQuantity,item.fridgeProductPrice.toString().toBigDecimal())

            }
        }

        /**
         * Binds a fridge product model to the view holder.
         *
         * @param fridgeProduct the fridge product model to bind.
         */
        fun bind(fridgeProduct: FridgeProductModel) {
            item = fridgeProduct

            // A non-null colour string shows a Compose colour card. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            fridgeProduct.fridgeProductCategoryColor?.let {

                binding.colorTag.setContent{
                    ProductColorCard(color = Color.parseColor(it))
                }
                binding.colorTag.isVisible = true
            }?: run {
                // The content is cleared as well as hidden, so a recycled holder does not keep the
                // previous product's card.
                binding.colorTag.setContent {
                }
                binding.colorTag.isVisible = false
            }

            CoilUtil.loadPngImage(
                context = binding.root.context,
                imageView = binding.iconImg,
                url = item.fridgeProductImgUrl,
                placeHolderResId = R.drawable.mp_product_placeholder
            )

            binding.nameTxt.text = item.fridgeProductDes
            binding.priceTxt.text = item.fridgeProductPrice.toString().toBigDecimal().toFormattedAmount()


            // The remaining count is shown only in this mode. Otherwise the view is made
            // invisible, which keeps its layout space.
            if(UserWalletDAO.fridgeReservationMode == "SINGLE_FRIDGE"){
                binding.remainingPcs.isVisible = true
                // The plural form is chosen by the remaining count, using 0 when it is null.
                binding.remainingPcs.text = binding.root.context.resources.getQuantityString(R.plurals.remaining_quantity, item.fridgeProductRemainingQuantity ?: 0, item.fridgeProductRemainingQuantity)
            }else{
                binding.remainingPcs.isInvisible = true
            }



            // A new allergen adapter is created on each bind and fed each allergen's image URL. A
            // null allergen list is submitted as null, which ListAdapter treats as an empty list.
            val allergenesAdapter = AllergenePreviewAdapter()
            binding.allergenes.adapter = allergenesAdapter
            allergenesAdapter.submitList(fridgeProduct.fridgeProductAllergens?.map { it.allergeneImgUrl })
            // Suppressing layout stops layout passes and scrolling in the allergen row, so it acts
            // as a static preview inside the item.
            binding.allergenes.suppressLayout(true)

            // Runs last, so the buttons and totals match the model after every rebind, including
            // on recycled holders.
            updateLocalQuantityAndPrice(item.fridgeProductRemainingQuantity,item.fridgeProductSelectedQuantity,item.fridgeProductPrice.toString().toBigDecimal())
        }

        /**
         * Sets the allergene image.
         *
         * @param url the URL of the allergene image.
         * @param allergeneImageView the image view.
         */
        private fun setAllergeneImage(url: String?, allergeneImageView: ImageView) {
            // A null or empty URL hides the view; any other URL is loaded as SVG with no
            // placeholder.
            if (!url.isNullOrEmpty()) {
                CoilUtil.loadImageAsSvgNoPlaceHolder(
                    context = binding.root.context,
                    imageView = allergeneImageView,
                    url = url
                )
            } else {
                allergeneImageView.isVisible = false
            }
        }
        /**
         * Updates the quantity and price of the fridge product.
         *
         * @param fridgeProductRemainingQuantity the remaining quantity of the fridge product.
         * @param fridgeProductSelectedQuantity the selected quantity of the fridge product.
         * @param singleItemPrice the price of a single item in the fridge product.
         */
        private fun updateLocalQuantityAndPrice(
            fridgeProductRemainingQuantity: Int?,
            fridgeProductSelectedQuantity: Int,
            singleItemPrice: BigDecimal
        ){

            //Quantity Selector Add Button State
            if (fridgeProductRemainingQuantity != null && fridgeProductSelectedQuantity >= fridgeProductRemainingQuantity) {
                // Runs when a remaining count is known and the selection has reached it. For
                // example, remaining 3 with 3 selected disables add. A null remaining count never
                // disables it.
                binding.addButton.setImageResource(R.drawable.mp_add_button_square_disabled)
                binding.addButton.isEnabled = false
            } else {
                binding.addButton.setImageResource(R.drawable.mp_add_button_square_color)
                binding.addButton.isEnabled = true
            }

            //QuantitySelector Remove Button State
            if (fridgeProductSelectedQuantity>0) {
                // Remove stays enabled only while at least one piece is selected.
                binding.removeButton.setImageResource(R.drawable.mp_subtract_button_square_color)
                binding.removeButton.isEnabled = true
            } else {
                binding.removeButton.setImageResource(R.drawable.mp_subtract_button_square_disabled)
                binding.removeButton.isEnabled = false
            }

            //Fridge Product total Price
            val productAmount = singleItemPrice.multiply(BigDecimal(fridgeProductSelectedQuantity)).toFormattedAmount()

            //FridgeProduct Selected Pieces
            binding.piecesChosen.text = binding.root.context.resources.getQuantityString(
                R.plurals.quantity_plurals,
                item.fridgeProductSelectedQuantity,
                item.fridgeProductSelectedQuantity
            )
            // The line total is the unit price times the selected count before formatting. For
            // example, 1.50 × 2 = 3.00; with 0 selected it shows a zero amount.
            binding.totalPrice.text = productAmount
        }
    }
    // endregion
}
