/*
 * Collects a phone number with its country prefix, requires privacy acceptance and a valid number
 * before confirming, and optionally passes a reCAPTCHA check before handing the number to the view
 * model. Views are wired in onViewCreated, and then the view model's LiveData is observed. On
 * confirm, a server call decides whether reCAPTCHA is active. If it is, SafetyNet produces a
 * token. Either way, checkConnectionAndProceed asks the view model to confirm the number. A
 * navigation event from the view model then opens the verification step with the same prefix and
 * number, read again from the views.
 */
package phone_number.step_one

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.binaryfork.spanny.Spanny
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.renrafen.vending.R
import com.renrafen.vending.databinding.CompletePhoneNumberFragmentBinding
import com.renrafen.vending.model.dto.UserPrivacyAndTermsModel
import com.renrafen.vending.persistence.dao.PrivacyAndTermsDAO
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.ui.activity.PrivacyPolicyActivity
import com.renrafen.vending.ui.activity.SelectCountryCodeActivity
import com.renrafen.vending.ui.widget.custom.CustomTypefaceSpan
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.ViewUtil
import com.renrafen.vending.util.WidgetUtil
import com.renrafen.vending.util.exceptions.UserNotFoundException
import com.renrafen.vending.util.hideKeyboard
import com.renrafen.vending.util.showKeyboard
import com.renrafen.vending.util.logger.EventsLog
import com.renrafen.vending.util.logger.LoggableEvents
import com.renrafen.vending.util.logger.logdatamodel.ReCaptchaData
import com.renrafen.vending.util.network.SmartVendingClient

import dagger.hilt.android.AndroidEntryPoint

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import it.evroza.xpay.R as XPayR

import java.util.Locale

@AndroidEntryPoint
class CompletePhoneNumberFragment : BaseBottomSheetFragment() {

    private val viewModel: CompletePhoneNumberViewModel by viewModels()

    /**
     * Valid only between onCreateView and view destruction; reading it while _binding is null
     * throws.
     */
    private val binding get() = _binding!!
    private var _binding: CompletePhoneNumberFragmentBinding? = null

    /**
     * Holds the reCAPTCHA status subscription started from the confirm button; cleared with the
     * view.
     */
    private val disposables = CompositeDisposable()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CompletePhoneNumberFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Navigation happens only when the wrapped value comes back non-null and both reqId and
        // recoveryCustomerID are present; otherwise the event is dropped silently. Prefix and
        // number are re-read from the views at this moment, not taken from the event.
        viewModel.confirmPinNavigation.observe(viewLifecycleOwner) {
            it.contentIfNotHandledOrReturnNull?.let { (token, reqId, recoveryCustomerID) ->
                if (reqId != null && recoveryCustomerID != null) {
                    CompletePhoneNumberFragmentDirections.verifiyPhoneNumber(token, reqId, prefixAndPhoneNumberWithPrefix.first, prefixAndPhoneNumberWithPrefix.second, recoveryCustomerID).let { action ->
                        findNavController().navigate(action)
                    }
                }
            }

        }

        viewModel.serviceUnavailable.observe(viewLifecycleOwner) {
            if (it.contentIfNotHandledOrReturnNull != null) {
                showServiceUnavailableFullscreenAlert()
            }
        }

