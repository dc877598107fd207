/*
 * Opens the fridge reservation screen for reservation "1" on the stub backend and checks the order
 * list rows: product names, portion counts and the unit label, and that only the second row shows
 * its item message.
 */
package com.renrafen.vending.ui.fridge_reservation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.settle
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FridgeReservationActivityTest {

    /**
     * A new server for each test instance, closed in tearDown.
     */
    private val server = TestBackend.start()

    @After
    fun tearDown() = server.close()

    @Test
    fun orderListsTheReservationsProducts() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FridgeReservationActivity::class.java)
            .putExtra("fridgeReservationId", "1")
        ActivityScenario.launch<FridgeReservationActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.order_list)
                // Waits until the adapter has items, then idles so the RecyclerView lays out its
                // rows; getChildAt needs laid-out child views, not only adapter data.
                settle(Duration.ofMillis(20)) { (list.adapter?.itemCount ?: 0) > 0 }
                shadowOf(Looper.getMainLooper()).idle()
                fun row(i: Int, id: Int) = list.getChildAt(i).findViewById<TextView>(id)
                // The stub's reservation has exactly two products, and row 0 is the pasta salad
                // with two portions.
                assertEquals(2, list.adapter!!.itemCount)
                assertEquals("Pasta salad", row(0, R.id.name_txt).text.toString())
                assertEquals("2", row(0, R.id.portions_amount).text.toString())
                assertEquals("portions", row(0, R.id.quantity_txt).text.toString())
                // Row 0 hides its item message while row 1 shows it, so the visibility is set
                // separately for each item.
                assertEquals(View.GONE, row(0, R.id.item_message).visibility)
                assertEquals(View.VISIBLE, row(1, R.id.item_message).visibility)
            }
        }
    }
}
