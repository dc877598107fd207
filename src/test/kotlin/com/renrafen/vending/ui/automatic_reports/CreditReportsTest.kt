/*
 * Each test launches one report screen through an explicit intent against a fresh stub backend and
 * checks the ticket the stub stores for that screen's kind. The helpers press dialog buttons and
 * idle the main looper after every click, so dialogs and validation results are in place when the
 * next line asserts. send() chains the send button, the optional amount confirmation and the wait
 * for the success dialog. Validation is checked first with incomplete forms; then the stub is made
 * to fail, or already holds a ticket, to cover the error and forced-resend paths.
 */
package com.renrafen.vending.ui.automatic_reports

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.settle
import com.renrafen.vending.ui.automatic_reports.meal_vouchers.MealVoucherReportActivity
import com.renrafen.vending.ui.automatic_reports.other_report.OtherCreditReportActivity
import com.renrafen.vending.ui.automatic_reports.pagopa.ReportPagoPaActivity
import com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report.SatispayManualReportActivity
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Meal-voucher, pagoPA, Satispay and other-credit reports, each through its screen. */
@RunWith(RobolectricTestRunner::class)
class CreditReportsTest {

    /**
     * A new instance, and so a new server, is created for each test and closed in close().
     */
    private val server = TestBackend.start()

