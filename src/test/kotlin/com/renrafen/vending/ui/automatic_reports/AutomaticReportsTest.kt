/*
 * Drives the gift-card and OCS report screens, and their view models, against a stub backend that
 * records every ticket it receives, keyed by user and ticket kind. Small helpers wrap the platform
 * dialogs: the latest dialog is read through Robolectric, and the main looper is idled after each
 * click so the click's effects are in place before the next assertion. The screen tests fill each
 * form, pick a date and time through the picker dialogs, send, and check the ticket stored on the
 * server. The view-model test calls the handlers directly to cover mandatory fields, a future date
 * and the already-opened dialog.
 */
package com.renrafen.vending.ui.automatic_reports

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.gson.JsonObject
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.settle
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel
import com.renrafen.vending.ui.automatic_reports.gift_card.ReportGiftCardActivity
import com.renrafen.vending.ui.automatic_reports.gift_card.ReportGiftCardViewModel
import com.renrafen.vending.ui.automatic_reports.ocs.OcsReportsOpenerActivity
import com.renrafen.vending.ui.automatic_reports.ocs.ReportOcsActivity
import com.renrafen.vending.ui.automatic_reports.ocs.packages.OcsPkgPurchaseViewModel
import com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing.OcsProductDispensingViewModel
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Alert
import java.text.DateFormat
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AutomaticReportsTest {

    /**
     * Started at construction; JUnit creates a new instance for each test, so each test gets its
     * own server, which close() shuts down afterwards.
     */
    private val server = TestBackend.start()

    @After
    fun close() = server.close()

    /**
     * orEmpty gives an empty list before any ticket of that kind exists, so the size and
     * isNotEmpty checks inside settle never see null.
     */
    private fun tickets(kind: String) = server.tickets["${StubServer.DEMO_USER}/$kind"].orEmpty()

    /**
     * Returns the most recently shown dialog, or null if none has been shown; callers that may run
     * before one appears use ?.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()
    private fun Dialog.text() = findViewById<TextView>(android.R.id.message).text.toString()
    /**
     * Tries the AppCompat dialog first and otherwise casts to the framework AlertDialog.
     * DatePickerDialog and TimePickerDialog are framework AlertDialog subclasses, so they take the
     * second branch.
     */
    private fun Dialog.press(button: Int) =
        click((this as? AlertDialog)?.getButton(button) ?: (this as android.app.AlertDialog).getButton(button))

    /**
     * Idling the main looper after the click runs any work the click posted, such as opening a
     * dialog, before the caller continues.
     */
    private fun click(view: View) = view.performClick().also { shadowOf(Looper.getMainLooper()).idle() }
    private fun Activity.click(id: Int) = click(findViewById(id))
    /**
     * onActivity runs inside use, so the scenario is closed when the block ends, even if an
     * assertion throws.
     */
    private fun <A : Activity> ActivityScenario<A>.run(block: (A) -> Unit) = use { onActivity(block) }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * The date dialog is accepted with the date it opens on, which the tests treat as today, and
     * the time is then set to hour:minute. The default of 00:00 gives a moment earlier than now,
     * so that pick is accepted.
     */
    private fun Activity.pickDateTime(id: Int, hour: Int = 0, minute: Int = 0) {
        click(id)
        (dialog() as DatePickerDialog).press(BUTTON_POSITIVE)
        (dialog() as TimePickerDialog).apply { updateTime(hour, minute) }.press(BUTTON_POSITIVE)
    }

    /** A later hour today is refused and empties the field that held an earlier pick. */
    private fun Activity.pickLaterToday(id: Int) {
        pickDateTime(id, 23, 59)
        assertEquals(getString(R.string.no_valid_date_selected_message), dialog().text())
        assertEquals("", findViewById<EditText>(id).text.toString())
    }

    @Test
    fun giftCardReport() {
        ActivityScenario.launch(ReportGiftCardActivity::class.java).run { a ->
            a.click(R.id.giftCardContainer)
            val recycler = a.findViewById<RecyclerView>(R.id.gift_card_recycler)
            // The stub serves three gift cards, and the list must show all of them before the
            // search narrows it.
            settle { recycler.childCount == 3 }
            // Query "cine" without submitting; the list filters as the text changes, down to a
            // single row.
            a.findViewById<SearchView>(R.id.search_view).setQuery("cine", false)
            settle { recycler.childCount == 1 }
            // The list ignores taps in the first second after start-up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Tapped only after the one-second guard has passed; an earlier tap would be ignored,
            // and item_txt would keep its old text.
            click(recycler.getChildAt(0))
            assertEquals("City Cinema", a.findViewById<TextView>(R.id.item_txt).text.toString())
            a.pickDateTime(R.id.value_date_purchase)
            a.pickLaterToday(R.id.value_date_purchase)
            a.type(R.id.value_note, "Code not delivered")
            a.type(R.id.value_credit_amount, "25")
            a.click(R.id.send_report_btn)
            // The confirmation echoes the typed 25 through the confirm_report_amount_desc format
            // as "25 € ".
            assertEquals(a.getString(R.string.confirm_report_amount_desc, "25 € "), dialog().text())
            dialog().press(BUTTON_POSITIVE)
            // Waits for both the stored ticket and the success dialog, because the ticket can
            // reach the stub before the dialog is shown.
            settle { tickets("TICKET_GIFT_CARD_PURCHASE").isNotEmpty() && dialog().text() == a.getString(R.string.report_success_alert_label) }
            // cardId 102 belongs to the tapped "City Cinema" card in the stub's data, which shows
            // that the picked card, not the first listed one, is sent.
            assertEquals("102", tickets("TICKET_GIFT_CARD_PURCHASE")[0]["details"].asJsonObject["cardId"].asString)
            dialog().press(BUTTON_POSITIVE)
        }
        // A second report of the same kind: the already-opened dialog, whose continue sends it; leave closes.
        for (leave in listOf(false, true)) ActivityScenario.launch(ReportGiftCardActivity::class.java).run { a ->
            a.type(R.id.value_note, "Again")
            // The stub still holds the ticket from the block above, so this send is refused with
            // the already-opened dialog instead of being stored.
            a.click(R.id.send_report_btn)
            settle { dialog()?.text() == a.getString(R.string.ticket_already_opened) }
            // In this dialog the positive button leaves the screen and the negative button
            // continues and sends the report.
            dialog().press(if (leave) BUTTON_POSITIVE else BUTTON_NEGATIVE)
            if (leave) assertTrue(a.isFinishing)
            else settle { tickets("TICKET_GIFT_CARD_PURCHASE").size == 2 && dialog().text() == a.getString(R.string.report_success_alert_label) }
        }
        // Only the pass with leave = false, which comes first in the list, adds a ticket, so the
        // second stored ticket is its "Again" note.
        assertEquals("Again", tickets("TICKET_GIFT_CARD_PURCHASE")[1]["details"].asJsonObject["note"].asString)
    }

    @Test
    fun ocsReports() {
        // The opener starts ReportOcsActivity by itself. The intent it started is captured once
        // and reused for every launch below, so each screen gets the same extras.
        val opener = Robolectric.buildActivity(OcsReportsOpenerActivity::class.java).setup().get()
        settle { shadowOf(opener).peekNextStartedActivity() != null }
        val intent = shadowOf(opener).nextStartedActivity
        // Each report card is paired with the ticket kind that sending from it should store.
        for ((card, kind) in listOf(R.id.card_ocs_pkg to "TICKET_OCS_PURCHASE", R.id.card_product_dispensing to "TICKET_OCS_PRODUCT_SUPPLY")) {
            ActivityScenario.launch<ReportOcsActivity>(intent).run { a ->
                assertEquals(View.VISIBLE, a.findViewById<View>(card).visibility)
                a.click(card)
                // Only the package card fills the order id; the dispensing form has no such field
                // here.
                if (card == R.id.card_ocs_pkg) a.type(R.id.value_id, "ORD-7")
                a.type(R.id.value_note, "Missing items")
                a.type(R.id.value_credit_amount, "3,5")
                a.pickDateTime(R.id.value_date_order)
                a.pickLaterToday(R.id.value_date_order)
                // A server that answers with an error shows the generic error.
                server.unavailable = true
                a.click(R.id.send_report_btn)
                settle { dialog()?.text() == a.getString(R.string.generic_temporary_error_retry) }
                server.unavailable = false
                a.click(R.id.send_report_btn)
                settle { tickets(kind).isNotEmpty() && dialog()?.text() == a.getString(R.string.report_success_alert_label) }
                // toString on the Gson element gives 3.5 without quotes, so the amount is stored
                // as a JSON number and not a string.
                assertEquals("3.5", tickets(kind)[0]["details"].asJsonObject["amount"].toString())
            }
        }
        // Backing out of the screen without sending ends it with result code 4 and leaves
        // ReportsModel.response unset.
        ActivityScenario.launchActivityForResult<ReportOcsActivity>(intent).use { scenario ->
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            assertEquals(4, scenario.result.resultCode)
            assertEquals(null, ReportsModel.response)
        }
    }

    /**
     * Idles first so posted alerts are delivered, then consumes the event. A second call for the
     * same alert returns null, and so does an alert that is not Alert.Simple.
     */
    private fun BaseViewModel.alertMessage(): Int? {
        shadowOf(Looper.getMainLooper()).idle()
        return (alertDialog.value?.getContentIfNotHandledOrReturnNull() as? Alert.Simple)?.message
    }

    @Test
    fun viewModelChecks() {
        // The activity serves only as the context passed to the handlers and as the window that
        // shows the already-opened dialog.
        val activity = Robolectric.buildActivity(ReportGiftCardActivity::class.java).setup().get()
        val repository = AutomaticReportsRepository()
        val (date, time) = DateFormat.getDateInstance() to DateFormat.getTimeInstance()
        // The gift view model also gets the shared ReportsModel object, which the other two view
        // models are not given.
        val gift = ReportGiftCardViewModel(repository, ReportsModel).apply { initialize(date, time) }
        val pkg = OcsPkgPurchaseViewModel(repository).apply { initialize(date, time) }
        val dispensing = OcsProductDispensingViewModel(repository).apply { initialize(date, time) }

        // Mandatory: the gift card's note, the package's order id, the dispensing amount not zero.
        gift.handleSendReportClicked(activity, "101", true, "", 5.0, 1, "5 € ")
        // The gift call has the note passed as "" while its other arguments are filled, so the
        // note alone triggers the mandatory alert.
        assertEquals(R.string.mandatory_fields_alert, gift.alertMessage())
        pkg.handleSendReportClicked(activity, "", "note", null, true, true)
        assertEquals(R.string.mandatory_fields_alert, pkg.alertMessage())
        dispensing.handleSendReportClicked(activity, "note", 0.0, true)
        assertEquals(R.string.mandatory_fields_alert, dispensing.alertMessage())

        // A day after today is refused.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The month comes straight from Calendar, which counts from zero, the same convention the
        // date handlers receive from a DatePicker.
        val (y, m, d) = Triple(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DAY_OF_MONTH])
        // The date handler is called first and then the time handler; the alert is checked only
        // after both calls.
        gift.onDatePurchaseSelected(y, m, d); gift.onTimePurchaseSelected(9, 0)
        assertEquals(R.string.no_valid_date_selected_message, gift.alertMessage())
        pkg.onDateDeliverySelected(y, m, d); pkg.onTimeDeliverySelected(9, 0)
        assertEquals(R.string.no_valid_date_selected_message, pkg.alertMessage())
        dispensing.onDateOrderSelected(y, m, d); dispensing.onTimeOrderSelected(9, 0)
        assertEquals(R.string.no_valid_date_selected_message, dispensing.alertMessage())

        // A kind already open: the dialog, whose continue sends the report again, now stored.
        server.tickets["${StubServer.DEMO_USER}/TICKET_OCS_PURCHASE"] = mutableListOf(JsonObject())
        pkg.handleSendReportClicked(activity, "ORD-1", null, null, true, true)
        settle { dialog()?.text() == activity.getString(R.string.ticket_already_opened) }
        dialog().press(BUTTON_NEGATIVE)
        // Continue sends the report again. The count reaches 2, the seeded ticket plus the new
        // one, which is why the new order id is at index 1.
        settle { tickets("TICKET_OCS_PURCHASE").size == 2 }
        assertEquals("ORD-1", tickets("TICKET_OCS_PURCHASE")[1]["details"].asJsonObject["orderId"].asString)
    }
}
