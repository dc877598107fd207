/*
 * Keeps one BottomSheetDialog per instance. showMultiWallet puts a title over a list backed by the
 * caller's adapter and shows it. Every close, whether by the user or by dismiss(), reaches the
 * listener.
 */
package com.renrafen.vending.ui.widget.bottomsheet

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet with a title over a list. */
class BottomSheetListDialog(
    private val context: Context,
    @StringRes private val titleRes: Int,
    private val listener: OnBottomSheetListDialogListener
) {
    interface OnBottomSheetListDialogListener {
        fun onDismiss()
    }

    private val dialog = BottomSheetDialog(context).apply { setOnDismissListener { listener.onDismiss() } }

    fun showMultiWallet(adapter: RecyclerView.Adapter<*>) {
        // 16 dp converted to pixels, e.g. density 2.0 gives 32.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        // Replaces any earlier content, so each call rebuilds the sheet.
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(titleRes)
                setPadding(padding, padding, padding, padding)
            })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                // this.adapter is the RecyclerView's property; the plain adapter is the method's
                // parameter.
                this.adapter = adapter
            })
        })
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
