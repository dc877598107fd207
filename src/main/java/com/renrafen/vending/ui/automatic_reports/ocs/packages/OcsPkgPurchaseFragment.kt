/*
 * Runs the OCS package-purchase report form. It has two date-time fields, order and delivery, and
 * each has its own pair of view-model callbacks and its own posted text. The amount field marks
 * invalid input and disables sending as it is typed. The send button passes the order id, note,
 * parsed amount and one empty flag per date to the view model. Exit pops this form off the
 * navigation stack instead of finishing the activity.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.packages

import android.os.Bundle
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.databinding.FragmentOcsPkgPurchaseBinding
import com.renrafen.vending.ui.automatic_reports.amountOf
import com.renrafen.vending.ui.automatic_reports.setUpAmountField
import com.renrafen.vending.ui.automatic_reports.setUpDateTimeField
import com.renrafen.vending.ui.automatic_reports.setUpExit
import com.renrafen.vending.ui.automatic_reports.setUpNoteCounter
import com.renrafen.vending.ui.automatic_reports.showReportSent
import com.renrafen.vending.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The OCS package-purchase report: order id (mandatory), order and delivery dates, amount, note. */
@AndroidEntryPoint
class OcsPkgPurchaseFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentOcsPkgPurchaseBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OcsPkgPurchaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists.
        viewModel.initialize(getDateFormat(requireContext()), getTimeFormat(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOcsPkgPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // Each date field shows only the text the view model posts for it; the two fields share no
        // state.
        viewModel.orderDateText.observe(viewLifecycleOwner) { binding.valueDateOrder.setText(it) }
        viewModel.deliveryDateText.observe(viewLifecycleOwner) { binding.valueDateDelivery.setText(it) }
        viewModel.successfullySent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { showReportSent(binding.toolbar) }
        }
        // Pops to the previous destination; nothing is reset, and the fragment's view model is
        // cleared along with the popped entry.
        setUpExit(binding.toolbar) { findNavController().popBackStack() }
        setUpDateTimeField(binding.valueDateOrder, viewModel::onDateOrderSelected, viewModel::onTimeOrderSelected)
        setUpDateTimeField(binding.valueDateDelivery, viewModel::onDateDeliverySelected, viewModel::onTimeDeliverySelected)
        setUpAmountField(binding.valueCreditAmount, binding.amountContainer, binding.amountError, binding.sendReportBtn)
        setUpNoteCounter(binding.valueNote, binding.maxCharTv)
        // This form has no quantity field. The order id is passed as typed even when empty, and
        // the amount is null when amountOf cannot parse it.
        binding.sendReportBtn.setOnClickListener {
            viewModel.handleSendReportClicked(
                requireActivity(),
                binding.valueId.text.toString(),
                binding.valueNote.text.toString(),
                amountOf(binding.valueCreditAmount),
                binding.valueDateOrder.text.isEmpty(),
                binding.valueDateDelivery.text.isEmpty()
            )
        }
    }

    /**
     * Dropped so the fragment holds no reference to the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
