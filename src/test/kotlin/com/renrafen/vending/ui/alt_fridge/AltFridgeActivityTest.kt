/*
 * Runs the alt-fridge flow against a stub backend that is started before each test and closed
 * after it. One test drives the activity through its navigation host to the receipt screen. The
 * other builds the connected view model directly for four session tokens and checks how each kind
 * of session end is reported. Both read the wallet credit from the default Realm once the session
 * has ended, so the stub's answers for tokens 1001 to 1003 and 9999 decide every expected amount.
 */
package com.renrafen.vending.ui.alt_fridge

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.di.AppModule
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.settle
import com.renrafen.vending.ui.alt_fridge.AltFridgeConnected.AltFridgeConnectedViewModel
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.util.network.RequestHelper
import io.realm.Realm
import java.math.BigDecimal
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AltFridgeActivityTest {

    /**
     * Assigned anew in setUp for each test and closed in tearDown, so no session state on the stub
     * carries over from one test to the next.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Opens the default Realm only for this read and closes it through use, so repeated calls
     * inside a test do not leave open instances behind.
     */
    private fun credit(): BigDecimal = Realm.getDefaultInstance().use { UserWalletDAO.getCurrentWallet(it).walletCredit }

    /**
     * Collects every value the LiveData emits from this point on, including the current value if
     * one is already set. observeForever needs no lifecycle owner, and the observer is never
     * removed, so the list keeps growing while the view model lives.
     */
    private fun <T> LiveData<T>.values() = mutableListOf<T>().also { list -> observeForever { list.add(it) } }

    @Test
    fun sessionEndsOnTheReceipt() {
        // The session token extra is the only input the activity gets here; 1001 is the stub
        // session that ends with a receipt in the view model test below.
        val intent = Intent(ApplicationProvider.getApplicationContext(), AltFridgeActivity::class.java)
            .putExtra(AltFridgeBaseActivity.SESSION_TOKEN, 1001L)
        ActivityScenario.launch<AltFridgeActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
                // settle is given 250 ms and the condition that the navigation controller has
                // reached the receipt fragment; the assertions below assume that it has.
                settle(Duration.ofMillis(250)) { host.navController.currentDestination?.id == R.id.altFridgeReceiptFragment }
                assertEquals("2.50€", activity.findViewById<TextView>(R.id.total_payed_txt).text.toString())
                // The wallet in Realm already holds the new credit by the time the receipt shows,
                // and it matches the "7.50€" the view model reports for the same token.
                assertEquals(BigDecimal("7.5"), credit())
                activity.findViewById<TextView>(R.id.close_btn).performClick()
                assertTrue(activity.isFinishing)
                // Closing the receipt also clears the token held by the util that AppModule
                // provides, so the session cannot be resumed after the activity finishes.
                assertNull(AppModule.provideAltFridgeUtil().sessionToken)
            }
        }
    }

    @Test
    fun connectedViewModelFollowsEachEnd() {
        // Each call builds its own repository and util, so every run block below works on a fresh
        // view model with no state shared between sessions.
        fun session(token: Long) = AltFridgeConnectedViewModel(AltFridgeRepository(RequestHelper()), AltFridgeUtil(token))

        // connected, unlocked, then disconnected with an amount: receipt
        session(1001).run {
            // Subscribed before settle so that the connected status, which comes first, is
            // captured and not lost to later emissions.
            val statuses = statusText.values()
            settle(Duration.ofMillis(250)) { receiptNavigation.value != null }
            // Exactly two statuses, in this order; an extra or repeated emission would make the
            // list longer and fail the check.
            assertEquals(listOf(R.string.connect_vm_state_connected, R.string.connect_vm_state_not_connected), statuses)
            assertEquals(R.string.micro_market_scan_unlocked_title, titleSerialText.value?.first)
            assertEquals(true, descriptionVisible.value)
            assertEquals(2.5, utils.totalAmount)
            assertEquals("7.50€", currencyCredit.value)
        }
        // disconnected with nothing charged: the screen closes
        session(1002).run {
            settle(Duration.ofMillis(250)) { closeNavigation.value != null }
            assertNull(receiptNavigation.value)
        }
        // logout: the credit is saved and the session ends
        session(1003).run {
            settle(Duration.ofMillis(250)) { logoutNavigation.value != null }
            // The credit is read after logout navigation fires, so the view model must have
            // written it to Realm before raising that event.
            assertEquals(BigDecimal("6.3"), credit())
        }
        // unknown session: "ko" with the server's message, close shown
        session(9999).run {
            settle(Duration.ofMillis(250)) { alertDialog.value != null }
            // peekContent reads the alert without marking it as handled, which leaves the event
            // available to any other observer.
            assertEquals("Unknown fridge session", (alertDialog.value!!.peekContent() as Alert.FullscreenWithMessage).message)
            assertEquals(true, closeVisible.value)
        }
    }
}
