/*
 * Confirmation screen of the device-id check. It observes its view model only for the base loading
 * and alerts. Close pops the navigation back stack. Confirm sets RESULT_OK on the host activity
 * and finishes it, so whoever started that activity for a result receives the confirmation.
 */
package com.renrafen.vending.ui.device_id_check.new_account_confirmation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.databinding.DeviceIDNewAccountConfirmationBinding
import com.renrafen.vending.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirmation step of "new number": confirming tells the caller to go on with a new account
 * for the new number; close returns to the choice.
 */
@AndroidEntryPoint
class DeviceIDNewAccountConfirmation : BaseFragment() {
    private val viewModel: DeviceIDNewAccountConfirmationViewModel by viewModels()

    private var _binding: DeviceIDNewAccountConfirmationBinding? = null

    // Only valid once onCreateView has run.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DeviceIDNewAccountConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // Returns to the previous destination without setting any activity result.
        binding.closeButton.setOnClickListener { findNavController().popBackStack() }
        binding.confirmBtn.setOnClickListener {
            // setResult has to come before finish so the result is delivered with the finishing
            // activity.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
