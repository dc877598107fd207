/*
 * Runs the meal-voucher report form: the shared helpers set up the date-time, amount, note and
 * exit, the view model's posted text and events are mirrored into the view, and the send button
 * hands every raw field value to handleSendReportClicked. Unlike the gift-card form, the amount
 * field gets its container, error view and send button. An invalid amount therefore marks the
 * field and disables sending while it is typed. Exit only finishes the activity; nothing shared is
 * reset.
 */
package com.renrafen.vending.ui.automatic_reports.meal_vouchers

import android.os.Bundle
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.renrafen.vending.databinding.MealVoucherReportFragmentBinding
import com.renrafen.vending.ui.automatic_reports.amountOf
import com.renrafen.vending.ui.automatic_reports.resetAmount
import com.renrafen.vending.ui.automatic_reports.setUpAmountField
import com.renrafen.vending.ui.automatic_reports.setUpDateTimeField
import com.renrafen.vending.ui.automatic_reports.setUpExit
import com.renrafen.vending.ui.automatic_reports.setUpNoteCounter
import com.renrafen.vending.ui.automatic_reports.showReportSent
import com.renrafen.vending.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The meal-voucher report form: date and time, issuer, voucher code, amount, quantity and note. */
@AndroidEntryPoint
class MealVoucherReportFragment : BaseFragment() {

    private var _binding: MealVoucherReportFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MealVoucherReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In onCreate, so it runs once per fragment instance rather than on every view creation.
        viewModel.initialize(getDateFormat(requireContext()), getTimeFormat(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = MealVoucherReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // The field shows only the view model's formatted text; picking in the dialogs does not
        // write it directly.
        viewModel.dateTimeText.observe(viewLifecycleOwner) { binding.valueDateTime.setText(it) }
        viewModel.successfullySent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { showReportSent(binding.toolbar) }
        }
        viewModel.resetAmountEditField.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { resetAmount(binding.valueCreditAmount) }
        }
        // Both toolbar navigation and system back finish the whole host activity.
        setUpExit(binding.toolbar) { requireActivity().finish() }
        setUpDateTimeField(binding.valueDateTime, viewModel::onDateSelected, viewModel::onTimeSelected)
        setUpAmountField(binding.valueCreditAmount, binding.amountContainer, binding.amountError, binding.sendReportBtn)
        setUpNoteCounter(binding.valueNote, binding.maxCharTv)
        binding.sendReportBtn.setOnClickListener {
            // The argument order differs from the other forms: note first, the raw amount text
            // before the parsed amount, and the activity last. The identifier and issuer are
            // passed as typed, possibly empty. Quantity is null when the field is empty or not a
            // number.
            viewModel.handleSendReportClicked(
                binding.valueNote.text.toString(),
                binding.valueCreditAmount.text.toString(),
                binding.valueCreditQuantity.text.toString().toIntOrNull(),
                binding.valueId.text.toString(),
                binding.valueEmettitor.text.toString(),
                amountOf(binding.valueCreditAmount),
                binding.valueDateTime.text.isEmpty(),
                requireActivity()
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
