/*
 * Lets the user pick one of two option rows, each made of a bordered container and a radio button,
 * and then acts on the pick. Tapping either part of a row highlights that row, greys the other
 * one, checks only its own button and enables continue. Continue then either navigates to the
 * new-account destination or finishes the activity with BACK_TO_WELCOME. Back presses and the
 * close button finish the activity with that same code.
 */
package com.renrafen.vending.ui.device_id_check.device_id_verification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.databinding.DeviceIDVerificationFragmentBinding
import com.renrafen.vending.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceIDVerificationFragment : Hilt_DeviceIDVerificationFragment() {
    /**
     * The viewModels() delegate scopes this to the fragment, so it survives configuration changes.
     * It is the instance handed to the inherited observeViewModel.
     */
    private val viewModel: DeviceIDVerificationViewModel by viewModels()


    private var _binding: DeviceIDVerificationFragmentBinding? = null

    // Only valid once onCreateView has run.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DeviceIDVerificationFragmentBinding.inflate(inflater, container, false)
        ViewUtil.enableDisableTouchInView(requireActivity(),true)
        return binding.root

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start, so it takes over the system back press.
        // Registering it with this fragment as lifecycle owner removes it once the fragment is
        // destroyed.
        val callback = object: OnBackPressedCallback(true ) {
            override fun handleOnBackPressed() {
                // The result is set before finish so the launching activity receives 34 instead of
                // the default RESULT_CANCELED.
                requireActivity().setResult(BACK_TO_WELCOME)
                requireActivity().finish()
            }

        }
        requireActivity().onBackPressedDispatcher.addCallback(this,callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()

    }

    override fun onResume() {
        super.onResume()
        observeViewModel()
    }


    private fun observeViewModel() {
        // Delegates to the superclass method. This private wrapper only fixes which view model
        // gets passed in.
        super.observeViewModel(viewModel)
    }

    private fun setupListeners() {
        binding.apply {
            closeButton.setOnClickListener {
                requireActivity().setResult(BACK_TO_WELCOME)
                requireActivity().finish()
            }
            // The four listeners below form two mirrored pairs: a container and its radio button
            // run identical code, so a tap anywhere on a row selects it. Setting both isChecked
            // values explicitly leaves exactly one button checked after every tap.
            newNumberContainer.setOnClickListener {
                newNumberContainer.setBackgroundResource(R.drawable.bordered_primary_with_white_bg)
                correctNumberContainer.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
                RadioBtn2.isChecked = false
                RadioBtn.isChecked = true
                continueBtn.isEnabled = true
            }
            RadioBtn.setOnClickListener {
                newNumberContainer.setBackgroundResource(R.drawable.bordered_primary_with_white_bg)
                correctNumberContainer.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
                RadioBtn2.isChecked = false
                RadioBtn.isChecked = true
                continueBtn.isEnabled = true

            }
            correctNumberContainer.setOnClickListener {
                correctNumberContainer.setBackgroundResource(R.drawable.bordered_primary_with_white_bg)
                newNumberContainer.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
                RadioBtn.isChecked = false
                RadioBtn2.isChecked = true
                continueBtn.isEnabled = true

            }
            RadioBtn2.setOnClickListener {
                correctNumberContainer.setBackgroundResource(R.drawable.bordered_primary_with_white_bg)
                newNumberContainer.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
                RadioBtn.isChecked = false
                RadioBtn2.isChecked = true
                continueBtn.isEnabled = true

            }
            continueBtn.setOnClickListener {
                // When RadioBtn is checked, continue moves on to the new-account screen. When
                // RadioBtn2 is checked, it exits like back or close. If neither is checked, the
                // tap does nothing.
                if (RadioBtn.isChecked) {
                    val directions = DeviceIDVerificationFragmentDirections.goToNewAccount()
                    findNavController().navigate(directions)
                } else if (RadioBtn2.isChecked) {
                    requireActivity().setResult(BACK_TO_WELCOME)
                    requireActivity().finish()
                }
            }


        }
    }

    companion object{
        /**
         * This is the result code for every exit from this screen that does not navigate to the
         * new-account screen.
         */
        private const val BACK_TO_WELCOME = 34
    }

}
