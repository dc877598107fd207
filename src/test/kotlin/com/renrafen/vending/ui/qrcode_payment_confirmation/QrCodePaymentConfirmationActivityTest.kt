/*
 * Robolectric tests open `QrCodePaymentConfirmationActivity` with a shopping cart given as a JSON
 * string extra, without a backend. The tests check how each cart line is shown in the list. They
 * also check that leaving the screen by the title or by back sets result code 5 and finishes the
 * activity. An empty cart is expected to show an alert whose positive button closes the screen
 * without setting a result.
 */
package com.renrafen.vending.ui.qrcode_payment_confirmation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QrCodePaymentConfirmationActivityTest {

    /**
     * The scenario is typed as plain `Activity`, so the blocks use only the platform API plus
     * Robolectric shadows.
     */
    private fun launch(lines: String, block: (Activity) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), QrCodePaymentConfirmationActivity::class.java)
            .putExtra(QrCodePaymentConfirmationActivity.SHOPPING_CART_DETAIL, lines)
        ActivityScenario.launch<Activity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity(block)
        }
    }

    @Test
    fun receiptListsTheItemsAndEveryExitReturnsResult5() {
        // Each object becomes one row: a quantity of 2 is expected as "x2" and a selection of "12"
        // as "Selection 12".
        val lines = """[{"microMarketProdDes":"Water","microMarketProdQuantity":2,"microMarketProdLocation":"Shelf 1","microMarketProdSelection":"12"},
            {"microMarketProdDes":"Apple","microMarketProdQuantity":1,"microMarketProdLocation":"Shelf 2","microMarketProdSelection":"7"}]"""
        launch(lines) { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.products_to_retire)
            // `childCount` counts only the rows that are laid out; both items fit, so it equals
            // the cart size.
            assertEquals(2, list.childCount)
            val row = list.getChildAt(0)
            assertEquals("x2", row.findViewById<TextView>(R.id.quantity_txt).text.toString())
            assertEquals("Water", row.findViewById<TextView>(R.id.name_txt).text.toString())
            assertEquals("Shelf 1", row.findViewById<TextView>(R.id.location_txt).text.toString())
            assertEquals("Selection 12", row.findViewById<TextView>(R.id.selection_txt).text.toString())
            assertEquals("Apple", list.getChildAt(1).findViewById<TextView>(R.id.name_txt).text.toString())
            // Tapping the page title is one of the ways out, and it sets result 5.
            activity.findViewById<TextView>(R.id.receipt_page_title).performClick()
            assertEquals(5, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
        // A second launch checks the back path on its own, since the first activity has already
        // finished.
        launch(lines) { activity ->
            activity.onBackPressed()
            assertEquals(5, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun emptyCartShowsAnErrorThenCloses() = launch("[]") { activity ->
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // `RESULT_CANCELED` is an activity's default result, so this checks that no other result
        // was set before closing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
