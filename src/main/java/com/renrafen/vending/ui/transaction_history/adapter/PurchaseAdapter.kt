/*
 * Shows the products of a purchase as one padded TextView row each, filled from the list last
 * submitted.
 */
package com.renrafen.vending.ui.transaction_history.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.model.dto.PurchaseItem
import com.renrafen.vending.util.toFormattedAmount

/** The products of a purchase, one line each: units, name and amount. */
class PurchaseAdapter : RecyclerView.Adapter<PurchaseAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var items: List<PurchaseItem> = emptyList()

    /**
     * Replaces the list without notifying the RecyclerView. The rows change only when the adapter
     * is next asked to draw, such as when it is attached after this call.
     */
    fun submitItems(items: List<PurchaseItem>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TextView(parent.context).apply { setPadding(0, 8, 0, 8) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null amount leaves the end blank. For example, quantity 2 and name Water give "2x
        // Water  " followed by the formatted amount, if any.
        holder.text.text = "${item.quantity}x ${item.name}  ${item.amount?.toFormattedAmount().orEmpty()}"
    }
}
