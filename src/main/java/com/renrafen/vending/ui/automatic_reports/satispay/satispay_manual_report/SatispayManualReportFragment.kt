/*
 * Connects the manual Satispay credit form to SatispayManualReportViewModel. It follows the pagoPA
 * form and adds one extra event. onCreate passes the locale's date and time formats and the
 * optional "fromOtp" argument. onViewCreated copies the chosen date and time into their field,
 * shows the sent message, clears the amount field when the view model asks for it, and sets up the
 * shared helpers. The send button passes the raw amount text as well as the parsed amount. The
 * view model's utils are reset on exit and again when the fragment is destroyed.
 */
package com.renrafen.vending.ui.automatic_reports.satispay.satispay_manual_report

import android.os.Bundle
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrafen.vending.databinding.SatispayManualReportFragmentBinding
import com.renrafen.vending.ui.automatic_reports.amountOf
import com.renrafen.vending.ui.automatic_reports.resetAmount
import com.renrafen.vending.ui.automatic_reports.setUpAmountField
import com.renrafen.vending.ui.automatic_reports.setUpDateTimeField
import com.renrafen.vending.ui.automatic_reports.setUpExit
import com.renrafen.vending.ui.automatic_reports.setUpNoteCounter
import com.renrafen.vending.ui.automatic_reports.showReportSent
import com.renrafen.vending.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The manual Satispay credit report form: date and time, transaction id, amount and note. */
@AndroidEntryPoint
class SatispayManualReportFragment : BaseFragment() {

    private var _binding: SatispayManualReportFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: SatispayManualReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets null when the fragment has no arguments, and false when the bundle
        // lacks the key, because Bundle.getBoolean defaults to false.
        viewModel.initialize(getDateFormat(requireContext()), getTimeFormat(requireContext()), arguments?.getBoolean("fromOtp"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SatispayManualReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        viewModel.dateTimeText.observe(viewLifecycleOwner) { binding.valueDateTime.setText(it) }
        viewModel.successfullySent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { showReportSent(binding.toolbar) }
        }
        viewModel.resetAmountEditField.observe(viewLifecycleOwner) {
            // resetAmount acts on valueCreditAmount, the same field whose raw text and parsed
            // value the send button reads.
            it.getContentIfNotHandledOrReturnNull()?.let { resetAmount(binding.valueCreditAmount) }
        }
        setUpExit(binding.toolbar) {
            viewModel.resetUtils()
            requireActivity().finish()
        }
        setUpDateTimeField(binding.valueDateTime, viewModel::onDateSelected, viewModel::onTimeSelected)
        setUpAmountField(binding.valueCreditAmount, binding.amountContainer, binding.amountError, binding.sendReportBtn)
        setUpNoteCounter(binding.valueNote, binding.maxCharTv)
        binding.sendReportBtn.setOnClickListener {
            viewModel.handleSendReportClicked(
                binding.valueCreditAmount.text.toString(),
                binding.valueNote.text.toString(),
                requireContext(),
                // An empty field stands for the hint's amount, 0.
                amountOf(binding.valueCreditAmount) ?: 0.0,
                requireActivity(),
                binding.valueId.text.toString(),
                binding.valueDateTime.text.isEmpty()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // This reset also runs when the fragment is destroyed without going through the exit
        // action; after an exit, both resets run.
        viewModel.resetUtils()
    }
}
