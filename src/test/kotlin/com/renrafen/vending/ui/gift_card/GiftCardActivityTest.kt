/*
 * Checks the gift card activity's result screen, without a backend: a back press is ignored, and
 * the result button navigates to the gift card section with the showTab argument set to 1.
 */
package com.renrafen.vending.ui.gift_card

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.renrafen.vending.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GiftCardActivityTest {

    @Test
    fun successIgnoresBackAndGoesToTheGiftCardsTab() {
        ActivityScenario.launch(GiftCardActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
                // Back is swallowed on this screen, so the activity stays open.
                activity.onBackPressedDispatcher.onBackPressed()
                assertFalse(activity.isFinishing)
                activity.findViewById<View>(R.id.result_btn).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.giftCardSectionFragment, nav.currentDestination?.id)
                // The showTab argument travels with the destination and is read from the current
                // back stack entry.
                assertEquals(1, nav.currentBackStackEntry?.arguments?.getInt("showTab"))
            }
        }
    }
}
