/*
 * Robolectric tests run the transaction history screen against the stub backend. `open` waits for
 * the list, scrolls to a row and taps it to show that entry's detail. Each test then taps
 * `card_button` and checks what follows. This can be a dialog, a result code, a permission
 * request, or the next started activity, read by its simple class name. Flags saved through
 * `SharedPreferenceManager` before a launch switch the button between behaviours, and they stay
 * set for the later launches in the same test. The stub's rows 0 to 5 are entries of different
 * kinds, as the inline comments name them.
 */
package com.renrafen.vending.ui.transaction_history

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.settle
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.persistence.realm.model.UserWallet
import io.realm.Realm
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class NewTransactionHistoryActivityTest {

    private val server: StubServer = TestBackend.start()

    @After
    fun tearDown() = server.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Launches by class, runs `block` with the activity as receiver, and closes the scenario
     * afterwards.
     */
    private fun launch(block: NewTransactionHistoryActivity.() -> Unit) =
        ActivityScenario.launch(NewTransactionHistoryActivity::class.java).use { it.onActivity(block) }

    /** Waits for the history, then taps its row [position]. */
    private fun NewTransactionHistoryActivity.open(position: Int) {
        val list = findViewById<RecyclerView>(R.id.transaction_card_recycler)
        // Polls until the adapter has at least one item, because the history is loaded from the
        // server after launch.
        settle(Duration.ofMillis(20)) { (list.adapter?.itemCount ?: 0) > 0 }
        // `findViewHolderForAdapterPosition` returns null for a row that is not laid out, so the
        // list scrolls there first; `!!` then fails on a missing row.
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /**
     * `nextStartedActivity` removes the intent from the shadow's queue, so each call reads the
     * next start; the simple class name is kept.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity.component!!.className.substringAfterLast('.')

    /**
     * `which` is one of the `DialogInterface.BUTTON_*` constants of the latest alert.
     */
    private fun dialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    private fun setting(key: String, value: Boolean) = SharedPreferenceManager.get().save(key, value)

    @Test
    fun listOpensTheDetails() {
        launch {
            open(1)
            assertEquals("Food bank", text(R.id.upper_value))
            assertEquals("2.00 €", text(R.id.lower_value))
            onBackPressedDispatcher.onBackPressed()
            idle()
            // After going back, the list is still filled, so the empty-history text stays `GONE`.
            assertEquals(View.GONE, findViewById<View>(R.id.no_transaction_text).visibility)
            open(4)
            assertEquals(2, findViewById<RecyclerView>(R.id.transaction_card_recycler).adapter!!.itemCount)
            assertEquals("2.50 €", text(R.id.amount))
        }
        // Signing in as a user with no transactions makes the next launch show the empty-history
        // text.
        TestBackend.signIn(server, "nobody")
        launch {
            settle(Duration.ofMillis(20)) { findViewById<View>(R.id.no_transaction_text).visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, findViewById<View>(R.id.no_transaction_text).visibility)
        }
    }

    @Test
    fun creditDetailOutcomes() {
        // With micro-credit sending off, confirming the dialog is expected to close the screen
        // with result 150.
        setting("MICRO_CREDIT_SENDING_ENABLED", false)
        launch {
            open(0)
            click(R.id.card_button)
            dialogButton(DialogInterface.BUTTON_POSITIVE)
            assertEquals(150, shadowOf(this).resultCode)
        }
        setting("MICRO_CREDIT_SENDING_ENABLED", true)
        launch {
            open(0)
            click(R.id.card_button)
            // With sending on, the first tap shows a message containing 15.00 €.
            assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("15.00 €"))
            // Sets the local wallet credit to 20 before tapping again, after which the second tap
            // is expected to start `MicroCreditActivity` with result 145.
            Realm.getDefaultInstance().use { it.where(UserWallet::class.java).findFirst()!!.walletCredit = BigDecimal("20") }
            click(R.id.card_button)
            assertEquals("MicroCreditActivity", started())
            assertEquals(145, shadowOf(this).resultCode)
        }
    }

    @Test
    fun purchaseDetailActions() {
        launch {
            open(2) // a denied top-up: recharge again
            click(R.id.card_button)
            assertEquals("CreditRechargeActivity", started())
        }
        launch {
            open(3) // a discount: promotions need the user's consent
            click(R.id.card_button)
            // Without consent, the positive button leads to `PrivacyAndTermsActivity`; once
            // `PROMO_CONSENT` is saved, the same tap gives result 147.
            dialogButton(DialogInterface.BUTTON_POSITIVE)
            assertEquals("PrivacyAndTermsActivity", started())
            setting("PROMO_CONSENT", true)
            click(R.id.card_button)
            assertEquals(147, shadowOf(this).resultCode)
        }
        setting("TAKE5_ENABLED", true)
        launch {
            open(4) // an ordinary purchase: the Take5 tutorial the first time, then the booking
            assertEquals("Book a break", text(R.id.card_button))
            click(R.id.card_button)
            // The tutorial is started for a result, so the test hands back `RESULT_OK` itself and
            // then expects the booking screen.
            val tutorial = shadowOf(this).nextStartedActivityForResult.intent
            assertEquals("TAKE5_TUTORIAL", tutorial.getStringExtra("SCREEN_TYPE"))
            shadowOf(this).receiveResult(tutorial, Activity.RESULT_OK, null)
            assertEquals("BreakBookingActivity", started())
        }
        // On the second launch the tutorial is not shown again, and the booking is started
        // directly with `FROM_HISTORY` set to 1.
        launch {
            open(4)
            click(R.id.card_button)
            val booking = shadowOf(this).nextStartedActivityForResult.intent
            assertEquals(1, booking.getIntExtra("FROM_HISTORY", 0))
            // When the booking returns code 5, the history screen is expected to finish with 153.
            shadowOf(this).receiveResult(booking, 5, null)
            assertEquals(153, shadowOf(this).resultCode)
        }
        // Bluetooth is turned off on the shadow adapter, so the flow is expected to ask for it to
        // be enabled.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        launch {
            open(5) // a denied purchase: location refused, Bluetooth left off, then the connection screen
            click(R.id.card_button)
            val request = shadowOf(this).lastRequestedPermission
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
            // Robolectric does not answer permission requests, so the denial is delivered by
            // calling the callback with the recorded request code.
            onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            idle()
            val enable = shadowOf(this).nextStartedActivityForResult.intent
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.action)
            // Even a cancelled Bluetooth request is expected to lead on to `QrConnectionActivity`.
            shadowOf(this).receiveResult(enable, Activity.RESULT_CANCELED, null)
            assertEquals("QrConnectionActivity", started())
        }
    }
}
