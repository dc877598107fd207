package com.renrafen.vending.ui.alt_fridge

import android.os.Bundle
import android.widget.FrameLayout
import com.renrafen.vending.di.AppModule
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/**
 * Base of the alternative-fridge host. The loading view is read only when loading is shown,
 * never in onCreate: subclasses set the binding it comes from after super.onCreate.
 * Whatever opens the flow passes the session token in the extra SESSION_TOKEN; it goes into the
 * shared AltFridgeUtil that the screens' view models read.
 */
abstract class AltFridgeBaseActivity : BaseMvvmActivity() {

    abstract override fun getLoadingView(): FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(SESSION_TOKEN)) {
            AppModule.provideAltFridgeUtil().sessionToken = intent.getLongExtra(SESSION_TOKEN, 0L)
        }
    }

    companion object {
        const val SESSION_TOKEN = "SESSION_TOKEN"
    }
}
