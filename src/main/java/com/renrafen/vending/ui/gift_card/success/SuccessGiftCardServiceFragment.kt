/*
 * Shows the screen that follows a gift card payment. It inflates a view binding in onCreateView,
 * then in onViewCreated wires the result button and passes the fragment's view model to the base
 * class's observeViewModel. System back presses are swallowed, so the result button is the only
 * way to move on.
 */
package com.renrafen.vending.ui.gift_card.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.databinding.FragmentSuccessGiftCardServiceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessGiftCardServiceFragment: Hilt_SuccessGiftCardServiceFragment() {

    /**
     * Backing field for the view binding; it stays null until onCreateView runs.
     */
    private var _binding: FragmentSuccessGiftCardServiceBinding? = null
    /**
     * Throws if it is read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private val viewModel : SuccessGiftCardServiceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuccessGiftCardServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()
    }

    private fun setupListeners(){
        binding.resultBtn.setOnClickListener {
            // Navigates to the after-payment destination, always passing the fixed argument 1.
            val action = SuccessGiftCardServiceFragmentDirections.giftCardAfterPaymentDestination(1)
            findNavController().navigate(action)
        }
    }
    private fun observeViewModel(){
        super.observeViewModel(viewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is created enabled and registered with this fragment as its lifecycle
        // owner, so it only intercepts back presses while the fragment is started. Its empty
        // handler makes back a no-op.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //do nothing
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


}
