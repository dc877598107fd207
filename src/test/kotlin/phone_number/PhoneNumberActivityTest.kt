/*
 * Drives the phone-number screen under Robolectric against a stub backend that is obtained before
 * each test and closed after it. Each launch opens the activity, drains the main looper, runs its
 * block on the activity and then closes the scenario. The test fills in a US number and enables
 * confirm through the privacy switch. It lets the first backend call fail and retries it from the
 * error dialog, then reads the arguments handed to the verification screen. Two more launches
 * check the toolbar's back button.
 */
package phone_number

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.RECAPTCHA_SITE_KEY
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PhoneNumberActivityTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Use closes the scenario once the block returns, so each launch gets a new activity; idling
     * the looper first runs the work the activity posted while starting.
     */
    private fun launch(intent: Intent, block: (PhoneNumberActivity) -> Unit) =
        ActivityScenario.launch<PhoneNumberActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity(block)
        }

    private fun PhoneNumberActivity.back() {
        val views = ArrayList<View>()
        // The back arrow is found by its content description; single throws unless exactly one
        // view matches.
        findViewById<Toolbar>(R.id.toolbar).findViewsWithText(views, getString(R.string.generic_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        views.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aValidNumberIsConfirmedAfterTheRecaptchaCheck() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PhoneNumberActivity::class.java)
        launch(intent) { activity ->
            val confirm = activity.findViewById<View>(R.id.confirm_btn)
            assertEquals("+1", activity.findViewById<android.widget.TextView>(R.id.prefix_txt).text.toString())
            activity.findViewById<EditText>(R.id.phone_number_edt).setText("2015550123")
            // A number alone does not enable confirm; the privacy switch must also be on.
            assertFalse(confirm.isEnabled)
            activity.findViewById<View>(R.id.privacy_switch).performClick()
            assertTrue(confirm.isEnabled)

            // the status call fails: its dialog retries it
            server.unavailable = true
            // While unavailable is set the stub server answers 503 to every route, so the call
            // this click starts fails.
            confirm.performClick()
            settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            // Cleared before the retry so that the retried call reaches the route handlers.
            server.unavailable = false
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()

            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            settle { host.navController.currentDestination?.id == R.id.verifyPhoneNumberFragment }
            val args = host.navController.currentBackStackEntry!!.arguments!!
            assertEquals("+1", args.getString("prefix"))
            // The full number is the prefix joined to the digits, "+1" then "2015550123". The
            // server's check \+[1-9][0-9]{7,14} accepts it: 1 followed by ten more digits.
            assertEquals("+12015550123", args.getString("phoneNumber"))
            // The stub server names customers "C" plus the map size plus one, so C1 holds only if
            // no other number was confirmed on this server first.
            assertEquals("C1", args.getString("recoveryCustomerID"))
            // The SafetyNet stub builds the token from the site key, a colon and a UUID, and
            // phone/confirm refuses tokens without that prefix.
            assertTrue(args.getString("token")!!.startsWith(RECAPTCHA_SITE_KEY))
        }
        // back: from the login it returns to the login, else it closes the flow
        launch(Intent(intent).putExtra("IS_FROM_LOGIN", "IS_FROM_LOGIN")) { activity ->
            activity.back()
            assertFalse(activity.isFinishing)
            val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
            assertEquals(R.id.loginFragment, host.navController.currentDestination?.id)
        }
        // The plain intent has no IS_FROM_LOGIN extra, because the second launch added it to a
        // copy.
        launch(intent) { activity ->
            activity.back()
            assertTrue(activity.isFinishing)
        }
    }
}
