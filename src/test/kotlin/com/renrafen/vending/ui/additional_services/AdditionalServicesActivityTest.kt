/*
 * Checks the welfare success screen of AdditionalServicesActivity. Reached with a message
 * argument, it shows that message and stays put on system back. Its button then returns to the
 * additional-services destination.
 */
package com.renrafen.vending.ui.additional_services

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.renrafen.vending.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdditionalServicesActivityTest {

    @Test
    fun welfareSuccessShowsTheMessageAndPopsBackToTheServices() {
        ActivityScenario.launch(AdditionalServicesActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val nav = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
                nav.navigate(R.id.successWelfareServiceFragment, bundleOf("message" to "Service activated"))
                // Idles the main looper so the navigation and the fragment's views are finished
                // before the text is read.
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals("Service activated", activity.findViewById<TextView>(R.id.result_message_txt).text.toString())
                // The assertion below expects back to leave the destination unchanged, so only the
                // result button leaves this screen.
                activity.onBackPressedDispatcher.onBackPressed()
                assertEquals(R.id.successWelfareServiceFragment, nav.currentDestination?.id)
                activity.findViewById<TextView>(R.id.result_btn).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                // After the click and another idle, the controller must have popped back to the
                // services list.
                assertEquals(R.id.additional_services_destination, nav.currentDestination?.id)
            }
        }
    }
}
