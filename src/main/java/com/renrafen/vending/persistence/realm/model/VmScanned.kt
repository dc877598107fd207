package com.renrafen.vending.persistence.realm.model

import io.realm.RealmObject

/** A machine the app has seen, with the name the user knows it by. */
open class VmScanned(
    var bleAddress: String? = null,
    var bleName: String? = null,
    var nameToShow: String? = null
) : RealmObject()
