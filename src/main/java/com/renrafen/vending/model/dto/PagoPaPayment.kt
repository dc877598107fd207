package com.renrafen.vending.model.dto

/** A pagoPA payment notice: what is owed, to whom, and whether it has been paid. */
class PagoPaPayment(
    val id: String? = null,
    val total: Double? = null,
    val amount: Double? = null,
    val fee: Double? = null,
    val companyName: String? = null,
    val description: String? = null,
    val noticeNumber: String? = null,
    val fiscalCodePA: String? = null,
    val dueDate: Long? = null,
    val isFinalized: Boolean? = null
)