    @After
    fun close() = server.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tickets(kind: String) = server.tickets["${StubServer.DEMO_USER}/$kind"].orEmpty()
    /**
     * Declared non-null, so calling it, or text() and press() through it, before any dialog has
     * been shown fails instead of returning null.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun text() = dialog().findViewById<TextView>(android.R.id.message).text.toString()
    /**
     * Works with both dialog families: DatePickerDialog and TimePickerDialog go through the
     * framework AlertDialog cast. Idling afterwards runs whatever the press triggered.
     */
    private fun press(button: Int) = dialog().let {
        ((it as? AlertDialog)?.getButton(button) ?: (it as android.app.AlertDialog).getButton(button)).performClick(); idle()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun Activity.type(vararg fields: Pair<Int, String>) = fields.forEach { (id, s) -> findViewById<EditText>(id).setText(s) }
    /**
     * Sets the date picker to day, which defaults to now, before accepting it, then sets the time.
     * With the defaults the pick is today at 00:00, which is never later than now.
     */
    private fun Activity.pickDateTime(id: Int, day: Calendar = Calendar.getInstance(), hour: Int = 0, minute: Int = 0) {
        click(id)
        (dialog() as DatePickerDialog).updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        press(BUTTON_POSITIVE)
        (dialog() as TimePickerDialog).updateTime(hour, minute)
        press(BUTTON_POSITIVE)
    }

    /** Sends the filled form: confirms the amount where asked, waits for the sent dialog. */
    private fun Activity.send(kind: String, confirm: Boolean = true, count: Int = 1) {
        // count is the total number of tickets of that kind expected after this send, so a second
        // send of the same kind passes 2.
        click(R.id.send_report_btn)
        if (confirm) press(BUTTON_POSITIVE)
        settle { tickets(kind).size == count && text() == getString(R.string.report_success_alert_label) }
    }

    /**
     * Reads the most recently stored ticket of the kind, which is the one the last send created.
     */
    private fun details(kind: String) = tickets(kind).last()["details"].asJsonObject

    private fun <A : Activity> launch(type: Class<A>, block: (A) -> Unit): Unit =
        ActivityScenario.launch<A>(Intent(ApplicationProvider.getApplicationContext(), type)).use { it.onActivity(block); Unit }

    @Test
    fun mealVoucherReport() = launch(MealVoucherReportActivity::class.java) { a ->
        a.type(R.id.value_note to "Vouchers not credited", R.id.value_credit_amount to "7,5")
        // Date, quantity, issuer and id are still empty, so the first send stops at the mandatory
        // alert.
        a.click(R.id.send_report_btn)
        assertEquals(a.getString(R.string.mandatory_fields_alert), text())
        a.pickDateTime(R.id.value_date_time)
        a.type(R.id.value_credit_quantity to "2", R.id.value_emettitor to "Lunch Co", R.id.value_id to "V-1")
        a.click(R.id.send_report_btn)
        assertEquals(a.getString(R.string.confirm_report_amount_desc, "7,5 € "), text())
        press(BUTTON_POSITIVE)
        settle { tickets("TICKET_CREDIT_TICKET_RESTAURANT").isNotEmpty() }
        assertEquals("2", details("TICKET_CREDIT_TICKET_RESTAURANT")["quantity"].asString)
        assertEquals("7.5", details("TICKET_CREDIT_TICKET_RESTAURANT")["amount"].asString)
    }

    @Test
    fun pagoPaReport() = launch(ReportPagoPaActivity::class.java) { a ->
        a.type(R.id.value_note to "Paid twice")
        // Only the note is filled; the order number and date are missing.
        a.click(R.id.send_report_btn)
        assertEquals(a.getString(R.string.mandatory_fields_alert), text())
        a.type(R.id.value_id to "3010000001")
        a.pickDateTime(R.id.value_date_delivery)
        // A server that answers with an error shows the generic error.
        server.unavailable = true
        a.click(R.id.send_report_btn)
        settle { text() == a.getString(R.string.generic_temporary_error_retry) }
        server.unavailable = false
        // The pagoPA form asks for no amount confirmation, so send skips the positive press.
        a.send("TICKET_PAGOPA_PURCHASE", confirm = false)
        assertEquals("3010000001", details("TICKET_PAGOPA_PURCHASE")["orderNumber"].asString)
    }

    @Test
    fun satispayReportAndForcedResend() {
        // The first pass creates the ticket after a failed attempt; the second pass finds it
        // already open and forces a resend.
        repeat(2) { n ->
            launch(SatispayManualReportActivity::class.java) { a ->
                a.type(R.id.value_note to "Recharge lost", R.id.value_credit_amount to "10")
                a.click(R.id.send_report_btn)
                assertEquals(a.getString(R.string.mandatory_fields_alert), text())
                a.pickDateTime(R.id.value_date_time)
                if (n == 0) {
                    server.unavailable = true
                    a.click(R.id.send_report_btn)
                    // The amount is confirmed before the request is made, so the failure appears
                    // after this press.
                    press(BUTTON_POSITIVE)
                    settle { text() == a.getString(R.string.generic_temporary_error_retry) }
                    server.unavailable = false
                    // send presses send and confirms again, because the failed attempt left the
                    // form filled.
                    a.send("TICKET_CREDIT_SATISPAY")
                }
                else {
                    // A second one is refused as already open; continue sends it forced.
                    a.click(R.id.send_report_btn)
                    press(BUTTON_POSITIVE)
                    // The already-opened refusal arrives only after the amount has been confirmed.
                    settle { text() == a.getString(R.string.ticket_already_opened) }
                    press(BUTTON_NEGATIVE)
                    // Negative is continue here; the resend adds a second ticket of the same kind.
                    settle { tickets("TICKET_CREDIT_SATISPAY").size == 2 }
                }
            }
        }
        // The forced resend is marked with force = true, which tells it apart from the first
        // ticket.
        assertEquals(true, tickets("TICKET_CREDIT_SATISPAY")[1]["force"].asBoolean)
    }

    @Test
    fun otherCreditReportAndAmountValidity() {
        // The fromOtp extra switches the screen to its OTP title and makes the ticket kind
        // TICKET_CREDIT_OTP.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OtherCreditReportActivity::class.java).putExtra("fromOtp", true)
        // Yesterday at 00:00, but seconds and milliseconds are left as they are now, which is why
        // the date is compared only to the minute below.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        ActivityScenario.launch<OtherCreditReportActivity>(intent).use { scenario -> scenario.onActivity { a ->
            assertEquals(a.getString(R.string.report_other_description_text), text())
            press(BUTTON_POSITIVE)
            assertEquals(a.getString(R.string.card_title_credit_report_otp), a.findViewById<TextView>(R.id.otherTitle).text)
            // A zero amount is marked and cannot be sent.
            a.type(R.id.value_credit_amount to "0")
            // A zero amount disables send and shows the amount error.
            assertFalse(a.findViewById<View>(R.id.send_report_btn).isEnabled)
            assertEquals(View.VISIBLE, a.findViewById<View>(R.id.amount_error).visibility)
            a.type(R.id.value_credit_amount to "4,20", R.id.value_note to "Credit missing")
            // A valid amount hides the error as INVISIBLE, not GONE, so the layout keeps its
            // space.
            assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.amount_error).visibility)
            // No date picked yet: mandatory.
            a.click(R.id.send_report_btn)
            assertEquals(a.getString(R.string.mandatory_fields_alert), text())
            // A later hour today is refused and leaves the field as it was.
            a.pickDateTime(R.id.value_date_time, hour = 23, minute = 59)
            assertEquals(a.getString(R.string.no_valid_date_selected_message), text())
            assertEquals("", a.findViewById<EditText>(R.id.value_date_time).text.toString())
            // Yesterday is earlier than now, so this pick is accepted and fills the field.
            a.pickDateTime(R.id.value_date_time, yesterday)
        }
        // The picked date survives a pause and resume, and reaches the server as picked.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        scenario.onActivity { a ->
            a.send("TICKET_CREDIT_OTP")
            assertEquals("4.2", details("TICKET_CREDIT_OTP")["amount"].asString)
            // Both sides are divided down to whole minutes since the epoch, so the seconds left in
            // yesterday and in the stored date do not affect the comparison.
            assertEquals(yesterday.timeInMillis / 60000, details("TICKET_CREDIT_OTP")["date"].asLong / 60000)
        } }
    }
}
