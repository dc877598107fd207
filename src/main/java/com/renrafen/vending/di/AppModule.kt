package com.renrafen.vending.di

import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil
import com.renrafen.vending.ui.automatic_reports.OnlineRechargeUtils
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel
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

    @Provides
    @Singleton
    fun provideAltFridgeUtil(): AltFridgeUtil = altFridgeUtil

    @Provides
    @Singleton
    fun providePagoPaPaymentModel(): PagoPaPaymentModel = pagoPaPaymentModel

    @Provides
    @Singleton
    fun provideReportsModel(): ReportsModel = ReportsModel

    @Provides
    @Singleton
    fun provideOnlineRechargeUtils(): OnlineRechargeUtils = onlineRechargeUtils
}
