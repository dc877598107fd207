/*
 * Shows a non-cancelable full-screen alert with a Retry button and a Close button. Builder
 * collects an optional listener and optional title and message string resources, then passes them
 * to the private constructor. onCreateDialog inflates the binding and wires both buttons to call
 * the listener and dismiss. It then applies the resources and reports the shown message text to
 * CrashlyticsManager. show adds the fragment through its own transaction, so it can be shown even
 * after state is saved.
 */
package com.renrafen.vending.ui.widget.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renrafen.vending.R
import com.renrafen.vending.databinding.DialogFullscreenErrorBinding
import com.renrafen.vending.manager.CrashlyticsManager
import com.renrafen.vending.ui.utils.ErrorMessage

/**
 * The primary constructor is private, so instances come from Builder. A null title or message
 * resource leaves the layout's own text in place.
 */
class NoConnectionFullScreenDialog private constructor(
    val listener: NoConnectionFullScreenListener?,
    private val titleResId: Int?,
    private val messageResId: Int?) : DialogFragment() {

    /**
     * The fragment manager recreates the dialog (after rotation or process restore) through this
     * constructor; it comes back without listener, title or message.
     */
    constructor() : this(null, null, null)

    /**
     * Blocks back-press and outside-touch dismissal, so the dialog closes only through its two
     * buttons.
     */
    init {
        isCancelable = false
    }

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

        val binding = DialogFullscreenErrorBinding.inflate(requireActivity().layoutInflater)

        retainInstance = false
        val builder = AlertDialog.Builder(activity, R.style.CustomPopUp)
        builder.setCancelable(false)

        with(binding) {
            //setButtons
            secondaryBtn.text = getString(R.string.retry)
            secondaryBtn.visibility = View.VISIBLE
            primaryBtn.text = getString(R.string.generic_close)
            primaryBtn.visibility = View.VISIBLE
            // Each button notifies the listener first and then dismisses; with no listener, a tap
            // only closes the dialog.
            primaryBtn.setOnClickListener {
                listener?.onClose()
                dismiss()
            }
            secondaryBtn.setOnClickListener {
                listener?.onRetry()
                dismiss()
            }
        }

        builder.setView(binding.root)
        val dialog = builder.create()

        // The window background is painted with colorPrimary, so the area around the inflated
        // layout uses the same color.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.colorPrimary)))
        titleResId?.let { binding.titleTxt.text = getString(titleResId) }
        messageResId?.let { binding.messageTxt.text = getString(messageResId) }
        // Runs after the message resource is applied, so the reported text is the configured
        // message or, when none was given, the layout's default text.
        CrashlyticsManager.sendFullscreenMessage(ErrorMessage(binding.messageTxt.text.toString()))

        return dialog
    }


    /**
     * commitAllowingStateLoss lets the dialog be added after the host has saved its state, where a
     * plain commit would throw. An IllegalStateException that is still thrown is only printed, and
     * the dialog is not shown.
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
        private var listener: NoConnectionFullScreenListener? = null,
        private var title: Int? = null,
        private var message: Int? = null
    ) {
        fun messageRes(message: Int) = apply { this.message = message }
        fun titleRes(title: Int) = apply { this.title = title }
        fun listener(listener: NoConnectionFullScreenListener) = apply { this.listener = listener }
        fun build(): NoConnectionFullScreenDialog = NoConnectionFullScreenDialog(listener, title, message)
    }

    interface NoConnectionFullScreenListener {
        fun onClose()
        fun onRetry()
    }

    companion object {
        const val TAG = "NoConnectionFullScreenDialog"
    }
}