        viewModel.setError.observe(viewLifecycleOwner){
            setError(it)
        }

    }

    /**
     * A null or empty message both hide the error label and clear its text; only a non-empty
     * message shows it.
     */
    private fun setError(error: String?) {
        error?.let {
            if (it.isNotEmpty()){
                binding.errorText.visibility=View.VISIBLE
                binding.errorText.text=it
            } else {
                binding.errorText.visibility=View.GONE
                binding.errorText.text=""
            }
        }?:run{
            binding.errorText.visibility=View.GONE
            binding.errorText.text=""
        }
    }
    

    /**
     * Order matters: the listeners are attached before onOpen, so the focus request there already
     * switches the container to the focused border. The view model is observed last, once the
     * views are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
        setUpListeners()
        onOpen()
        observeViewModel()

    }

    /**
     * Re-enables touch, which the prefix and flag click handlers disable before launching the
     * country picker.
     */
    override fun onResume() {
        super.onResume()
        ViewUtil.enableDisableTouchInView(requireActivity(), true)
    }

    private fun setUpUi() {
        setUpFlagImageAndPrefix()
    }

    /**
     * The flag text is built from the default locale's two-letter country. Each letter is shifted
     * from 'A' (0x41) onto a code point starting at 0x1F1E6. For example, 'I' (0x49) gives 0x49 -
     * 0x41 + 0x1F1E6 = 0x1F1EE. Any other country value shows "_".
     */
    private fun setUpFlagImageAndPrefix() {
        binding.prefixTxt.text = WidgetUtil.getCountryCodeFromIsoCode(requireActivity())

        val countryDetail = Locale.getDefault().country
        if (countryDetail.isNotEmpty() && countryDetail.length == 2 && Character.isLetter(countryDetail[0]) && Character.isLetter(countryDetail[1])) {
            val firstLetter = Character.codePointAt(countryDetail, 0) - 0x41 + 0x1F1E6
            val secondLetter = Character.codePointAt(countryDetail, 1) - 0x41 + 0x1F1E6
            binding.flagImg.text = String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
        } else {
            binding.flagImg.text = "_"
        }
    }

    /**
     * There are three outcomes. With extras whose IS_FROM_LOGIN value equals "IS_FROM_LOGIN", the
     * keyboard is hidden and the nav stack is popped. With extras but no matching value, nothing
     * happens. With no extras at all, the host activity is finished.
     */
    private fun handleBackPress(){
        if (requireActivity().intent.extras != null) {
            if (requireActivity().intent.hasExtra("IS_FROM_LOGIN")) {

                //SE VENGO DAL LOGIN DEVO INTERCETTARE IL TASTO BACK PRESS
                if ((requireActivity().intent.getStringExtra("IS_FROM_LOGIN").equals("IS_FROM_LOGIN"))) {

                    requireActivity().hideKeyboard()
                    findNavController().popBackStack()
                }

            }
        } else {
            requireActivity().hideKeyboard()
            requireActivity().finish()
        }
    }

    private fun setUpListeners() {


        binding.toolbar.setNavigationOnClickListener {
            handleBackPress()
        }

        // Both the privacy switch and every text change recompute whether confirm is enabled.
        binding.privacySwitch.setOnCheckedChangeListener { _, _ ->
            refreshButtonState()
        }

        // The prefix and the flag open the same country picker with request code 64. Touch is
        // disabled first and is turned back on in onResume.
        binding.prefixTxt.setOnClickListener {
            ViewUtil.enableDisableTouchInView(requireActivity(), false)
            startActivityForResult(Intent(activity, SelectCountryCodeActivity::class.java), 64)
        }

        binding.flagImg.setOnClickListener {
            ViewUtil.enableDisableTouchInView(requireActivity(), false)
            startActivityForResult(Intent(activity, SelectCountryCodeActivity::class.java), 64)

        }

        binding.phoneNumberEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                refreshButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        binding.phoneNumberEdt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.phoneNumberContainer.setBackgroundResource(R.drawable.bordered_primary_with_white_bg)
            } else {
                binding.phoneNumberContainer.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)

            }
        }

        // LinkMovementMethod is what lets the clickable span receive taps. The transparent
        // highlight avoids a coloured box when the link is pressed.
        binding.privacyTxt.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyTxt.highlightColor = Color.TRANSPARENT

        val privacyClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(requireContext(), PrivacyPolicyActivity::class.java)
                intent.putExtra("HAVE_TO_ACCEPT", false)
                startActivity(intent)
            }

            // Left empty, so the span adds no default link styling of its own; colour, underline
            // and font come from the other spans appended alongside it.
            override fun updateDrawState(ds: TextPaint) {}
        }


        // Only the second string carries the click, colour, underline and font spans; the first
        // part plus a space stays plain.
        val privacyText: Spanny = Spanny(getString(R.string.sign_up_first_privacy_policy_text) + " ").append(getString(R.string.sign_up_last_privacy_policy_text), ForegroundColorSpan(resources.getColor(XPayR.color.colorPrimary)), UnderlineSpan(), CustomTypefaceSpan(R.font.gilroy_regular, context), privacyClickSpan)
        binding.privacyTxt.text = privacyText

        binding.confirmBtn.setOnClickListener {

            val (prefix, phoneNumberWithPrefix) = prefixAndPhoneNumberWithPrefix
            checkCaptchaAndProceed(phoneNumberWithPrefix, prefix)
        }


    }

    /**
     * The region passed to the status call comes from the prefix minus its first character. For
     * example, "+39" gives 39, which libphonenumber maps to a region code. The prefix is therefore
     * expected to be one sign followed by digits.
     */
    private fun checkCaptchaAndProceed(phoneNumberWithPrefix: String, prefix: String) {

        // Results are observed on the main thread, so the dialog and SafetyNet calls in the
        // callbacks run on the UI thread.
        disposables.add(
            SmartVendingClient.getRecaptchaStatus(requireContext(), "SET_PHONE_NUMBER", false, PhoneNumberUtil.createInstance(context).getRegionCodeForCountryCode(prefix.substring(1).toInt()), phoneNumberWithPrefix)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {}
                .doOnSuccess {}
                .doOnError {}
                .subscribe({
                    if (it.status == "ACTIVE") {
                        it.recaptchaSiteKey?.let {
                            validateCaptchaAndProceed(it)
                        }
                    } else {
                        proceedWithoutValidation()
                    }
                }, {
                    it.printStackTrace()

                    // The retry button repeats the whole status check with the same prefix and
                    // number captured at click time.
                    AlertDialogManager.showFullScreenErrorDialog(requireActivity(), R.string.generic_something_went_wrong_error, getString(R.string.generic_temporary_error_retry), R.string.generic_close, null, R.string.retry, { checkCaptchaAndProceed(phoneNumberWithPrefix, prefix) })
                })
        )
    }

    private fun proceedWithoutValidation() {
        checkConnectionAndProceed(null)
    }

    /**
     * Prefix and number are read from the views again here, so any edits made during the reCAPTCHA
     * flow are what gets sent. The token is null when reCAPTCHA was skipped.
     */
    private fun checkConnectionAndProceed(token: String?) {
        val (prefix, phoneNumberWithPrefix) = prefixAndPhoneNumberWithPrefix
        viewModel.confirmPhoneNumber(
            requireContext(),
            phoneNumberWithPrefix,
            PhoneNumberUtil.createInstance(requireContext()).getRegionCodeForCountryCode(prefix.substring(1).toInt()),
            null,
            token
        )
    }

    private fun validateCaptchaAndProceed(apiKey: String) {
        // Validating Recaptcha, if any failure registering to logs
        SafetyNet.getClient(requireActivity())
            .verifyWithRecaptcha(apiKey)
            .addOnSuccessListener {
                // A result that arrives after the view is gone is dropped.
                if (view == null) return@addOnSuccessListener
                // An empty token does not confirm the number, but the success event is still
                // logged with the trimmed number.
                val token = it.tokenResult!!
                if (token.isNotEmpty()) {
                    checkConnectionAndProceed(token)
                }
                EventsLog.logEvent(LoggableEvents.Events.RECAPTCHA_SUCCESS, ReCaptchaData(null, binding.phoneNumberEdt.text.toString().trim()))

            }
            .addOnFailureListener {
                if (view == null) return@addOnFailureListener
                if (it is ApiException) {
                    Log.e("SignUpStep1Fragment", "Error: " + CommonStatusCodes.getStatusCodeString(it.statusCode))

                    EventsLog.logEvent(LoggableEvents.Events.RECAPTCHA_ERROR, ReCaptchaData(CommonStatusCodes.getStatusCodeString(it.statusCode), binding.phoneNumberEdt.text.toString().trim()))

                } else {
                    Log.e("SignUpStep1Fragment", "Error: " + it.message)
                    EventsLog.logEvent(LoggableEvents.Events.RECAPTCHA_ERROR, ReCaptchaData(it.message, binding.phoneNumberEdt.text.toString().trim()))

                }
                AlertDialogManager.showFullScreenErrorDialog(requireActivity(), R.string.generic_something_went_wrong_error, getString(R.string.generic_temporary_error_retry), R.string.generic_close, null, R.string.retry, { validateCaptchaAndProceed(apiKey) })

            }
    }

    /**
     * return Pair<Prefix, phoneNumberWithPrefix>
     */
    private val prefixAndPhoneNumberWithPrefix: Pair<String, String>
        get() {
            // Example: prefix "+1" and input " 5550100 " give ("+1", "+15550100"); only the typed
            // number is trimmed, never the prefix.
            val prefix = binding.prefixTxt.text.toString()
            val phoneNumberWithPrefix = prefix + binding.phoneNumberEdt.text.toString().trim()

            return Pair(prefix, phoneNumberWithPrefix)
        }



    /**
     * Builds the consent payload from the app-level privacy and terms record, with isChecked as
     * the legal-content flag. The default Realm is closed by use even when a DAO call throws.
     */
    @Throws(UserNotFoundException::class)
    private fun genereateUserPrivacyForRequest(isChecked: Boolean): UserPrivacyAndTermsModel {
        val userPrivacyForRequest = UserPrivacyAndTermsModel()
        Realm.getDefaultInstance().use { realm ->
            UserDAO.getUser(realm)
            val appPrivacyAndTerms = PrivacyAndTermsDAO.getAppPrivacyAndTerms(realm)
            userPrivacyForRequest.setLegalContentAccepted(isChecked)
            userPrivacyForRequest.setPersonalDataTransfer(appPrivacyAndTerms.personalDataTransfer)
            userPrivacyForRequest.setPromotionalCommunication(appPrivacyAndTerms.promotionalCommunication)
            userPrivacyForRequest.setPromotionalNoProfilingCommunication(appPrivacyAndTerms.promotionalNoProfilingCommunication)
            userPrivacyForRequest.setPersonalDataElaboration(appPrivacyAndTerms.personalDataElaboration)
        }
        return userPrivacyForRequest
    }

    private fun refreshButtonState() {
        val prefix = binding.prefixTxt.text.toString()
        val phoneNumber = binding.phoneNumberEdt.text.toString().trim()
        val phoneNumberWithPrefix = "$prefix$phoneNumber"

        // Confirm stays disabled until the switch is on and the library accepts the full prefixed
        // number for that prefix.
        val isPhoneNumberCorrect = FormatUtil.phoneNumberValidWithPhoneNumLib(phoneNumberWithPrefix, prefix, requireActivity())

        binding.confirmBtn.isEnabled = binding.privacySwitch.isChecked && isPhoneNumberCorrect



    }


    /**
     * Select-all on focus lets a prefilled number be replaced by typing. The keyboard is shown
     * only when the field is blank.
     */
    private fun onOpen() {
        binding.phoneNumberEdt.requestFocus()
        binding.phoneNumberEdt.setSelectAllOnFocus(true)

        if (binding.phoneNumberEdt.text.isNullOrBlank())
            requireActivity().showKeyboard()
    }


}
