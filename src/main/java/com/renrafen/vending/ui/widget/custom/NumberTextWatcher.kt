package com.renrafen.vending.ui.widget.custom

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.util.WidgetUtil
import io.realm.Realm

/**
 * Writes the typed amount as "<number> <symbol> " in the current wallet's currency (the form the
 * report screens parse back), keeping the cursor before the symbol and within the field's length.
 */
class NumberTextWatcher(private val editText: EditText, activity: Activity?) : TextWatcher {

    private var editing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val suffix = Realm.getDefaultInstance().use {
            " ${WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(it).walletCurrencyCode)} "
        }
        val max = editText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: Int.MAX_VALUE
        val number = s.toString().removeSuffix(suffix).filter { it.isDigit() || it == ',' || it == '.' }
            .replace('.', ',').take(max - suffix.length)
        val text = if (number.isEmpty()) "" else number + suffix
        if (text != s.toString()) {
            editing = true
            editText.setText(text)
            editText.setSelection(number.length)
            editing = false
        }
    }
}
