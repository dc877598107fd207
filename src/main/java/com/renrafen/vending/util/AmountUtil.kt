package com.renrafen.vending.util

import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.persistence.realm.model.UserWallet
import io.realm.Realm
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/** The amount in the current wallet's currency ("2.50 €"); only the number when no wallet is stored. */
fun BigDecimal.toFormattedAmount(): String {
    val currencyCode = Realm.getDefaultInstance().use { realm ->
        realm.where(UserWallet::class.java).findFirst()?.let { UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode }
    }
    return currencyCode?.let { WidgetUtil.formatCurrency(this, it, Locale.getDefault(), false) }
        ?: setScale(2, RoundingMode.HALF_UP).toPlainString()
}

// Both call forms are in use: amount.toFormattedAmount() and toFormattedAmount(amount).
@JvmName("formatAmount")
fun toFormattedAmount(amount: BigDecimal): String = amount.toFormattedAmount()
