/*
 * Connects the pagoPA report form to ReportPagoPaViewModel. onCreate gives the view model the
 * locale's date and time formats before any view exists. onViewCreated routes loading and alerts
 * through the base class, copies the chosen delivery date into its field, shows the sent message
 * on a success event, and sets up the shared date, amount and note helpers. The send button reads
 * the id, the note, the parsed amount and whether a date was picked, and passes them with the
 * activity to the view model.
 */
package com.renrafen.vending.ui.automatic_reports.pagopa

import android.os.Bundle
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrafen.vending.databinding.FragmentReportPagoPaBinding
import com.renrafen.vending.ui.automatic_reports.amountOf
import com.renrafen.vending.ui.automatic_reports.setUpAmountField
import com.renrafen.vending.ui.automatic_reports.setUpDateTimeField
import com.renrafen.vending.ui.automatic_reports.setUpExit
import com.renrafen.vending.ui.automatic_reports.setUpNoteCounter
import com.renrafen.vending.ui.automatic_reports.showReportSent
import com.renrafen.vending.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The pagoPA report form: notice number, payment date and time, amount and note. */
@AndroidEntryPoint
class ReportPagoPaFragment : BaseFragment() {

    private var _binding: FragmentReportPagoPaBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel: ReportPagoPaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before onViewCreated wires the date field, so the
        // formats are in place before any date or time can be selected.
        viewModel.initialize(getDateFormat(requireContext()), getTimeFormat(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReportPagoPaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        viewModel.deliveryDateText.observe(viewLifecycleOwner) { binding.valueDateDelivery.setText(it) }
        viewModel.successfullySent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { showReportSent(binding.toolbar) }
        }
        setUpExit(binding.toolbar) {
            viewModel.util.resetModel()
            requireActivity().finish()
        }
        setUpDateTimeField(binding.valueDateDelivery, viewModel::onDateDeliverySelected, viewModel::onTimeDeliverySelected)
        setUpAmountField(binding.valueCreditAmount, binding.amountContainer, binding.amountError, binding.sendReportBtn)
        setUpNoteCounter(binding.valueNote, binding.maxCharTv)
        binding.sendReportBtn.setOnClickListener {
            viewModel.handleSendReportClicked(
                requireActivity(),
                binding.valueId.text.toString(),
                binding.valueNote.text.toString(),
                amountOf(binding.valueCreditAmount),
                binding.valueDateDelivery.text.isEmpty()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the fragment, which can outlive its view, from holding on to
        // destroyed views.
        _binding = null
    }
}
