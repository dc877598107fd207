/*
 * A single Robolectric test starts the app through the package's launch intent and walks the
 * onboarding navigation graph. It then checks that a logging event reached the stub server. The
 * screens are inspected through the `NavHostFragment` in `fragment_container`, and the main looper
 * is idled after each tap so that navigation has finished before an assertion reads the current
 * destination. The event check runs after the scenario is closed and polls the server log.
 */
package com.renrafen.vending.ui.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    private val server = TestBackend.start()

    @After
    fun stop() = server.close()

    @Test
    fun launcherShowsTheIntroAndItsButtonsGoOn() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // `getLaunchIntentForPackage` returns null when the package has no launcher activity, and
        // `!!` then fails the test.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<OnboardingActivity>(launch).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
                val message = activity.findViewById<TextView>(R.id.first_time_onboarding_message).text
                // The intro message is expected to include the app's name string.
                assertTrue(message.contains(activity.getString(R.string.app_name)))

                activity.findViewById<View>(R.id.constraint_layout).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.redeemDestination, host.navController.currentDestination?.id)
                // Back goes through the dispatcher, so the navigation component pops the redeem
                // screen and the activity is expected to stay open.
                activity.onBackPressedDispatcher.onBackPressed()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(host.navController.graph.startDestinationId, host.navController.currentDestination?.id)
                assertFalse(activity.isFinishing)

                activity.findViewById<View>(R.id.onboarding_button).performClick()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(R.id.searchSalePointDestination, host.navController.currentDestination?.id)
            }
        }
        // the call-a-friend event reaches the server's log
        val deadline = System.currentTimeMillis() + 5000
        // The lambda re-reads the server log on every call, so the loop sees events that arrive
        // while it waits.
        val logged = { server.logEvents.any { it["event"].asString == "CREATION_WALLET_CALLFRIEND" } }
        // Polls every 50 ms for up to 5000 ms, which lets an event that is logged later than the
        // tap still be found.
        while (!logged() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // The check is repeated after the loop, so a timeout ends in a failure instead of passing
        // silently.
        assertTrue(logged())
    }
}
