/*
 * Shows a list of VmMode entries as clickable rows and reports the tapped entry through the
 * itemClick lambda. setItems and clearItems replace the adapter's own list wholesale and redraw
 * every row. onCreateViewHolder passes the lambda into each holder. Each holder remembers the
 * entry it was last bound to, so its click listener can report that entry. bind picks one of two
 * layouts: a credit-card row with a remotely loaded icon, or a generic row with a static icon, a
 * title and an optional description.
 */
package com.renrafen.vending.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderPaymentMethodOneClickBinding
import com.renrafen.vending.model.CreditCardMode
import com.renrafen.vending.model.VmMode
import com.squareup.picasso.Picasso

/**
 * Class VmModeListAdapter implements the RecyclerView adapter used to show a list of [VmMode].
 */
class VmModeListAdapter(
    private val itemClick: (VmMode) -> Unit
) : RecyclerView.Adapter<VmModeListAdapter.VmModeVH>() {

    interface VmModeItemClickListener {
        fun onItemClick(item: VmMode)
    }

    /**
     * This is the adapter's own list: setItems copies the elements in, so later changes to the
     * caller's list are not shown until setItems is called again.
     */
    private val items = mutableListOf<VmMode>()

    /**
     * Method clearItems used to clear and notify the items list inside the adapter.
     */
    fun clearItems() {
        items.clear()
        // notifyDataSetChanged redraws every visible row without per-item animations.
        notifyDataSetChanged()
    }

    /**
     * Method setItems used to set the items list inside the adapter.
     *
     * @param items [List<VmMode>] containing the items to set.
     */
    fun setItems(items: List<VmMode>) {
        // Clearing first makes this a replace rather than an append, so passing an empty list has
        // the same effect as clearItems.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Method onBindViewHolder used to bind the view holder.
     *
     * @param holder [VmModeVH] containing the view holder to bind.
     * @param position [Int] containing the position of the view holder to bind.
     */
    override fun onBindViewHolder(holder: VmModeVH, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Method onCreateViewHolder used to create the view holder.
     *
     * @param parent [ViewGroup] containing the parent of the view.
     * @param viewType [Int] containing the type of view.
     * @return [VmModeVH] containing the view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VmModeVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = HolderPaymentMethodOneClickBinding.inflate(inflater, parent, false)

        return VmModeVH(binding, itemClick)
    }

    /**
     * Method getItemCount used to get the number of items inside the adapter.
     *
     * @return [Int] containing the number of items inside the adapter.
     */
    override fun getItemCount() = items.size

    /**
     * Class VmModeVH implements the view holder used inside the adapter.
     */
    class VmModeVH(
        private val binding: HolderPaymentMethodOneClickBinding,
        itemClick: (VmMode) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is set in bind before the row is shown, because RecyclerView binds a holder before
         * displaying it.
         */
        lateinit var item: VmMode

        init {
            // The listener is registered once per holder but reads item when the click happens, so
            // a recycled holder reports its current entry.
            binding.root.setOnClickListener { itemClick(item) }
        }

        fun bind(item: VmMode) {
            this.item = item

            // Both checks are needed for the smart cast, and a CreditCardMode whose creditCard is
            // null falls through to the generic layout.
            if (item is CreditCardMode && item.creditCard != null) {
                // The same card drawable serves as the placeholder while loading and as the image
                // if loading fails.
                Picasso.get().load(item.creditCard.cardIconUrl)
                    .placeholder(R.drawable.arg_option_card)
                    .error(R.drawable.arg_option_card)
                    .into(binding.logoImg)
                binding.nameTxt.text = item.creditCard.cardName
                binding.descriptionTxt.text = item.creditCard.cardNumber
                // Visibility is set again here because a recycled holder may have been left GONE
                // by an earlier generic bind.
                binding.descriptionTxt.visibility = View.VISIBLE
            } else {
                // A card icon still loading from an earlier bind would otherwise replace this one.
                Picasso.get().cancelRequest(binding.logoImg)
                binding.logoImg.setImageResource(item.icon)
                binding.nameTxt.text = item.title
                // A null description and an empty one both hide the text view.
                if (!item.description.isNullOrEmpty()) {
                    binding.descriptionTxt.text = item.description
                    binding.descriptionTxt.visibility = View.VISIBLE
                } else {
                    binding.descriptionTxt.visibility = View.GONE
                }
            }
        }
    }
}
