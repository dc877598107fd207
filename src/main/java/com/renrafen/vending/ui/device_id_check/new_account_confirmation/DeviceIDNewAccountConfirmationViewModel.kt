/*
 * Adds nothing to BaseViewModel: no fields, no methods, and an empty injected constructor.
 */
package com.renrafen.vending.ui.device_id_check.new_account_confirmation

import com.renrafen.vending.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeviceIDNewAccountConfirmationViewModel @Inject constructor() : BaseViewModel()
