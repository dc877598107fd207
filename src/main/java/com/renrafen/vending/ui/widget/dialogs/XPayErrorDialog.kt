/*
 * getInstance puts the title and message in the fragment's arguments, which survive recreation.
 * The listener goes in a plain field, which does not, so a recreated dialog's OK only closes it.
 */
package com.renrafen.vending.ui.widget.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** The card payment's error, its title and message; OK closes it and tells the listener. */
class XPayErrorDialog : DialogFragment() {

    interface XPayErrorDialogListener {
        fun onCancel()
    }

    private var listener: XPayErrorDialogListener? = null

    /**
     * requireArguments() throws when the fragment was built without getInstance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString("title"))
            .setMessage(requireArguments().getString("message"))
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onCancel() }
            .create()

    companion object {
        fun getInstance(listener: XPayErrorDialogListener, title: String?, message: String?) = XPayErrorDialog().apply {
            this.listener = listener
            // A null title or message leaves that part of the dialog empty.
            arguments = bundleOf("title" to title, "message" to message)
        }
    }
}
