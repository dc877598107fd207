package com.renrafen.vending.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.renrafen.vending.R

/**
 * The credit top-up by card (opened with the extra PAGOPA_ID during a pagoPA payment). The top-up
 * screens are not part of this code: it opens as a plain screen with its title.
 */
class CreditRechargeActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            setText(R.string.credit_recharge_title)
        })
    }
}
