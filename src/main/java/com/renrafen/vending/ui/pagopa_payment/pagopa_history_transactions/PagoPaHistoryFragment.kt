/*
 * Shows the user's pagoPA payments in a Compose view. The view model's payments LiveData is copied
 * into a Compose state that drives the card list. Tapping a payment records it in the view model,
 * then opens the payment summary.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_history_transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.model.dto.PagoPaPayment
import com.renrafen.vending.ui.base.BaseFragment

/** The user's pagoPA payments (PagoPaHistoryCard); a tap opens that payment's summary. */
class PagoPaHistoryFragment : BaseFragment() {

    private val viewModel: PagoPaHistoryViewModel by viewModels()
    /**
     * Compose state, so assigning a new list redraws the cards; it stays empty until the history
     * loads.
     */
    private val payments = mutableStateOf(emptyList<PagoPaPayment>())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                PagoPaHistoryCard(payments.value) {
                    viewModel.select(it)
                    // select must run first, because the summary reads the picked payment from the
                    // shared model when it starts.
                    findNavController().navigate(R.id.pagoPaPaymentSummaryFragment)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        viewModel.payments.observe(viewLifecycleOwner) { payments.value = it }
        // Loads the history each time the view is created, so returning to this screen fetches the
        // list again.
        viewModel.initialize()
    }
}
