/*
 * Checks the device-ID activity without a backend. The continue button stays disabled until an
 * option is chosen; choosing a new number navigates inside the activity's navigation host; and
 * every way out of the first screen finishes the activity with result code 34. The main looper is
 * idled after launch and after each click, so navigation and finishing have happened before the
 * assertions run.
 */
package com.renrafen.vending.ui.device_id_check

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import com.renrafen.vending.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceIDActivityTest {

    /**
     * Idles after launch so the host fragment and its first destination exist before the block
     * looks for views. The scenario is closed when the block ends.
     */
    private fun launch(block: (DeviceIDActivity) -> Unit) {
        ActivityScenario.launch(DeviceIDActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity(block)
        }
    }

    private fun DeviceIDActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newNumberOpensTheConfirmation() = launch { activity ->
        assertFalse(activity.findViewById<View>(R.id.continue_btn).isEnabled)
        // Choosing the new-number option is what enables continue.
        activity.click(R.id.new_number_container)
        assertTrue(activity.findViewById<View>(R.id.continue_btn).isEnabled)
        activity.click(R.id.continue_btn)
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertEquals(R.id.deviceIDNewAccountConfirmation, host.navController.currentDestination?.id)
        // Back from the confirmation pops to the verification fragment inside the host and does
        // not finish the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.deviceIDVerificationFragment, host.navController.currentDestination?.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun everyExitReturnsResult34() {
        launch { activity ->
            activity.click(R.id.RadioBtn2)
            assertTrue(activity.findViewById<View>(R.id.continue_btn).isEnabled)
            activity.click(R.id.continue_btn)
            assertEquals(34, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
        launch { activity ->
            activity.click(R.id.close_button)
            assertEquals(34, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
        launch { activity ->
            activity.onBackPressedDispatcher.onBackPressed()
            assertEquals(34, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
    }
}
