/*
 * Base for the app's screens. It supplies ViewModelFactory as the default view-model factory, a
 * loading-overlay toggle and an NFC hardware check.
 */
package com.renrafen.vending.ui.activity

import android.nfc.NfcAdapter
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.renrafen.vending.R
import com.renrafen.vending.di.ViewModelFactory

open class BaseMvvmActivity : AppCompatActivity() {

    /**
     * Any ViewModelProvider built without an explicit factory, such as through viewModels(), uses
     * ViewModelFactory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory

    /** The overlay that covers the screen while a call runs (spinner_container); null without one. */
    open fun getLoadingView(): FrameLayout? = findViewById(R.id.spinner_container)

    /**
     * Does nothing on a layout without spinner_container. GONE is used, not INVISIBLE, so the
     * hidden overlay takes no space and no touches.
     */
    fun showLoading(show: Boolean) {
        getLoadingView()?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * True when the device has NFC hardware, even if NFC is switched off.
     */
    fun hasNfc(): Boolean = NfcAdapter.getDefaultAdapter(this) != null
}
