/*
 * Shows fridge pickup orders as one mixed list of header rows and fridge rows, where each fridge
 * row hosts a nested product list. getItemViewType maps each model to a view type and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder binds only when the holder
 * kind and the model kind agree. submitItems replaces the whole list and redraws it. Each fridge
 * row passes its products to its own ProductToBeRetiredOnFridgeAdapter.
 */
package com.renrafen.vending.ui.fridge_reservation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.databinding.HolderOrderProductListV2Binding
import com.renrafen.vending.databinding.HolderOrderProductListV2HeaderBinding
import com.renrafen.vending.ui.fridge_reservation.model.BaseRetireOnFridgeModel
import com.renrafen.vending.ui.fridge_reservation.model.RetireOnFridgeHeaderModel
import com.renrafen.vending.ui.fridge_reservation.model.RetireOnFridgeModel

class RetireOnFridgeOrderAdapter :
    ListAdapter<BaseRetireOnFridgeModel, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        /**
         * View type ids. The when branches below depend only on them being distinct from each
         * other and from 0.
         */
        private const val HEADER = 35
        private const val ITEM = 51
    }

    /**
     * Backing list for counts, view types and binding. Only submitItems changes it.
     */
    private val items = arrayListOf<BaseRetireOnFridgeModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = HolderOrderProductListV2HeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrdersListV2HeaderAdapterVH(binding)
            }
            ITEM -> {
                val binding = HolderOrderProductListV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrdersListV2AdapterVH(binding)
            }
            else -> {
                val binding = HolderOrderProductListV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrdersListV2AdapterVH(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder kind and the model kind are checked together. A mismatched pair is simply not
        // bound, instead of failing on the cast.
        when {
            holder is OrdersListV2AdapterVH && items[position] is RetireOnFridgeModel -> {
                val model = items[position] as RetireOnFridgeModel
                holder.bind(model)
            }
            holder is OrdersListV2HeaderAdapterVH && items[position] is RetireOnFridgeHeaderModel -> {
                val model = items[position] as RetireOnFridgeHeaderModel
                holder.bind(model)
            }
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val model = items[position]
        // Fridge models map to ITEM and header models map to HEADER. Any other
        // BaseRetireOnFridgeModel subclass yields 0.
        return when (model) {
            is RetireOnFridgeModel -> ITEM
            is RetireOnFridgeHeaderModel -> HEADER
            else -> 0
        }
    }

    class OrdersListV2AdapterVH(
        private val binding: HolderOrderProductListV2Binding
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: RetireOnFridgeModel
        /**
         * Created on first use and kept for the holder's lifetime, so one nested adapter serves
         * every fridge this holder shows.
         */
        private val productAdapter by lazy { ProductToBeRetiredOnFridgeAdapter() }

        /**
         * Sets the title and description, then hands the fridge's products to the nested adapter.
         */
        fun bind(order: RetireOnFridgeModel) {
            item = order
            binding.fridgeTitle.text = order.fridgeTitle
            binding.fridgeDes.text = order.fridgeDescription
            // The nested list is set up when the order has products and emptied otherwise, so a
            // recycled row keeps no products of the fridge it showed before.
            if (order.productList.isNotEmpty()) {
                productAdapter.submitItems(order.productList)
                setUpOrderRecycle(productAdapter)
            } else productAdapter.submitItems(order.productList)
        }


        /**
         * Attaches the nested adapter to this row's product RecyclerView after its data has been
         * replaced.
         */
        private fun setUpOrderRecycle(adapter: ProductToBeRetiredOnFridgeAdapter) {
            adapter.notifyDataSetChanged()
            binding.productList.adapter = adapter
        }

    }

    class OrdersListV2HeaderAdapterVH(
        private val binding: HolderOrderProductListV2HeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private lateinit var item: RetireOnFridgeHeaderModel

        /**
         * Header rows carry only their text.
         */
        fun bind(order: RetireOnFridgeHeaderModel) {
            item = order
            binding.headerTitle.text = order.headerText
        }
    }

    /**
     * Rows of different subclasses never match. Same-class rows use == for identity. Content
     * compares only productList for fridge rows and only headerText for headers.
     */
    class DiffCallback : DiffUtil.ItemCallback<BaseRetireOnFridgeModel>() {
        override fun areItemsTheSame(
            oldItem: BaseRetireOnFridgeModel,
            newItem: BaseRetireOnFridgeModel
        ): Boolean {
            return when {
                oldItem is RetireOnFridgeModel && newItem is RetireOnFridgeModel -> oldItem == newItem
                oldItem is RetireOnFridgeHeaderModel && newItem is RetireOnFridgeHeaderModel -> oldItem == newItem
                else -> false
            }
        }

        override fun areContentsTheSame(
            oldItem: BaseRetireOnFridgeModel,
            newItem: BaseRetireOnFridgeModel
        ): Boolean {
            return when {
                oldItem is RetireOnFridgeModel && newItem is RetireOnFridgeModel -> oldItem.productList == newItem.productList
                oldItem is RetireOnFridgeHeaderModel && newItem is RetireOnFridgeHeaderModel -> oldItem.headerText == newItem.headerText
                else -> false
            }
        }
    }

    /**
     * Replaces all headers and fridge rows at once and redraws the whole list.
     */
    fun submitItems(newItems: List<BaseRetireOnFridgeModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
