/*
 * Lists RowItems as plain text rows and reports the tapped item to the listener. The rows are
 * TextViews built in code with the given activity as context, not inflated from a layout.
 */
package com.renrafen.vending.ui.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.model.singlerow.RowItem

/** The rows of a wallet-choice sheet: each shows its text and is passed to the listener when tapped. */
class MultiWalletSheetAdapter(
    private val items: MutableList<RowItem>,
    private val listener: MultiWalletClickListener<RowItem>,
    private val activity: Activity
) : RecyclerView.Adapter<MultiWalletSheetAdapter.RowVH>() {

    interface MultiWalletClickListener<T> {
        fun onSheetItemClick(item: T)
    }

    class RowVH(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowVH =
        RowVH(TextView(activity).apply {
            // Turns 16 dp into pixels. At density 2.0 that is 32 px on each side, and at 1.5 it is
            // 24 px. toInt truncates any fraction.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })

    override fun onBindViewHolder(holder: RowVH, position: Int) {
        val item = items[position]
        holder.text.text = item.sheetText
        // The click listener is set again on every bind, so a recycled row reports its new item,
        // not the one it showed before.
        holder.text.setOnClickListener { listener.onSheetItemClick(item) }
    }
}
