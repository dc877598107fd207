package com.renrafen.vending.ui.qrcode_payment_confirmation

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.renrafen.vending.R
import com.renrafen.vending.di.ViewModelFactory
import com.renrafen.vending.ui.micro_market.new_mk_models.MicroMarketShoppingCartDetailModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QrCodePaymentConfirmationActivityTest {

    private fun launch(lines: List<MicroMarketShoppingCartDetailModel>, block: (Activity) -> Unit) {
        (ViewModelFactory.dependency(TotemPaymentModel::class.java, null) as TotemPaymentModel).data =
            TotemPaymentModel.TotemPayment(lines)
        ActivityScenario.launch(QrCodePaymentConfirmationActivity::class.java).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity(block)
        }
    }

    @Test
    fun receiptListsTheItemsAndEveryExitReturnsResult5() {
        val water = MicroMarketShoppingCartDetailModel("Water", 2, null, "Shelf 1", "12")
        launch(listOf(water)) { activity ->
            val row = activity.findViewById<RecyclerView>(R.id.products_to_retire).getChildAt(0)
            assertEquals("x2", row.findViewById<TextView>(R.id.quantity_txt).text.toString())
            assertEquals("Water", row.findViewById<TextView>(R.id.name_txt).text.toString())
            assertEquals("Selection 12", row.findViewById<TextView>(R.id.selection_txt).text.toString())
            activity.findViewById<TextView>(R.id.receipt_page_title).performClick()
            assertEquals(5, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
        launch(listOf(water)) { activity ->
            activity.onBackPressed()
            assertEquals(5, shadowOf(activity).resultCode)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun emptyCartShowsAnErrorThenCloses() = launch(emptyList()) { activity ->
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
