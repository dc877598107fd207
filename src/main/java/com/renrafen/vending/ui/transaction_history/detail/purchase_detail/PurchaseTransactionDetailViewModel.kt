/*
 * Backs the purchase detail screen. It decides from preferences, permissions and Bluetooth state
 * which screen or system request comes next. Most actions only set one LiveData field and leave
 * the screen to act on it. The machine search and QrConnectionActivity are started from here with
 * the activity passed in. The search path goes in order: location and nearby-device permissions,
 * then Bluetooth on, then a Bluetooth LE scan that opens the connection screen on its first
 * result.
 */
package com.renrafen.vending.ui.transaction_history.detail.purchase_detail

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.renrafen.vending.SmartVendingApplication
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.model.dto.PurchaseItem
import com.renrafen.vending.model.dto.TransactionPurchase
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.vm_qr_connection.QrConnectionActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The purchase detail's actions. Settings read from the preferences: PROMO_CONSENT (the user let
 * the app offer promotions), TAKE5_ENABLED (the wallet offers Take5 breaks), TAKE5_TUTORIAL_SHOWN.
 */
@HiltViewModel
class PurchaseTransactionDetailViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Each field is a signal the screen observes. They are set through value, so the calls that
     * set them must run on the main thread.
     */
    val openPromo = MutableLiveData<Unit>()
    val openAuthDialog = MutableLiveData<Unit>()
    val launchBleLauncherRequest = MutableLiveData<Intent>()
    /**
     * Carries the permissions the screen should request.
     */
    val launchLocationPermissionRequest = MutableLiveData<Array<String>>()
    val launchSlideTutorialActivity = MutableLiveData<Unit>()
    val launchTake5 = MutableLiveData<Unit>()

    /**
     * Both are read on every use rather than kept. A preference change, or Bluetooth turned on
     * while the screen is open, is therefore seen. The adapter is null on a device without
     * Bluetooth.
     */
    private val preferences get() = SharedPreferenceManager.get()
    private val bluetoothAdapter: BluetoothAdapter?
        get() = (SmartVendingApplication.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter

    /**
     * True only when every permission listed is granted; with none listed it is true.
     */
    private fun granted(context: Context, vararg permissions: String) =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * Below Android 12 (API level S) these permissions are not granted at runtime, so the check
     * passes.
     */
    fun hasNearDevicesPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            granted(context, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    /** Whether the search for machines may run: location and, from Android 12, nearby devices. */
    fun hasMultiplePermissions(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION) && hasNearDevicesPermission(context)

    /**
     * A missing adapter counts as Bluetooth off.
     */
    fun checkBlueToothStatus(): Boolean = bluetoothAdapter?.isEnabled == true

    /**
     * An unset preference means Take5 is off.
     */
    fun checkTakeFive(): Boolean = preferences.getBoolean("TAKE5_ENABLED", false)

    /** One line per product, with the units bought and what they cost together. */
    fun convertList(purchases: List<TransactionPurchase>): List<PurchaseItem> =
        purchases.groupBy { it.productName }.map { (name, units) ->
            PurchaseItem(name, units.size, units.fold(BigDecimal.ZERO) { sum, unit -> sum + BigDecimal.valueOf(unit.price ?: 0.0) })
        }

    fun handleDiscountAndPromo() {
        // With consent the screen gets openPromo. Without it, or with the preference unset, it
        // gets openAuthDialog instead.
        if (preferences.getBoolean("PROMO_CONSENT", false)) openPromo.value = Unit else openAuthDialog.value = Unit
    }

    /** The tutorial the first time, the booking afterwards. */
    fun showTake5OrItsTutorial(activity: Activity) {
        // The flag is saved before the tutorial launches, so only the first call shows it. The
        // second call goes to launchTake5, even if the tutorial was left early.
        if (preferences.getBoolean("TAKE5_TUTORIAL_SHOWN", false)) {
            launchTake5.value = Unit
        } else {
            // Saved before the tutorial launches.
            preferences.save("TAKE5_TUTORIAL_SHOWN", true)
            launchSlideTutorialActivity.value = Unit
        }
    }

    /** Asks for what the search needs (permissions, then Bluetooth on) or searches. */
    fun connectionNavigation(requireContext: Context, requireActivity: Activity) {
        // Each call posts at most one request, checked in this order. After the user answers, it
        // has to run again to reach the next step or the search.
        when {
            !hasMultiplePermissions(requireContext) ->
                launchLocationPermissionRequest.value = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            !checkBlueToothStatus() -> launchBleLauncherRequest.value = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            else -> searchVM(requireContext, requireActivity)
        }
    }

    /** Scans for a machine nearby; the connection screen opens once one answers. */
    fun searchVM(requireContext: Context, requireActivity: Activity) {
        // Without an LE scanner, which is the case when the adapter is missing or Bluetooth is
        // off, the connection screen opens at once with no scan.
        val scanner = bluetoothAdapter?.bluetoothLeScanner
            ?: return goToConnectionActivity(isFromPurchase = true, isFromMonitos = false, activity = requireActivity)
        // No filters or scan settings are given, so the first advertising device seen ends the
        // search. With no device around, the scan keeps running.
        scanner.startScan(object : ScanCallback() {
            override fun onScanResult(callbackType: Int, result: ScanResult) {
                // The scan stops at the first result, and the connection screen opens from that
                // callback.
                scanner.stopScan(this)
                goToConnectionActivity(isFromPurchase = true, isFromMonitos = false, activity = requireActivity)
            }
        })
    }

    /**
     * The extras IS_FROM_PURCHASE and IS_FROM_MONITOS tell QrConnectionActivity where it was
     * opened from. The calls in this class always pass true and false.
     */
    fun goToConnectionActivity(isFromPurchase: Boolean, isFromMonitos: Boolean, activity: Activity) {
        activity.startActivity(
            Intent(activity, QrConnectionActivity::class.java)
                .putExtra("IS_FROM_PURCHASE", isFromPurchase)
                .putExtra("IS_FROM_MONITOS", isFromMonitos)
        )
    }
}
