/*
 * Runs the OCS product-dispensing report form, the smallest of these forms: one order date-time
 * field, an amount checked as it is typed, and a note. The view model posts the date text and the
 * sent event, and the fragment shows them. On send it passes the note, the parsed amount and an
 * empty-date flag. Exit pops back to the previous destination, as in the package-purchase form,
 * and no amount reset is observed here.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.product_dispensing

import android.os.Bundle
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.databinding.FragmentOcsProductDispensingBinding
import com.renrafen.vending.ui.automatic_reports.amountOf
import com.renrafen.vending.ui.automatic_reports.setUpAmountField
import com.renrafen.vending.ui.automatic_reports.setUpDateTimeField
import com.renrafen.vending.ui.automatic_reports.setUpExit
import com.renrafen.vending.ui.automatic_reports.setUpNoteCounter
import com.renrafen.vending.ui.automatic_reports.showReportSent
import com.renrafen.vending.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The OCS product-dispensing report: order date, amount and the mandatory note. */
@AndroidEntryPoint
class OcsProductDispensingFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentOcsProductDispensingBinding? = null
    private val binding get() = _binding!!
    private val viewModel: OcsProductDispensingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists.
        viewModel.initialize(getDateFormat(requireContext()), getTimeFormat(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOcsProductDispensingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // The field is written only from the view model's posted text.
        viewModel.orderDateText.observe(viewLifecycleOwner) { binding.valueDateOrder.setText(it) }
        viewModel.successfullySent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { showReportSent(binding.toolbar) }
        }
        // Pops to the previous destination without finishing the host activity.
        setUpExit(binding.toolbar) { findNavController().popBackStack() }
        setUpDateTimeField(binding.valueDateOrder, viewModel::onDateOrderSelected, viewModel::onTimeOrderSelected)
        setUpAmountField(binding.valueCreditAmount, binding.amountContainer, binding.amountError, binding.sendReportBtn)
        setUpNoteCounter(binding.valueNote, binding.maxCharTv)
        // Only the parsed amount is sent, null when the field is empty or does not parse; unlike
        // the meal-voucher form, the raw amount text is not passed.
        binding.sendReportBtn.setOnClickListener {
            viewModel.handleSendReportClicked(
                requireActivity(),
                binding.valueNote.text.toString(),
                amountOf(binding.valueCreditAmount),
                binding.valueDateOrder.text.isEmpty()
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
