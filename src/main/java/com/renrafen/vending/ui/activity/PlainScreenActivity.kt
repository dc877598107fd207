package com.renrafen.vending.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

/** A screen outside this code that the app opens: it shows only its title (its label in the manifest). */
open class PlainScreenActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = title
            gravity = Gravity.CENTER
        })
    }
}
