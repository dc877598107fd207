/*
 * What the report forms share: the date-and-time field (date picker up to today, then time
 * picker; the view model validates the pick and posts the text the field shows), the amount in
 * the wallet's currency, the note counter, the exit, and the dialog shown once a report is sent.
 */
package com.renrafen.vending.ui.automatic_reports

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.InputFilter
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.text.format.DateFormat.is24HourFormat
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import com.renrafen.vending.R
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.widget.custom.NumberTextWatcher
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.WidgetUtil
import io.realm.Realm
import java.util.Calendar

fun Fragment.setUpDateTimeField(field: EditText, onDate: (Int, Int, Int) -> Unit, onTime: (Int, Int) -> Unit) {
    val now = Calendar.getInstance()
    field.hint = "${getDateFormat(requireContext()).format(now.time)} ${getTimeFormat(requireContext()).format(now.time)}"
    field.setOnClickListener {
        field.clearFocus()
        val c = Calendar.getInstance()
        DatePickerDialog(requireContext(), { _, year, month, day ->
            onDate(year, month, day)
            TimePickerDialog(requireContext(), { _, hour, minute -> onTime(hour, minute) },
                c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], is24HourFormat(requireContext())).show()
        }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }
}

private fun currencySymbol(): String = Realm.getDefaultInstance().use {
    WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(it).walletCurrencyCode)
}

/** With an error view, an invalid amount marks the field and disables sending. */
fun Fragment.setUpAmountField(field: EditText, container: View? = null, error: View? = null, send: View? = null) {
    field.hint = String.format("${getString(R.string.credit_amount_hint_text)} ", currencySymbol())
    field.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(currencySymbol().length + 7))
    if (error != null) field.doOnTextChanged { text, _, _, _ ->
        val invalid = !text.isNullOrBlank() && !FormatUtil.isReportCurrencyValid(text.toString())
        val background = if (invalid) R.drawable.bordered_red_with_white_bg else R.drawable.bordered_grey_with_white_bg
        container?.setBackgroundResource(background)
        field.setBackgroundResource(background)
        error.visibility = if (invalid) View.VISIBLE else View.INVISIBLE
        send?.isEnabled = !invalid
    }
    field.addTextChangedListener(NumberTextWatcher(field, activity))
}

/** The typed amount without its currency suffix; null when empty. */
fun amountOf(field: EditText): Double? = field.text.toString().takeIf { it.isNotEmpty() }
    ?.dropLast(currencySymbol().length + 2)?.replace(",", ".")?.toBigDecimalOrNull()?.toDouble()

fun setUpNoteCounter(note: EditText, counter: TextView) {
    counter.text = "0/180"
    note.doOnTextChanged { text, _, _, _ -> counter.text = "${text?.length}/180" }
}

/** Toolbar navigation and back both leave the form by exit. */
fun Fragment.setUpExit(toolbar: Toolbar, exit: () -> Unit) {
    toolbar.setNavigationOnClickListener { exit() }
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = exit()
    })
}

fun Fragment.showReportSent(toolbar: Toolbar) {
    toolbar.navigationIcon = null
    AlertDialogManager.showFullScreenCheckDialog(requireActivity(), R.string.report_success_alert_title,
        getString(R.string.report_success_alert_label), R.string.generic_got_it_button) { requireActivity().finish() }
}

fun resetAmount(field: EditText) {
    field.text.clear()
    field.requestFocus()
    field.setSelectAllOnFocus(true)
}
