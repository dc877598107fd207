package com.renrafen.vending.persistence.realm.model

import io.realm.RealmObject
import java.math.BigDecimal

/** One wallet (brand) of the user, with its credit as last read from the server. */
open class UserWallet(
    var userId: String? = null,
    var walletBrand: String? = null,
    var walletName: String? = null,
    var walletCurrencyCode: String? = null,
    var walletCredit: BigDecimal = BigDecimal.ZERO,
    var walletMaxAmount: Double? = null,
    var walletLastUpdate: Long = 0
) : RealmObject()
