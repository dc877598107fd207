/*
 * Shows a list of fridge reservation orders, one row per reservation, each with the location, a
 * status line and the date and time window. submitItems replaces the whole backing list, and every
 * row is then bound again from it. Each ViewHolder keeps the model it last bound. Its click
 * listener, set once in init, passes that model to itemClick. The status line is chosen in a fixed
 * order: all products taken, then refunds present, then a plural count of products.
 */
package com.renrafen.vending.ui.fridge_reservation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderOrderListBinding
import com.renrafen.vending.ui.fridge_reservation.model.FridgeReservationItemModel
import java.text.SimpleDateFormat
import java.util.Locale

class OrdersListAdapter(
    private val itemClick: (FridgeReservationItemModel) -> Unit
) : ListAdapter<FridgeReservationItemModel, OrdersListAdapter.OrdersListAdapterVH>(DiffCallback()) {

    /**
     * Backing list for getItemCount and onBindViewHolder. Only submitItems changes it, so rows
     * reflect this list and not the list held by ListAdapter's submitList.
     */
    private val items = arrayListOf<FridgeReservationItemModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersListAdapterVH {
        val binding =
            HolderOrderListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersListAdapterVH(binding, itemClick)
    }

    override fun onBindViewHolder(holder: OrdersListAdapterVH, position: Int) {
        // The position indexes straight into items. The caller must keep it within items.size,
        // which getItemCount reports.
        val model = items[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DiffCallback : DiffUtil.ItemCallback<FridgeReservationItemModel>() {
        override fun areItemsTheSame(
            oldItem: FridgeReservationItemModel,
            newItem: FridgeReservationItemModel
        ): Boolean {
            // Both checks compare the whole model with ==, so any field that equals sees as
            // different makes it a different item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: FridgeReservationItemModel,
            newItem: FridgeReservationItemModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrdersListAdapterVH(
        private val binding: HolderOrderListBinding, itemClick: (FridgeReservationItemModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Assigned on every bind before the row can be clicked. The listener reads it at click
         * time, so a recycled holder reports the reservation it currently shows.
         */
        private lateinit var item: FridgeReservationItemModel

        init {
            // Registered once per holder rather than per bind, so recycling does not stack
            // listeners.
            binding.root.setOnClickListener {
                itemClick(item)
            }
        }

        fun bind(order: FridgeReservationItemModel) {
            item = order
            binding.orderLocationTitle.text = order.fridgeReservationLocation

            // Set back to visible first because holders are recycled and only the fully taken
            // branch hides it.
            binding.rightArrow.visibility = View.VISIBLE
            // Equal counts, for example 3 products and 3 taken, mark the order as fully collected.
            // This check runs before the refund check, so a fully taken order that also has
            // refunds still shows as taken.
            if (order.fridgeReservationProductsNum == order.fridgeReservationTakenProductsNum) {
                binding.orderPieces.text =
                    binding.root.context.getString(R.string.reservation_list_order_already_taken)
                        .uppercase()
                binding.orderPieces.setTextColor(binding.root.context.resources.getColor(R.color.colorPrimary))
                binding.rightArrow.visibility = View.INVISIBLE
            } else if (order.fridgeReservationRefundProductsNum > 0) {
                binding.orderPieces.setTextColor(binding.root.context.resources.getColor(R.color.yellow))
                binding.orderPieces.text =
                    binding.root.context.getString(R.string.order_with_modifications)
            } else {
                // The count both selects the plural form and fills the format argument. For
                // example, 1 picks the singular form and 4 picks the form for 4.
                binding.orderPieces.text =
                    binding.root.context.resources.getQuantityString(
                        R.plurals.order_amount_products,
                        order.fridgeReservationProductsNum,
                        order.fridgeReservationProductsNum
                    )
                binding.orderPieces.setTextColor(binding.root.context.resources.getColor(R.color.colorPrimary))
            }


            // Date and hour range joined by a space, in the form dd/MM/yyyy then HH:mm - HH:mm,
            // both taken from the reservation's time slot. Without a time slot both parts are empty.
            binding.orderLocationDes.text = "${
                order.fridgeReservationTimeSlot?.let {
                    getDateString(
                        it.timeSlotStartTime
                    )
                } ?: ""
            } ${
                order.fridgeReservationTimeSlot?.let {
                    getHourString(
                        it.timeSlotStartTime,
                        order.fridgeReservationTimeSlot.timeSlotEndTime
                    )
                } ?: ""
            }"
        }
    }

    /**
     * Replaces the list wholesale and redraws every row. No per-item diff is computed.
     */
    fun submitItems(newItems: List<FridgeReservationItemModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Timestamps are epoch milliseconds, formatted in the device's default time zone and locale. A
     * new formatter is built on each call.
     */
    fun getHourString(timestampStart: Long, timestampEnd: Long): String {
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        return "${simpleDateFormat.format(timestampStart)} - ${simpleDateFormat.format(timestampEnd)}"
    }

    /**
     * Same conversion as getHourString, but it gives only the day, month and four-digit year of
     * the start timestamp.
     */
    fun getDateString(timestampStart: Long): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return simpleDateFormat.format(timestampStart)
    }
}
