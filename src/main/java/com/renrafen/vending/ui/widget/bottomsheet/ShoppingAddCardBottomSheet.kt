/*
 * Builds its whole layout in init: a title over two buttons whose clicks only run the
 * constructor's callbacks, so closing the sheet is up to them. The title stays empty until
 * setTitle is called.
 */
package com.renrafen.vending.ui.widget.bottomsheet

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renrafen.vending.R

/** Asks for a payment card: a title with its icon, "Add card" and "Not now". */
class ShoppingAddCardBottomSheet(context: Context, onAddCard: () -> Unit, onNotNow: () -> Unit) : BottomSheetDialog(context) {

    private val titleTxt = TextView(context)

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Raw pixels, not scaled by screen density.
            setPadding(48, 48, 48, 48)
            addView(titleTxt)
            addView(Button(context).apply { setText(R.string.add_card); setOnClickListener { onAddCard() } })
            addView(Button(context).apply { setText(R.string.not_now); setOnClickListener { onNotNow() } })
        })
    }

    fun setTitle(title: String, @DrawableRes icon: Int) {
        titleTxt.text = title
        // Puts the icon at the title's left at its intrinsic size; 0 leaves the other sides empty.
        titleTxt.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
