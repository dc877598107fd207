/*
 * Shows the items bought in a totem payment and closes the hosting activity when the user leaves.
 * onAttach registers a back handler, onViewCreated wires the title tap and the observers, and
 * onResume asks the view model to publish the cart details. Each non-empty list it publishes
 * replaces the recycler adapter. An empty cart instead comes back as a close event that finishes
 * the activity.
 */
package com.renrafen.vending.ui.qrcode_payment_confirmation.payment_receipts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.renrafen.vending.databinding.PaymentReceiptsFragmentBinding
import com.renrafen.vending.ui.micro_market.new_mk_models.MicroMarketShoppingCartDetailModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentReceiptsFragment : Hilt_PaymentReceiptsFragment() {

    private var _binding: PaymentReceiptsFragmentBinding? = null
    /**
     * Valid only after onCreateView has set _binding; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!

    private val viewModel: PaymentReceiptsViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // activity callback to close activity and result for parent activity
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().setResult(5)
                requireActivity().finish()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentReceiptsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume rather than once, so each return to the foreground posts a fresh
        // event and rebuilds the list.
        viewModel.init()
    }

    private fun setupListeners(){
        binding.receiptPageTitle.setOnClickListener {
            // Same exit as the back handler: set result code 5, then finish.
            requireActivity().setResult(5)
            requireActivity().finish()
        }
    }

    private fun observeViewModel(){
        super.observeViewModel(viewModel)

        viewModel.closeNavigation.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandledOrReturnNull()?.let {
                // Finishes without setting a result, unlike the back and title exits.
                requireActivity().finish()
            }
        }

        viewModel.paymentDetails.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandledOrReturnNull()?.let { shoppingDetail ->
                if(shoppingDetail.isNotEmpty()){
                    setUpUi(shoppingDetail)
                }
            }
        }
    }

    private fun setUpUi(shoppingDetail: List<MicroMarketShoppingCartDetailModel>){
        binding.productsToRetire.adapter = TotemReceiptAdapter(items = shoppingDetail)
    }
}
