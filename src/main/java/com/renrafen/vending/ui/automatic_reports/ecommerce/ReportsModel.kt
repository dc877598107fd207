/*
 * One shared object holds a services list response and chosen gift card until resetModel sets both
 * to null.
 */
package com.renrafen.vending.ui.automatic_reports.ecommerce

import com.renrafen.vending.model.dto.ServicesListResponse
import com.renrafen.vending.model.dto.ShoppingCatalogRetailerCard

object ReportsModel {
    var response: ServicesListResponse? = null
    var selectedGiftCard: ShoppingCatalogRetailerCard ? = null

    fun resetModel(){
        response = null
        selectedGiftCard = null
    }

}
