package com.renrafen.vending.ui.gift_card

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Host of the gift-card flow; it opens on the screen that follows a gift-card payment. */
class GiftCardActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.gift_card_nav)
        navGraph.setStartDestination(R.id.successGiftCardServiceFragment)
        navController.graph = navGraph
    }
}
