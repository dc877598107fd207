/*
 * Robolectric tests drive the notification detail screen against the stub backend from
 * `TestBackend`. The screen is launched either with only a notification id, so it loads the rest
 * from the server, or with a whole `NotificationDetail` in the intent. `launch` waits until
 * `card_button` is visible before running a block with the activity as receiver. `pay()` taps that
 * button and advances the main looper. The `XPay.approve` flag decides whether a payment goes
 * through, and `tearDown` sets it back to false.
 */
package com.renrafen.vending.ui.notificationDetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.model.singlerow.NotificationDetail
import com.renrafen.vending.settle
import com.renrafen.vending.ui.transaction_history.NewTransactionHistoryActivity
import it.evroza.xpay.XPay
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NewNotificationDetailActivityTest {

    /**
     * The stub server is started in a field initializer and closed in `tearDown`, so each test
     * method gets its own server.
     */
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        // `XPay.approve` is set on an object, so it outlives this test instance; it is reset here
        // so the next test starts with payments declined.
        XPay.approve = false
        server.close()
    }

    /**
     * Advances the Robolectric main-looper clock by 20 ms, running the tasks posted for that
     * window without real waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * `extras` is applied to the intent as its receiver, and `block` runs inside `onActivity` with
     * the activity as receiver; `use` closes the scenario afterwards.
     */
    private fun launch(extras: Intent.() -> Unit, block: NewNotificationDetailActivity.() -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewNotificationDetailActivity::class.java).apply(extras)
        ActivityScenario.launch<NewNotificationDetailActivity>(intent).use {
            it.onActivity { activity ->
                settle(Duration.ofMillis(20)) { activity.findViewById<View>(R.id.card_button).visibility == View.VISIBLE }
                activity.block()
            }
        }
    }

    private fun NewNotificationDetailActivity.pay() {
        findViewById<View>(R.id.card_button).performClick()
        idle()
    }

    /**
     * Joins the text of every `TextView` under the latest dialog's decor view with ", ", so a
     * `contains` check finds a word in the title or the message alike.
     */
    private fun dialogMessage() = texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString()

    /**
     * Works depth first: a `ViewGroup` adds only its children's texts, a leaf that is not a
     * `TextView` adds nothing, and a `TextView` subclass such as a button counts.
     */
    private fun texts(v: View): List<CharSequence> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text)
    @Test
    fun payTheRemainder() {
        // Only the id `7` is passed, so the title and the 4.50 € amount checked next must come
        // from the stub server.
        launch({ putExtra("notificationId", 7L) }) {
            assertEquals("Office fridge", findViewById<TextView>(R.id.fridge_title).text)
            assertEquals("4.50 €", findViewById<TextView>(R.id.amount_quantity).text)
            pay()
            pay()
            assertTrue(dialogMessage().contains("declined"))
            // `getShownDialogs` lists every dialog shown so far, so after two declined taps the
            // test expects one dialog, not two stacked ones.
            assertEquals(1, ShadowDialog.getShownDialogs().size)
            ShadowDialog.getLatestDialog().dismiss()
            // Approval is switched on only after the decline dialog is dismissed, so the third tap
            // succeeds.
            XPay.approve = true
            pay()
            settle(Duration.ofMillis(20)) { isFinishing }
            assertEquals(NewTransactionHistoryActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
            assertTrue(isFinishing)
        }
        XPay.approve = false
        // The detail is passed whole as the `notification` extra; with it, tapping pay is expected
        // to open a bottom sheet rather than charge directly.
        val noCard = NotificationDetail(8, "A1:B2:C3:D4:E5:F7", "Lobby fridge", "WALLET", "Fridge purchase", 0, 2.0)
        launch({ putExtra("notification", noCard) }) {
            pay()
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            val addCard = ArrayList<View>()
            // `findViewsWithText` matches any view whose text contains "Add card", ignoring case;
            // `single()` fails if no view or more than one view matches.
            sheet.window!!.decorView.findViewsWithText(addCard, "Add card", View.FIND_VIEWS_WITH_TEXT)
            addCard.single().performClick()
            idle()
            // `approve` is still false from the reset above, so the add-card path is also
            // declined, and the sheet must be closed by then.
            assertTrue(!sheet.isShowing && dialogMessage().contains("declined"))
            ShadowDialog.getLatestDialog().dismiss()
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
            // `getLongExtra` defaults to 0 here, so a missing `NOTIFICATION_ID` fails the next
            // check instead of passing.
            assertEquals(5, shadowOf(this).resultCode)
            assertEquals(8L, shadowOf(this).resultIntent.getLongExtra("NOTIFICATION_ID", 0))
        }
    }
}
