/*
 * Robolectric tests run the PagoPA payment flow of `PagoPaServiceActivity` against the stub
 * backend. `openSummary` launches with a fiscal code and a notice number whose last digit is
 * chosen by the test. It then accepts both terms pages and waits for the summary fragment.
 * `openComplete` builds on it, going from the summary to the complete-payment fragment once the
 * amount is filled in. The chosen digit and fiscal code pick the server's answer, so each test
 * checks the texts, navigation destinations, dialogs and credits that follow from one kind of
 * answer. Both helpers call `block` inside `onActivity`, so everything runs on the main thread
 * with the scenario still open.
 */
package com.renrafen.vending.ui.pagopa_payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.settle
import com.renrafen.vending.ui.activity.CreditRechargeActivity
import io.realm.Realm
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PagoPaServiceActivityTest {

    private val server = TestBackend.start()

    @After
    fun tearDown() = server.close()

    /**
     * Returns the text as a `String`, so `assertEquals` compares it with string literals rather
     * than with a `CharSequence`.
     */
    private fun PagoPaServiceActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * A view that is not in the current layout counts as not shown, just like one that is `GONE`
     * or `INVISIBLE`.
     */
    private fun PagoPaServiceActivity.shown(id: Int) = findViewById<View>(id)?.visibility == View.VISIBLE
    /**
     * Reads the current destination id from the nav host in `fragment_container`; the result is
     * null while no destination is set.
     */
    private fun PagoPaServiceActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController.currentDestination?.id
    private fun PagoPaServiceActivity.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Counts only a showing `AlertDialog`; another dialog type, a dismissed dialog or a missing
     * message view all give null.
     */
    private fun dialogText() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Opens the flow for a notice, accepts both terms pages and goes on to the summary. */
    private fun openSummary(notice: String, fiscalCode: String = "00000000001", block: (PagoPaServiceActivity) -> Unit) {
        // Clears the dialog that was shown last, so `dialogText` cannot pick up a dialog left over
        // from an earlier flow in the same test.
        ShadowDialog.reset()
        val intent = Intent(ApplicationProvider.getApplicationContext(), PagoPaServiceActivity::class.java)
            .putExtra("FISCAL_CODE", fiscalCode).putExtra("NOTICE_NUMBER", "30000000000000000$notice")
        ActivityScenario.launch<PagoPaServiceActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                settle { activity.text(R.id.pageIndicator) == "Page 1/2" }
                activity.click(R.id.nextBtn)
                settle { activity.text(R.id.pageIndicator) == "Page 2/2" }
                activity.click(R.id.nextBtn)
                settle { activity.destination() == R.id.pagoPaPaymentSummaryFragment }
                block(activity)
            }
        }
    }

    private fun openComplete(notice: String, fiscalCode: String = "00000000001", block: (PagoPaServiceActivity) -> Unit) =
        openSummary(notice, fiscalCode) { activity ->
            settle { activity.shown(R.id.proceed_btn) && activity.text(R.id.AmountToPay).isNotEmpty() }
            activity.click(R.id.proceed_btn)
            settle { activity.destination() == R.id.pagoPaCompletePaymentFragment && activity.text(R.id.credit_value).isNotEmpty() }
            block(activity)
        }

    @Test
    fun termsSummaryAndPaymentFromTheCredit() = openSummary("1") { activity ->
        settle { activity.text(R.id.CreditorText) == "Town of Example" }
        assertEquals("Payment no. PPA-0001", activity.text(R.id.PageDescription))
        assertEquals("7.50 €", activity.text(R.id.amountNoFeeToPay))
        // The amount without the fee is 7.50 € and the total is 8.50 €, so 1.00 € is added on top.
        assertEquals("8.50 €", activity.text(R.id.AmountToPay))
        assertFalse(activity.shown(R.id.PaymentDescriptionTitle) || activity.shown(R.id.PaymentDescriptionText))
        activity.click(R.id.proceed_btn)
        settle { activity.destination() == R.id.pagoPaCompletePaymentFragment }
        assertTrue(activity.findViewById<View>(R.id.proceed_btn).isEnabled)
        assertFalse(activity.shown(R.id.remaining_txt))
        activity.click(R.id.proceed_btn)
        settle { activity.destination() == R.id.pagoPaPaymentCompletedFragment }
        // `compareTo` is used because `BigDecimal.equals` also compares scale, so 1.5 and 1.50
        // would differ; the local Realm credit and the server wallet must both show 1.50 after
        // paying.
        assertEquals(0, BigDecimal("1.50").compareTo(UserDAO.getCurrentLocalCredit()))
        assertEquals(0, BigDecimal("1.50").compareTo(server.wallets.getValue(StubServer.DEMO_USER)[0].credit))
    }

    @Test
    fun tooLittleCreditOffersTopUpsAndClosesWith14() = openComplete("2") { activity ->
        // The screen's view made again (the fragment kept) shows the payment number and amount again.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // Detaching and then attaching with `commitNow` destroys and rebuilds the fragment's view
        // while keeping the fragment itself.
        activity.supportFragmentManager.beginTransaction().detach(host).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(host).commitNow()
        settle { activity.text(R.id.credit_value).isNotEmpty() }
        assertTrue(activity.shown(R.id.mode_txt) && activity.shown(R.id.amount_txt) && activity.shown(R.id.credit_value))
        assertFalse(activity.findViewById<View>(R.id.proceed_btn).isEnabled)
        // With too little credit, `proceed_btn` is disabled and the shortfall of 36.50 € is shown.
        assertEquals("You need 36.50 € more", activity.text(R.id.remaining_txt))
        activity.click(R.id.credit_card_card)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CreditRechargeActivity::class.java.name, started.component?.className)
        // The top-up screen receives the payment number under `PAGOPA_ID`.
        assertEquals("PPA-0002", started.getStringExtra("PAGOPA_ID"))
        activity.click(R.id.wallet_card)
        assertTrue(dialogText()!!.contains("100.00€"))
        // Result code 14 is expected as soon as the wallet dialog is shown, before the screen is
        // closed.
        assertEquals(14, shadowOf(activity).resultCode)
        activity.click(R.id.icon_close)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun koAnswersShowTheirDialogs() {
        // LOW: nothing shown, the screen stays
        openComplete("3", "00000000002") { activity ->
            activity.click(R.id.proceed_btn)
            // A hidden spinner is taken to mean that the request has finished, so the lack of a
            // dialog afterwards is meaningful.
            settle { !activity.shown(R.id.spinner_container) }
            assertEquals(null, dialogText())
            assertEquals(R.id.pagoPaCompletePaymentFragment, activity.destination())
        }
        // MEDIUM without a message: the generic full-screen error with the code
        openComplete("4", "00000000002") { activity ->
            activity.click(R.id.proceed_btn)
            settle { dialogText() != null }
            // The generic error text is expected to end with the server's code in parentheses.
            assertTrue(dialogText()!!.endsWith("(PPA_CREDITOR_OFFLINE)"))
        }
        // HIGH: the server refuses what a stale local credit would allow
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { UserWalletDAO.getCurrentWallet(it).walletCredit = BigDecimal(50) } }
        openComplete("2") { activity ->
            activity.click(R.id.proceed_btn)
            settle { dialogText() != null }
            assertEquals("Not enough credit\n(PPA_CREDIT)", dialogText())
        }
        // MEDIUM with a message (an unknown notice is HIGH, a paid one MEDIUM): shown as a simple alert
        server.wallets.getValue(StubServer.DEMO_USER)[0].credit = BigDecimal(50)
        openComplete("2") { activity ->
            activity.click(R.id.proceed_btn)
            settle { activity.destination() == R.id.pagoPaPaymentCompletedFragment }
        }
        // `openSummary` is used because the already-paid alert is read while the summary screen is
        // shown.
        openSummary("2") { activity ->
            settle { dialogText() != null }
            assertEquals("This notice has already been paid", dialogText())
        }
    }
}
