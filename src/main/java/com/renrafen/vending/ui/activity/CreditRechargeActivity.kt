package com.renrafen.vending.ui.activity

/**
 * The credit top-up by card (opened with the extra PAGOPA_ID during a pagoPA payment). The top-up
 * screens are not part of this code: it opens as a plain screen with its title.
 */
class CreditRechargeActivity : PlainScreenActivity()
