/*
 * Lists the products to collect from one fridge, each row showing the description, an optional
 * reservation date and the quantity with a plural portion word. RetireOnFridgeOrderAdapter hosts
 * it as the nested list inside each fridge row and feeds it through submitItems. submitItems
 * replaces the backing list and redraws all rows. getDateString and getHourString turn slot
 * timestamps into text.
 */
package com.renrafen.vending.ui.fridge_reservation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderElementToBeRetiredFromProductListV2Binding
import com.renrafen.vending.ui.fridge_reservation.model.RetireProductFridgeItem
import java.text.SimpleDateFormat
import java.util.Locale

class ProductToBeRetiredOnFridgeAdapter :
    ListAdapter<RetireProductFridgeItem, ProductToBeRetiredOnFridgeAdapter.ProductToBeRetiredVH>(
        DiffCallback()
    ) {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It changes only through submitItems.
     */
    private val items = arrayListOf<RetireProductFridgeItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductToBeRetiredVH {
        val binding = HolderElementToBeRetiredFromProductListV2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductToBeRetiredVH(binding)
    }

    override fun onBindViewHolder(holder: ProductToBeRetiredVH, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Both checks use == on the whole product item, so any difference makes it a new, changed
     * item.
     */
    class DiffCallback : DiffUtil.ItemCallback<RetireProductFridgeItem>() {
        override fun areItemsTheSame(
            oldItem: RetireProductFridgeItem,
            newItem: RetireProductFridgeItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: RetireProductFridgeItem,
            newItem: RetireProductFridgeItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ProductToBeRetiredVH(
        private val binding: HolderElementToBeRetiredFromProductListV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the product bound last. bind reads its fields from here after assigning it.
         */
        private lateinit var item: RetireProductFridgeItem

        fun bind(order: RetireProductFridgeItem) {
            item = order
            val resources = itemView.resources
            binding.titleName.text = item.productDescription
            // The date is shown only when a reservation time slot exists. Visibility is set in
            // both branches because a recycled holder may carry the previous product's state.
            if (item.productReservationDateTime != null) {
                // The !! operators rely on the null check just above.
                val dateString = getDateString(order.productReservationDateTime!!.timeSlotStartTime)
                val hourString = getHourString(
                    order.productReservationDateTime!!.timeSlotStartTime,
                    order.productReservationDateTime!!.timeSlotEndTime
                )
                binding.date.text = dateString
                binding.date.visibility = View.VISIBLE
            } else {
                // GONE rather than INVISIBLE, so the row collapses when there is no date.
                binding.date.visibility = View.GONE
            }
            // The number is put in front of the plural text chosen for that same quantity. For
            // example, quantity 2 gives "2 " followed by the form selected for 2.
            binding.portionName.text =
                item.productQuantity.toString() + " " + binding.root.context.resources.getQuantityString(
                    R.plurals.portions_amount_products,
                    item.productQuantity,
                    item.productQuantity
                )
        }
    }

    /**
     * Clears and refills the list, then notifies a full refresh.
     */
    fun submitItems(newItems: List<RetireProductFridgeItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Formats start and end as HH:mm in the default time zone, joined by " - ".
     */
    fun getHourString(timestampStart: Long, timestampEnd: Long): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return "${simpleDateFormat.format(timestampStart)} - ${
            simpleDateFormat.format(
                timestampEnd
            )
        }"
    }

    /**
     * Formats only the start timestamp as dd/MM/yyyy in the default time zone and locale.
     */
    fun getDateString(timestampStart: Long): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return simpleDateFormat.format(timestampStart)
    }
}
