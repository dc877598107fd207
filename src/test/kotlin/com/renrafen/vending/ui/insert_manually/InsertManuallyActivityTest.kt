/*
 * Drives the manual machine-entry screen against a stub backend. open() launches it with a machine
 * code, the allowed countries and a connection type, picks a country row and types the city, then
 * hands the activity to the test's block. Confirm sends the entry to the server, and the tests
 * check what follows from each answer: a new brand starting onboarding with its wallet, a brand
 * choice sheet, nothing at all, the server's message, a failed wallet fetch, offline, and results
 * whose code and extras depend on the machine type. acceptPrivacyAndHost() first sets up the Realm
 * privacy record and the Bluetooth, location and permission state those paths need.
 */
package com.renrafen.vending.ui.insert_manually

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.R
import com.renrafen.vending.TestBackend
import com.renrafen.vending.di.ViewModelFactory
import com.renrafen.vending.model.VendingMachine
import com.renrafen.vending.persistence.realm.model.PrivacyAndTerms
import com.renrafen.vending.persistence.realm.model.UserWallet
import com.renrafen.vending.settle
import com.renrafen.vending.ui.onboarding.OnboardingActivity
import com.renrafen.vending.ui.vm_qr_connection.QrConnectionActivity
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class InsertManuallyActivityTest {

    /**
     * An empty compose rule launches nothing itself; it lets the test find Compose nodes the
     * activity shows, such as the city suggestions.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StubServer
    /**
     * A getter, so every use reads the application of the test currently running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        server = TestBackend.start()
    }

    @After
    fun tearDown() = server.close()

    /** Opens the flow for a machine, picks Italy or France and types the city (as the suggestion fills it). */
    private fun open(machine: String, country: String, city: String, type: String = "FRIDGE", block: (InsertManuallyActivity) -> Unit) {
        // The countries arrive as "IT,FR", and open() relies on that order: row 0 is Italy and row
        // 1 is France.
        val intent = Intent(app, InsertManuallyActivity::class.java)
            .putExtra("vmIdentifier", machine).putExtra("nations", "IT,FR").putExtra("connectionType", type)
        ActivityScenario.launch<InsertManuallyActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val countries = activity.findViewById<RecyclerView>(R.id.country_code_recyclerview)
                // Any code other than "IT" picks row 1.
                countries.findViewHolderForAdapterPosition(if (country == "IT") 0 else 1)!!.itemView.performClick()
                activity.findViewById<EditText>(R.id.city_edit).setText(city)
                block(activity)
            }
        }
    }

    private fun InsertManuallyActivity.confirm() {
        findViewById<View>(R.id.confirm_btn).performClick()
    }

    /**
     * Null when no dialog has been shown, or when the latest one is not an AppCompat AlertDialog,
     * such as the brand sheet.
     */
    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun acceptPrivacyAndHost() {
        // Stores an accepted privacy record for the demo user and SMARTVENDING, the brand that
        // later connects at once from the sheet.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealm(PrivacyAndTerms(StubServer.DEMO_USER, "SMARTVENDING", true)) }
        }
        // Enables the adapter that ViewModelFactory hands to the app, so the code under test sees
        // Bluetooth as on.
        shadowOf(ViewModelFactory.dependency(BluetoothAdapter::class.java, null) as BluetoothAdapter).setEnabled(true)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        // Location enabled and the fine-location permission granted, which the connection paths
        // check before they go on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun countryCityAndANewBrandLeadToItsWalletAndOnboarding() = open("VM-2001", "IT", "") { activity ->
        assertEquals("Italy", activity.findViewById<TextView>(R.id.country).text.toString())
        // Typing "Tor" and idling lets the suggestion list appear, and clicking "Torino" fills the
        // field with the full name.
        activity.findViewById<EditText>(R.id.city_edit).setText("Tor")
        shadowOf(Looper.getMainLooper()).idle()
        compose.onNodeWithText("Torino").performClick()
        assertEquals("Torino", activity.findViewById<EditText>(R.id.city_edit).text.toString())
        activity.confirm()
        var started: Intent? = null
        // The started intent is stored on first sight, because nextStartedActivity removes it from
        // the shadow's queue and a second read would return null.
        settle { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(OnboardingActivity::class.java.name, started!!.component!!.className)
        assertEquals("CITYBREW", started!!.getStringExtra("WALLET_ID"))
        assertEquals("City Brew", started!!.getStringExtra("WALLET_BRAND"))
        // The new brand's wallet is saved to Realm with its currency.
        val wallet = Realm.getDefaultInstance().use { it.where(UserWallet::class.java).equalTo("walletBrand", "CITYBREW").findFirst() }
        assertEquals("EUR", wallet!!.walletCurrencyCode)
    }

    @Test
    fun whatTheServerAnswersForTheMachine() {
        // Without the stored privacy record and enabled services, the sheet's choice could not
        // connect at once.
        acceptPrivacyAndHost()
        // several brands: a sheet to choose one; the current wallet with its privacy accepted connects at once
        open("VM-3001", "IT", "Milano") { activity ->
            activity.confirm()
            settle { ShadowDialog.getLatestDialog() != null }
            val rows = ArrayList<View>()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows, "City Brew", View.FIND_VIEWS_WITH_TEXT)
            // The sheet lists City Brew exactly once.
            assertEquals(1, rows.size)
            // The list is cleared before it is reused, so single() sees only the Smart Vending
            // row.
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows.apply { clear() }, "Smart Vending", View.FIND_VIEWS_WITH_TEXT)
            rows.single().performClick()
            settle { activity.isFinishing }
            // Choosing the wallet whose privacy is already accepted finishes the activity with
            // result code 12.
            assertEquals(12, shadowOf(activity).resultCode)
        }
        // no brand: nothing happens
        open("VM-4001", "IT", "Milano") { activity ->
            ShadowDialog.reset()
            // The dialogs from earlier open() calls were reset first, so any dialog now would come
            // from this machine's answer.
            activity.confirm()
            // There is no event to wait for, so the test sleeps and idles, then checks that no
            // dialog, finish or start happened.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(ShadowDialog.getLatestDialog())
            assertTrue(!activity.isFinishing && shadowOf(activity).nextStartedActivity == null)
        }
        // "ko": the server's message
        open("VM-9999", "IT", "Milano") { activity ->
            activity.confirm()
            // The dialog shows the server's message as sent, with the machine code in it.
            settle { dialogMessage() == "No machine has the code VM-9999." }
        }
        // the chosen brand's wallet can't be fetched: that failure's alert alone
        for (closed in listOf(false, true)) open("VM-3001", "IT", "Milano") { activity ->
            ShadowDialog.reset()
            activity.confirm()
            settle { ShadowDialog.getLatestDialog() != null }
            val rows = ArrayList<View>()
            ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(rows, "City Brew", View.FIND_VIEWS_WITH_TEXT)
            // The failure is set after the sheet has appeared, so only the wallet fetch for the
            // chosen brand fails. A closed server gives the no-connection alert; an error answer
            // gives wrong_app_error.
            if (closed) server.close() else server.unavailable = true
            rows.single().performClick()
            val alert = activity.getString(if (closed) R.string.generic_error_retry_no_connection else R.string.wrong_app_error)
            settle { dialogMessage() == alert }
            assertTrue(!activity.isFinishing && shadowOf(activity).nextStartedActivity == null)
            // Reset for the next pass; in the closed pass the server stays closed until tearDown.
            server.unavailable = false
        }
        // offline
        open("VM-1001", "IT", "Milano") { activity ->
            shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
            // With no active network, confirming shows the no-connection alert at once.
            activity.confirm()
            settle { dialogMessage() == activity.getString(R.string.generic_error_retry_no_connection) }
        }
    }

    @Test
    fun theConnectionFollowsTheMachineType() {
        acceptPrivacyAndHost()
        // VM-1001 as a FRIDGE ends with result code 12 and a fridge bundle whose machine carries
        // its MAC address.
        open("VM-1001", "IT", "Milano") { activity ->
            activity.confirm()
            settle { activity.isFinishing }
            assertEquals(12, shadowOf(activity).resultCode)
            val vm = shadowOf(activity).resultIntent.getBundleExtra("fridge")!!.getParcelable<VendingMachine>("vm")
            assertEquals("A1:B2:C3:D4:E5:F6", vm!!.macAddress)
        }
        // VM-1002 ends with result code 8 and a micromarket bundle that carries its BLE name.
        open("VM-1002", "IT", "Roma") { activity ->
            activity.confirm()
            settle { activity.isFinishing }
            assertEquals(8, shadowOf(activity).resultCode)
            assertEquals("SV07B1B2C3D4E5F6", shadowOf(activity).resultIntent.getBundleExtra("micromarket")!!.getString("bleName"))
        }
        // Both a French fridge and VM-1001 opened as type VM end with result code 14 and start the
        // QR connection screen, so country and type, not only the machine code, choose the path.
        for ((machine, city, type) in listOf(Triple("VM-1003", "Paris", "FRIDGE"), Triple("VM-1001", "Milano", "VM"))) {
            open(machine, if (city == "Paris") "FR" else "IT", city, type) { activity ->
                activity.confirm()
                settle { activity.isFinishing }
                assertEquals(14, shadowOf(activity).resultCode)
                assertEquals(QrConnectionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            }
        }
        // without the location permission the connection asks for it, and goes on once granted
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission was denied just before this launch, so confirming requests it instead of
        // connecting.
        open("VM-1001", "IT", "Milano") { activity ->
            activity.confirm()
            settle { shadowOf(activity).lastRequestedPermission != null }
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // Robolectric does not answer permission requests, so the permission is granted on the
            // shadow and the result is delivered by hand. The connection then goes on to result
            // code 12.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            settle { activity.isFinishing }
            assertEquals(12, shadowOf(activity).resultCode)
        }
    }
}
