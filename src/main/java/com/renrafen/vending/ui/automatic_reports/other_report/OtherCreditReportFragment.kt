/*
 * Collects a credit report (amount, date and time, free-text note) and hands it to
 * OtherCreditReportViewModel for sending. onViewCreated shows an info popup, subscribes to the
 * view model's one-shot events, wires the input listeners and sets the amount hint; onResume then
 * initializes the view model with the device's date and time formats and the "fromOtp" argument.
 * The date/time field runs a date picker then a time picker and forwards the choice to the view
 * model. The send button parses the amount and delegates to handleSendReportClicked. Leaving by
 * back or the toolbar calls resetUtils and finishes the activity. Each helper opens its own Realm
 * to read the current wallet's currency symbol.
 */
package com.renrafen.vending.ui.automatic_reports.other_report

import android.content.Context
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.format.DateFormat.getDateFormat
import android.text.format.DateFormat.getTimeFormat
import android.text.format.DateFormat.is24HourFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.renrafen.vending.R
import com.renrafen.vending.databinding.OtherCreditReportFragmentBinding
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import com.renrafen.vending.ui.base.BaseMvvmFragment
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.custom.NumberTextWatcher
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.WidgetUtil
import com.renrafen.vending.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import java.math.BigDecimal
import java.util.Calendar

