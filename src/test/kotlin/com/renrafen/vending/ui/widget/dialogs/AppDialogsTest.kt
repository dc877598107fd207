/*
 * Robolectric tests show two dialog fragments over a `GiftCardActivity` host and tap their
 * buttons. The tests check that each button reaches the right listener method. Listener calls are
 * appended to `calls`, so the assertions check both which methods ran and in what order. `click`
 * acts on the dialog that was shown last, after which the main looper is idled.
 */
package com.renrafen.vending.ui.widget.dialogs

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import com.renrafen.vending.R
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.ui.gift_card.GiftCardActivity
import com.renrafen.vending.ui.widget.custom.SwitchPlus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppDialogsTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val calls = mutableListOf<String>()

    private fun onHost(block: (FragmentActivity) -> Unit) {
        // `GiftCardActivity` serves only as a `FragmentActivity` whose fragment manager can show
        // the dialogs.
        ActivityScenario.launch(GiftCardActivity::class.java).use { it.onActivity(block) }
    }

    private fun click(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noConnectionButtonsReachTheListener() = onHost { activity ->
        val listener = object : NoConnectionFullScreenDialog.NoConnectionFullScreenListener {
            override fun onClose() { calls += "close" }
            override fun onRetry() { calls += "retry" }
        }
        for (button in listOf(R.id.primary_btn, R.id.secondary_btn)) {
            // Each pass builds and shows a new dialog and taps one button, so primary must reach
            // `onClose` and secondary `onRetry`, in that order.
            NoConnectionFullScreenDialog.Builder().listener(listener).build().show(activity.supportFragmentManager, NoConnectionFullScreenDialog.TAG)
            shadowOf(Looper.getMainLooper()).idle()
            click(button)
        }
        assertEquals(listOf("close", "retry"), calls)
    }

    @Test
    fun noticeStoresDontShowAgainAndOkReachesTheListener() = onHost { activity ->
        val listener = object : NoticeNotificationCreditDialog.NoticeNotificationCreditListener {
            override fun onNotShowAgainSwitchChange(checked: Boolean) =
                SharedPreferenceManager.get().save("NOTIFICATION_CREDIT_DIALOG_SHOWN", checked)
            override fun onOkFromNotificationCredit() { calls += "ok" }
        }
        val show = {
            NoticeNotificationCreditDialog.Builder().listener(listener).build().show(activity.supportFragmentManager, NoticeNotificationCreditDialog.TAG)
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<SwitchPlus>(R.id.dontShowAgain)
        }
        // The switch is marked pressed before the click, as a user's touch would be.
        show().apply { isPressed = true; performClick() }
        click(R.id.container_ok)
        assertEquals(listOf("ok"), calls)
        // A new dialog instance is expected to start with the switch checked, taken from the saved
        // preference.
        assertTrue(show().isChecked)
    }
}
