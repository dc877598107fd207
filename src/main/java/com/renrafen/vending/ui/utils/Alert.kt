/*
 * Each subclass is a data record of string resource ids and callbacks. The dialog manager matches
 * them in one when, so a new subclass needs its own branch there. The WithMessage variants carry
 * the message as a ready String instead of a resource id. The Animated pair adds a raw animation
 * resource, which becomes the dialog's custom view.
 */
package com.renrafen.vending.ui.utils

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * What a dialog shows; AlertDialogManager.showNewAlertDialog renders each kind.
 */
sealed class Alert {
    /**
     * Rendered with a single OK button; a null onClose makes OK only close the dialog.
     */
    data class Simple(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val onClose: (() -> Unit)? = null
    ) : Alert()

    /**
     * A second button appears only when secondButtonText is set; a secondButtonAction without it
     * is ignored.
     */
    data class SimpleWithMessage(
        @StringRes val title: Int,
        val message: String,
        @StringRes val firstButtonText: Int,
        val firstButtonAction: (() -> Unit)?,
        @StringRes val secondButtonText: Int? = null,
        val secondButtonAction: (() -> Unit)? = null
    ) : Alert()

    data class Fullscreen(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val textBtn1: Int,
        val callbackClick: () -> Unit,
        @StringRes val textBtn2: Int? = null,
        val callbackClick2: (() -> Unit)? = null
    ) : Alert()

    data class FullscreenWithMessage(
        @StringRes val title: Int,
        val message: String,
        @StringRes val textBtn1: Int,
        val callbackClick: () -> Unit,
        @StringRes val textBtn2: Int? = null,
        val callbackClick2: (() -> Unit)? = null
    ) : Alert()

    data class Animated(
        @StringRes val title: Int,
        @StringRes val message: Int,
        @RawRes val animation: Int,
        @StringRes val firstButtonText: Int,
        val firstButtonAction: () -> Unit,
        @StringRes val secondButtonText: Int? = null,
        val secondButtonAction: (() -> Unit)? = null
    ) : Alert()

    data class AnimatedWithMessage(
        @StringRes val title: Int,
        val message: String,
        @RawRes val animation: Int,
        @StringRes val firstButtonText: Int,
        val firstButtonAction: () -> Unit,
        @StringRes val secondButtonText: Int? = null,
        val secondButtonAction: (() -> Unit)? = null
    ) : Alert()
}
