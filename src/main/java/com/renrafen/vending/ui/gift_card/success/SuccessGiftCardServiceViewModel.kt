package com.renrafen.vending.ui.gift_card.success

import com.renrafen.vending.ui.base.BaseViewModel
import javax.inject.Inject

class SuccessGiftCardServiceViewModel @Inject constructor() : BaseViewModel()
