/*
 * Shows a non-cancelable notice with an OK button and a "don't show again" switch. Builder
 * supplies an optional listener and optional title and message resources to the private
 * constructor. onCreateDialog inflates the layout, wires OK to notify the listener and dismiss,
 * and forwards only user-made switch changes. onResume then syncs the switch from the stored
 * NOTIFICATION_CREDIT_DIALOG_SHOWN preference. This class reads that preference but never writes
 * it, so storing the choice is left to the listener.
 */
package com.renrafen.vending.ui.widget.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renrafen.vending.R
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.ui.widget.custom.SwitchPlus

class NoticeNotificationCreditDialog private constructor(
    val listener: NoticeNotificationCreditListener?,
    private val titleResId: Int?,
    private val messageResId: Int?
) : DialogFragment() {

    /**
     * The fragment manager recreates the dialog (after rotation or process restore) through this
     * constructor; it comes back without listener, title or message.
     */
    constructor() : this(null, null, null)

    init {
        isCancelable = false
    }

    /**
     * Assigned in onCreateDialog, which runs before onResume reads it. Touching it earlier would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var switchCompat: SwitchPlus

    override fun onDestroyView() {
        // Only a retained instance clears its dismiss message, so tearing down its view does not
        // dismiss the fragment.
        if (dialog != null && retainInstance) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = requireActivity().layoutInflater.inflate(R.layout.dialog_notice_notification_credit, null)
        retainInstance = false
        val builder = AlertDialog.Builder(activity, R.style.CustomPopUp)
        builder.setCancelable(false)
        val title = view.findViewById<TextView>(R.id.txt_title)
        val description = view.findViewById<TextView>(R.id.txt_message)
        val btnOk = view.findViewById<View>(R.id.container_ok)
        switchCompat = view.findViewById<SwitchPlus>(R.id.dontShowAgain)

        // Inter-word justification exists only from API 26, so older devices keep the layout's
        // default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            description.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        btnOk.setOnClickListener {
            listener?.onOkFromNotificationCredit()
            dismiss()
        }

        // The isPressed check passes on only changes made by the user's touch, so setting
        // isChecked in onResume does not call the listener back.
        switchCompat.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                listener?.onNotShowAgainSwitchChange(isChecked)
            }
        }

        builder.setView(view)
        val dialog = builder.create()

        // An alpha of 230 out of 255 makes the black background about 90 percent opaque.
        val back = ColorDrawable(Color.BLACK)
        back.alpha = 230
        if (dialog.window != null) {
            dialog.window?.setBackgroundDrawable(back)
        }
        // Passing an Int selects the resource-id overload of setText; a null resource leaves the
        // layout text unchanged.
        titleResId?.let(title::setText)
        messageResId?.let(description::setText)

        return dialog
    }

    /**
     * Re-reads the preference each time the dialog resumes, so the switch reflects a value the
     * listener may have stored meanwhile. A missing key reads as false and leaves the switch off.
     */
    override fun onResume() {
        super.onResume()
        switchCompat.isChecked =
            SharedPreferenceManager.get().getBoolean("NOTIFICATION_CREDIT_DIALOG_SHOWN", false)
    }


    /**
     * commitAllowingStateLoss lets the dialog be added after the host has saved its state. An
     * IllegalStateException that is still thrown is only printed, and the dialog is not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (ise: IllegalStateException) {
            ise.printStackTrace()
        }
    }

    data class Builder(
        private var listener: NoticeNotificationCreditListener? = null,
        private var title: Int? = null,
        private var message: Int? = null
    ) {
        fun messageRes(message: Int) = apply { this.message = message }
        fun titleRes(title: Int) = apply { this.title = title }
        fun listener(listener: NoticeNotificationCreditListener) = apply { this.listener = listener }
        /**
         * Fields that were never set stay null and are skipped by onCreateDialog, as is the
         * listener call on OK.
         */
        fun build(): NoticeNotificationCreditDialog = NoticeNotificationCreditDialog(listener, title, message)
    }

    interface NoticeNotificationCreditListener {
        fun onNotShowAgainSwitchChange(checked: Boolean)
        fun onOkFromNotificationCredit()
    }

    companion object {
        const val TAG = "NoticeNotificationCreditDialog"
    }
}
