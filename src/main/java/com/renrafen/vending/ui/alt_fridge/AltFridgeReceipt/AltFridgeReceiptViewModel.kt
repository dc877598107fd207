/*
 * Gives the receipt screen Hilt-injected access to the alternative fridge repository and the
 * shared utility, whose total amount and reset the fragment uses.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeReceipt

import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository
import com.renrafen.vending.ui.alt_fridge.AltFridgeUtils.AltFridgeUtil
import com.renrafen.vending.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AltFridgeReceiptViewModel @Inject constructor(
    val repository: AltFridgeRepository,
    val utils: AltFridgeUtil,
): BaseViewModel()
