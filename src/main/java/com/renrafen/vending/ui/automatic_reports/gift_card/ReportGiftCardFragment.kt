/*
 * Runs the gift-card report form. It wires the shared form helpers to its fields and mirrors the
 * view model's date text and one-shot events into the view. On send it passes the raw field values
 * to handleSendReportClicked. The chosen card comes from the view model's util and is read every
 * time the view is created, so returning from the choice screen shows the new pick. Leaving the
 * form resets that model before finishing, so a later form starts with no card.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card

import android.os.Bundle
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.databinding.ReportGiftCardFragmentBinding
import com.renrafen.vending.ui.automatic_reports.amountOf
import com.renrafen.vending.ui.automatic_reports.resetAmount
import com.renrafen.vending.ui.automatic_reports.setUpAmountField
import com.renrafen.vending.ui.automatic_reports.setUpDateTimeField
import com.renrafen.vending.ui.automatic_reports.setUpExit
import com.renrafen.vending.ui.automatic_reports.setUpNoteCounter
import com.renrafen.vending.ui.automatic_reports.showReportSent
import com.renrafen.vending.ui.base.BaseFragment
import com.renrafen.vending.util.WidgetUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The gift-card report form: the card picked on the choice screen (kept in ReportsModel), purchase
 * date and time, amount, quantity and the mandatory note.
 */
@AndroidEntryPoint
class ReportGiftCardFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: ReportGiftCardFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: ReportGiftCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per form, so the date picked survives a visit to the choice screen.
        viewModel.initialize(getDateFormat(requireContext()), getTimeFormat(requireContext()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReportGiftCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // The field shows only the text the view model posts, so it changes only after the view
        // model has handled a pick.
        viewModel.purchaseDateText.observe(viewLifecycleOwner) { binding.valueDatePurchase.setText(it) }
        viewModel.successfullySent.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { showReportSent(binding.toolbar) }
        }
        viewModel.resetAmountEditField.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let { resetAmount(binding.valueCreditAmount) }
        }

        // Read once per view: with no card the picker row shows; otherwise the card's retailer
        // name and logo show.
        val card = viewModel.util.selectedGiftCard
        binding.selectGiftCardContainer.isVisible = card == null
        binding.selectedCard.isVisible = card != null
        card?.let {
            binding.itemTxt.text = it.retailerName
            WidgetUtil.setGiftCardPreviewPicture(it.logoUrl, binding.welfareServiceIcon)
        }
        binding.giftCardContainer.setOnClickListener {
            // Going to the choice screen destroys only this view; on return onViewCreated runs
            // again and reads the newly chosen card.
            findNavController().navigate(ReportGiftCardFragmentDirections.goToGiftCardChoice())
        }
        setUpExit(binding.toolbar) {
            viewModel.util.resetModel()
            requireActivity().finish()
        }
        setUpDateTimeField(binding.valueDatePurchase, viewModel::onDatePurchaseSelected, viewModel::onTimePurchaseSelected)
        // No container, error view or send button is passed, so in this form an invalid amount
        // neither marks the field nor disables sending while it is typed.
        setUpAmountField(binding.valueCreditAmount)
        setUpNoteCounter(binding.valueNote, binding.maxCharTv)
        binding.sendReportBtn.setOnClickListener {
            // card?.retailerId is null when no card was chosen. toIntOrNull makes an empty or
            // non-numeric quantity null. Both the parsed amount and the raw amount text are
            // passed, so the view model sees the typed text even when amountOf returns null.
            viewModel.handleSendReportClicked(
                requireActivity(),
                card?.retailerId,
                binding.valueDatePurchase.text.isEmpty(),
                binding.valueNote.text.toString(),
                amountOf(binding.valueCreditAmount),
                binding.valueCreditQuantity.text.toString().toIntOrNull(),
                binding.valueCreditAmount.text.toString()
            )
        }
    }

    /**
     * Dropped so the fragment holds no reference to the destroyed view while it sits on the back
     * stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
