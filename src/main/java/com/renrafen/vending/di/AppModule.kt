/*
 * Hilt module in the singleton component that provides one shared instance each of AltFridgeUtil,
 * OnlineRechargeUtils, PagoPaPaymentModel and ScanQrCodeUtils, plus ReportsModel and the system
 * Bluetooth adapter. ViewModelFactory also calls these zero-argument methods by reflection, taking
 * the first whose return type matches, so each type should be returned by just one method.
 */
package com.renrafen.vending.di

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.renrafen.vending.SmartVendingApplication
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil
import com.renrafen.vending.ui.automatic_reports.OnlineRechargeUtils
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel
import com.renrafen.vending.ui.scan_vending_point.scan_qrcode.ScanQrCodeUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    private val altFridgeUtil = AltFridgeUtil()
    private val onlineRechargeUtils = OnlineRechargeUtils()
    private val pagoPaPaymentModel = PagoPaPaymentModel()
    private val scanQrCodeUtils = ScanQrCodeUtils()

    @Provides
    @Singleton
    fun provideAltFridgeUtil(): AltFridgeUtil = altFridgeUtil

    @Provides
    @Singleton
    fun providePagoPaPaymentModel(): PagoPaPaymentModel = pagoPaPaymentModel

    /**
     * Returns ReportsModel by name rather than constructing one.
     */
    @Provides
    @Singleton
    fun provideReportsModel(): ReportsModel = ReportsModel

    @Provides
    @Singleton
    fun provideOnlineRechargeUtils(): OnlineRechargeUtils = onlineRechargeUtils

    @Provides
    @Singleton
    fun provideScanQrCodeUtils(): ScanQrCodeUtils = scanQrCodeUtils

    /** The host's Bluetooth adapter (null on a device without Bluetooth). */
    @Provides
    fun provideBluetoothAdapter(): BluetoothAdapter? =
        (SmartVendingApplication.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
}
