package com.renrafen.vending.di

import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    private val altFridgeUtil = AltFridgeUtil()

    @Provides
    @Singleton
    fun provideAltFridgeUtil(): AltFridgeUtil = altFridgeUtil
}