@AndroidEntryPoint
class OtherCreditReportFragment : BaseMvvmFragment<OtherCreditReportFragmentBinding,
        OtherCreditReportViewModel>() {
    
    /**
     * Backing reference for the view binding; assigned in onCreateView.
     */
    private var _binding: OtherCreditReportFragmentBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView has assigned _binding.
     */
    private val binding: OtherCreditReportFragmentBinding get() = _binding!!
    private val viewModel: OtherCreditReportViewModel by viewModels()
    var mMinute = 0
    /**
     * Set in setUpListeners; openDatePicker's time listener applies the picked date and time to it
     * to refuse a moment in the future.
     */
    var calendar: Calendar? = null
    /**
     * Holds the initial "date time" hint built from the current moment; openDatePicker uses a
     * local of the same name for the chosen value.
     */
    var hintToSet = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = OtherCreditReportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showPopup()
        observeViewModel()
        setUpListeners()
        setUpUi()
    }
    
    
    override fun onResume() {
        super.onResume()
        
        // Runs on every resume, not once. requireArguments throws if the fragment was created
        // without arguments.
        viewModel.initialize(getDateFormat(requireContext()),
            getTimeFormat(requireContext()),
            requireArguments().getBoolean("fromOtp"))
    }
    
    private fun observeViewModel(){
        super.observeViewModel(viewModel)
        // Each event's content is consumed once, so re-observing after a view recreation does not
        // reopen a dialog for an old event. The picker starts at the calendar carried by the
        // event.
        viewModel.dateDialog.observe(viewLifecycleOwner){
           it.getContentIfNotHandledOrReturnNull()?.let { c ->
              val datePickerDialog = DatePickerDialog(
                 requireContext(),
                 { _, year, month, dayOfMonth ->
                    viewModel.onDateSelected(year, month, dayOfMonth)
                 },
                 c.get(Calendar.YEAR),
                 c.get(Calendar.MONTH),
                 c.get(Calendar.DAY_OF_MONTH))
              // Caps the picker at the current moment so no future day can be chosen.
              datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
              datePickerDialog.show()
           }
        }
        
        viewModel.timeDialog.observe(viewLifecycleOwner){
           it.getContentIfNotHandledOrReturnNull()?.let { c ->
              TimePickerDialog(requireContext(),
                 { _, hourOfDay, minute ->
                    viewModel.onTimeSelected(hourOfDay, minute)
                 }, c.get(Calendar.HOUR_OF_DAY),
                 c.get(Calendar.MINUTE),
                 is24HourFormat(activity)
              ).show()
           }
        
        }
        
        // Removing the navigation icon leaves the dialog's button as the way out, and that button
        // finishes the whole activity.
        viewModel.successfullySent.observe(viewLifecycleOwner){
           it.getContentIfNotHandledOrReturnNull()?.let {
              binding.toolbar.navigationIcon = null
              val msg = getString(R.string.report_success_alert_label)
              AlertDialogManager.showFullScreenCheckDialog(requireActivity(), R.string.report_success_alert_title, msg, R.string.generic_got_it_button, {
                 requireActivity().finish()
              })
           }
        }
        
        // Clears the amount, focuses it and selects all on focus, so the user can type a fresh
        // value straight away.
        viewModel.resetAmountEditField.observe(viewLifecycleOwner){
           it.getContentIfNotHandledOrReturnNull()?.let {
              binding.valueCreditAmount.text!!.clear()
              binding.valueCreditAmount.requestFocus()
              binding.valueCreditAmount.setSelectAllOnFocus(true)
           }
        }
    }
    
    private fun setUpListeners() {
        
        // The same screen serves the OTP flow; only the title changes here.
        if(requireArguments().getBoolean("fromOtp")){
            binding.otherTitle.text = getString(R.string.card_title_credit_report_otp)
        }
    
        //DATE AND TIME - DATE PICKER DIALOG INIT AND SHOW
        val calendar = Calendar.getInstance()
        this.calendar = calendar
        val calendarForDate = Calendar.getInstance()
        val dateLocalized = getDateFormat(requireContext())
        val timeLocalized = getTimeFormat(requireContext())
        binding.maxCharTv.text = "0/180"
        // Date and time come from two Calendar instances taken at nearly the same moment, so the
        // hint shows "now" in the device's localized formats.
        hintToSet = "${dateLocalized.format(calendar.time)} ${timeLocalized.format(calendarForDate.time)}"
        // Clearing focus before opening the pickers keeps the field from holding focus while the
        // dialogs are shown.
        val listener = View.OnClickListener {
            binding.valueDateTime.clearFocus()
            openDatePicker()
        }
        binding.valueDateTime.hint = hintToSet
        binding.valueDateTime.setOnClickListener(listener)
        binding.valueDateTime.addTextChangedListener(object : TextWatcher{
           override fun beforeTextChanged(
              s: CharSequence?,
              start: Int,
              count: Int,
              after: Int
           ) {
           
           }
        
           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              // The text changes only when the pickers write a value, so each change also hides
              // any soft keyboard left open.
              activity?.hideKeyboard()
           }
        
           override fun afterTextChanged(s: Editable?) {
           
           }
        })
    
        // Registered before NumberTextWatcher, so the send button's validity is rechecked on every
        // edit, including edits made by the formatter.
        binding.valueCreditAmount.addTextChangedListener(object : TextWatcher{
           override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
              // no-op
           }
        
           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
              refreshSendReportButton()
           }
        
           override fun afterTextChanged(s: Editable?) {
              // no-op
           }
        
        })
    
        // Max length is the currency symbol length plus 7. For example, a one-character symbol
        // allows 8 characters in total.
        binding.valueCreditAmount.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(getMaxLenghtFromCurrencySymbol()))
        binding.valueCreditAmount.addTextChangedListener(NumberTextWatcher(binding.valueCreditAmount, activity))
        //NOTE - Add edit text char counter
        binding.valueNote.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.maxCharTv.text = "${s?.length}/180"
            }
        
            override fun afterTextChanged(s: Editable?) {
            }
        
        })
    
        //TOOLBAR - Set listener for toolbar navigation icon to go back
        binding.toolbar.setNavigationOnClickListener {
            // Same exit path as the back callback in onAttach: reset first, then finish.
            viewModel.resetUtils()
            requireActivity().finish()
        }
    
        binding.sendReportBtn.setOnClickListener {
            val amount = binding.valueCreditAmount.text.toString()
            val creditNote = binding.valueNote.text.toString()
            val activity = requireActivity() as BaseMvvmActivity
            val isNfcAvailable = activity.hasNfc()
            // Parsed separately from the raw text because the field holds the formatted amount
            // with its currency suffix.
            val amountDouble = toDoubleFromString()
            viewModel.handleSendReportClicked(amount, creditNote, requireContext(), isNfcAvailable, amountDouble, requireActivity())
        }
        
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Enabled from the start and registered with the fragment as lifecycle owner, so the
        // callback is dropped when the fragment is destroyed.
        val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.resetUtils()
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }
    
    // Drops the currency suffix from the end of the amount text (or of the hint when empty)
    private fun toDoubleFromString(): Double {
        // An empty field falls back to the hint built in setUpUi, so sending with no amount uses
        // the hint's amount.
        return if(binding.valueCreditAmount.text.toString().isNotEmpty()){
            Realm.getDefaultInstance().use { realm ->
                val amountString = binding.valueCreditAmount.text.toString().replace(",", ".")
                val currencySymbol = WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode)
                // The suffix is assumed to be the symbol plus two extra characters. For example,
                // with a one-character symbol and 8 characters of text, the first 5 are kept. Text
                // shorter than the suffix makes subSequence throw, and a non-numeric remainder
                // makes BigDecimal throw NumberFormatException.
                val currencyLengthAdditional = currencySymbol.length + 2
                val subAmountString =
                    amountString.subSequence(0, (binding.valueCreditAmount.text.toString().length - currencyLengthAdditional)).toString()
                BigDecimal(subAmountString).toDouble()
            }
        } else{
            Realm.getDefaultInstance().use { realm ->
                val amountString = binding.valueCreditAmount.hint.toString().replace(",", ".")
                val currencySymbol = WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode)
                val currencyLengthAdditional = currencySymbol.length + 2
                val subAmountString =
                    amountString.subSequence(0, (binding.valueCreditAmount.hint.toString().length - currencyLengthAdditional)).toString()
                BigDecimal(subAmountString).toDouble()
            }
        }
    }
    
    private fun setUpUi() {
        Realm.getDefaultInstance().use {
            val currencySymbol = WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(it).walletCurrencyCode)
            binding.valueCreditAmount.hint = String.format("${getString(R.string.credit_amount_hint_text)} ", currencySymbol)
        }
    }
    
    private fun refreshSendReportButton() {
        val amount = binding.valueCreditAmount.text.toString()
        // Only a non-blank amount that fails isReportCurrencyValid disables sending. An empty
        // field keeps the button enabled, and the hint amount is used instead.
        if (!FormatUtil.isReportCurrencyValid(amount) && amount.isNotEmpty() && !amount.trim().isBlank()) {
            binding.sendReportBtn.isEnabled = false
            binding.amountContainer.setBackgroundResource(R.drawable.bordered_red_with_white_bg)
            binding.valueCreditAmount.setBackgroundResource(R.drawable.bordered_red_with_white_bg)
            binding.amountError.visibility = View.VISIBLE
        } else {
            binding.sendReportBtn.isEnabled = true
            binding.amountContainer.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
            binding.valueCreditAmount.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
            binding.amountError.visibility = View.INVISIBLE
        }
    }
    
    private fun openDatePicker(){
        // Starts as "now" and seeds both pickers. The time listener then replaces it with the
        // chosen hour and minute for formatting.
        var c = Calendar.getInstance()
        //DATE FORMAT
        val dateLocalized = getDateFormat(requireContext())
        //TIME FORMAT
        val timeLocalized = getTimeFormat(requireContext())
        
        // Runs when the user confirms a date and opens the time picker. cDate keeps the chosen day
        // for the displayed text.
        val dateListener = DatePickerDialog.OnDateSetListener{ _,
                                                       year: Int,
                                                       month: Int,
                                                       day: Int->
            var cDate = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, day)
            }
        
            val timeListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                c = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
    
                // Applying the selected date and time to the stored calendar
                val newCal = calendar?.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, day)
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }
                
                //Comparing the selected date to now
                val selectedTime = newCal?.time?.time
                // Compares epoch milliseconds. On rejection the dialog is shown and the field text
                // and view model are left unchanged.
                if (selectedTime != null && selectedTime > System.currentTimeMillis()+60){
                    AlertDialogManager.showNewAlertDialog(requireActivity(), Alert.Simple(R.string.notice_dialog_title, R.string.no_valid_date_selected_message))
                    binding.valueDateTime.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
                    return@OnTimeSetListener
                }

                val hintToSet = "${dateLocalized.format(cDate.time)} ${timeLocalized.format(c.time)}"
                // Date then time are forwarded to the view model, matching the order the user
                // picked them.
                viewModel.onDateSelected(year, month, day)
                viewModel.onTimeSelected(hourOfDay, minute)
                // Setting the text fires the watcher that hides the keyboard.
                binding.valueDateTime.setText(hintToSet)
                binding.valueDateTime.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
            }
            //OPEN TIME PICKER DIALOG
            TimePickerDialog(requireContext(),
                timeListener, 
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                is24HourFormat(activity)).show()
        }
        //OPEN DATE PICKER DIALOG
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateListener,
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH))

        // Same cap as the event-driven picker: today is the latest selectable day.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }
    
    private fun showPopup(){
        val description = getString(R.string.report_other_description_text)
        // The close action is empty, so dismissing only closes the dialog. It is shown on every
        // onViewCreated.
        AlertDialogManager.showNewAlertDialog(requireActivity(),
            Alert.SimpleWithMessage(R.string.generic_info_dialog_title, description, R.string.generic_close, {}))
    }
    private fun getMaxLenghtFromCurrencySymbol(): Int{
        Realm.getDefaultInstance().use { realm ->
            val currencySymbol = WidgetUtil.getCurrencySymbolAsString(UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode)
            // Seven characters are added to the symbol length for the digits, separator and
            // padding of the formatted amount.
            return currencySymbol.length + 7
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Also reached after back or toolbar exits have already called resetUtils, so it may run
        // twice for one visit.
        viewModel.resetUtils()
    }
}
