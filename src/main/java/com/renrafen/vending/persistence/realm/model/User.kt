package com.renrafen.vending.persistence.realm.model

import io.realm.RealmObject

/** The logged-in user and the OAuth tokens of the session. */
open class User(
    var userId: String? = null,
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var expiresIn: Long? = null,
    var currentWalletBrand: String? = null
) : RealmObject()
