package com.renrafen.vending.persistence.realm.model

import io.realm.RealmObject

/** The user's consents: the app's own (walletBrand null) and each wallet brand's. */
open class PrivacyAndTerms(
    var userId: String? = null,
    var walletBrand: String? = null,
    var legalContentAccepted: Boolean = false,
    var personalDataTransfer: Boolean = false,
    var promotionalCommunication: Boolean = false,
    var promotionalNoProfilingCommunication: Boolean = false,
    var personalDataElaboration: Boolean = false
) : RealmObject()
