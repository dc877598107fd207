/*
 * Turns Alert descriptions or explicit arguments into AppCompat AlertDialogs and shows them at
 * once, returning the dialog so the caller can dismiss it. The private buttons() extension maps
 * the first label to the positive button and an optional second label to the negative one. Each
 * click runs its action, after which the dialog closes itself. Every entry point except
 * showAdvDialog makes the dialog non-cancelable, so back and outside taps do nothing and only a
 * button leaves it.
 */
package com.renrafen.vending.ui.widget.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.renrafen.vending.R
import com.renrafen.vending.ui.utils.Alert

/**
 * In showFullScreenErrorDialog the error code goes on its own line in parentheses. For example,
 * description "Payment failed" with code "E42" shows "Payment failed", a line break, then "(E42)".
 */
object AlertDialogManager {

    /** Builds and shows the dialog that an Alert describes; each button runs its action. */
    fun showNewAlertDialog(activity: Activity, alert: Alert): Dialog {
        val builder = AlertDialog.Builder(activity).setCancelable(false)
        // Every branch sets the title and message and then the buttons; the two Animated branches
        // also put a Lottie view in the dialog.
        when (alert) {
            is Alert.Simple -> builder.setTitle(alert.title).setMessage(alert.message)
                .setPositiveButton(android.R.string.ok) { _, _ -> alert.onClose?.invoke() }
            is Alert.SimpleWithMessage -> builder.setTitle(alert.title).setMessage(alert.message)
                .buttons(alert.firstButtonText, alert.firstButtonAction, alert.secondButtonText, alert.secondButtonAction)
            is Alert.Fullscreen -> builder.setTitle(alert.title).setMessage(alert.description)
                .buttons(alert.textBtn1, alert.callbackClick, alert.textBtn2, alert.callbackClick2)
            is Alert.FullscreenWithMessage -> builder.setTitle(alert.title).setMessage(alert.message)
                .buttons(alert.textBtn1, alert.callbackClick, alert.textBtn2, alert.callbackClick2)
            is Alert.Animated -> builder.setTitle(alert.title).setMessage(alert.message)
                .setView(animation(activity, alert.animation))
                .buttons(alert.firstButtonText, alert.firstButtonAction, alert.secondButtonText, alert.secondButtonAction)
            is Alert.AnimatedWithMessage -> builder.setTitle(alert.title).setMessage(alert.message)
                .setView(animation(activity, alert.animation))
                .buttons(alert.firstButtonText, alert.firstButtonAction, alert.secondButtonText, alert.secondButtonAction)
        }
        return builder.show()
    }

    /**
     * Builds and shows an error dialog: title (titleText, when given, in place of the title
     * resource), description with the server's error code if any, and one or two buttons.
     */
    fun showFullScreenErrorDialog(
        activity: Activity,
        title: Int,
        description: CharSequence,
        textBtn1: Int,
        callbackClick1: (() -> Unit)?,
        textBtn2: Int? = null,
        callbackClick2: (() -> Unit)? = null,
        errorCode: String? = null,
        titleText: String? = null
    ): AlertDialog = AlertDialog.Builder(activity).setCancelable(false)
        .setTitle(titleText ?: activity.getString(title))
        .setMessage(errorCode?.let { "$description\n($it)" } ?: description)
        .buttons(textBtn1, callbackClick1, textBtn2, callbackClick2)
        .show()

    /** A dialog of string resources; null leaves out the second button or the dismiss action. */
    fun showAdvDialog(
        activity: Activity, title: Int, message: Int, positiveText: Int, positiveAction: ((DialogInterface, Int) -> Unit)?,
        negativeText: Int?, negativeAction: ((DialogInterface, Int) -> Unit)?, onDismiss: (() -> Unit)?
    ): Dialog {
        // Left cancelable, unlike the others. The dismiss listener runs on every close, whether
        // after a button's action or on a back or outside tap.
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setPositiveButton(positiveText) { d, w -> positiveAction?.invoke(d, w) }
            .setOnDismissListener { onDismiss?.invoke() }
        // The negative button exists only when a label is given; a null negativeAction makes it
        // just close the dialog.
        negativeText?.let { builder.setNegativeButton(it) { d, w -> negativeAction?.invoke(d, w) } }
        return builder.show()
    }

    /** The full-screen confirmation that something was done; its one button runs onClick. */
    fun showFullScreenCheckDialog(activity: Activity, title: Int, message: String, buttonText: Int, onClick: () -> Unit): Dialog =
        AlertDialog.Builder(activity, R.style.Theme_SmartVending).setCancelable(false)
            .setIcon(R.drawable.ic_check).setTitle(title).setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> onClick() }.show()

    /**
     * A secondAction without a second label is dropped, and a null action leaves a button that
     * only closes the dialog.
     */
    private fun AlertDialog.Builder.buttons(
        first: Int, firstAction: (() -> Unit)?, second: Int?, secondAction: (() -> Unit)?
    ): AlertDialog.Builder {
        setPositiveButton(first) { _, _ -> firstAction?.invoke() }
        if (second != null) setNegativeButton(second) { _, _ -> secondAction?.invoke() }
        return this
    }

    /**
     * Loads the raw animation into a new LottieAnimationView that becomes the dialog's custom
     * view.
     */
    private fun animation(activity: Activity, raw: Int) =
        LottieAnimationView(activity).apply { setAnimation(raw) }
}
