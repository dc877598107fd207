/*
 * Adds nothing to BaseViewModel; its @Inject constructor lets Hilt create it.
 */
package com.renrafen.vending.ui.gift_card.success

import com.renrafen.vending.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuccessGiftCardServiceViewModel @Inject constructor() : BaseViewModel()
