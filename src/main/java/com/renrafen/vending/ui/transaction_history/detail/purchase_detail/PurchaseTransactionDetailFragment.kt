/*
 * Shows the details of one transaction passed in as a navigation argument: title, time, amounts, a
 * status chip, the list of purchased items and one action button whose label and target depend on
 * the transaction's flags. onViewCreated wires the listeners, subscribes to the view model and
 * then fills the views; within setUpUi, handleCardBehaviour runs last, so its visibility choices
 * override those made by handleChip and handleAmountVisibility. Pressing the button leads to
 * credit recharge, promo handling, Take5 booking or its tutorial, or a Bluetooth connection flow.
 * That flow is a chain of activity-result launchers: location permission, then nearby-devices
 * permissions on Android 12 and later, then the Bluetooth enable request. The chain ends either in
 * a vending search or in the connection activity. The view model starts these launchers by
 * emitting intents or permission arrays through LiveData.
 */
package com.renrafen.vending.ui.transaction_history.detail.purchase_detail

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.renrafen.vending.R
import com.renrafen.vending.databinding.PurchaseDetailsTransactionBinding
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.activity.BreakBookingActivity
import com.renrafen.vending.ui.activity.CreditRechargeActivity
import com.renrafen.vending.ui.activity.PrivacyAndTermsActivity
import com.renrafen.vending.ui.activity.SlideTutorialActivity
import com.renrafen.vending.ui.additional_services.AdditionalServicesActivity
import com.renrafen.vending.ui.transaction_history.NewTransactionHistoryActivity
import com.renrafen.vending.ui.transaction_history.adapter.PurchaseAdapter
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.toFormattedAmount
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlin.math.abs

/**
 * Hilt-injected fragment; the view model is obtained through viewModels(), so it lives as long as
 * this fragment and survives its view being recreated.
 */
@AndroidEntryPoint
class PurchaseTransactionDetailFragment : Hilt_PurchaseTransactionDetailFragment() {

    private var _binding: PurchaseDetailsTransactionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: PurchaseTransactionDetailViewModel by viewModels()
    /**
     * The transaction shown here comes from these navigation arguments and is read again in
     * several methods and click handlers.
     */
    val args: PurchaseTransactionDetailFragmentArgs by navArgs()
    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * rebuilt.
     */
    private val adapter: PurchaseAdapter by lazy {
        PurchaseAdapter()
    }
    /**
     * Receives the result of the system request to turn Bluetooth on. The launchers are fields
     * because the Activity Result API requires registration before the fragment is started. If the
     * user accepts and hasMultiplePermissions is false, control goes to the connection activity;
     * if it is true, a vending search starts. A refusal also ends in the connection activity, and
     * a null result does nothing.
     */
    private var bleLauncherRequest =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    if (!viewModel.hasMultiplePermissions(requireContext())) {
                        viewModel.goToConnectionActivity(
                            isFromPurchase = true,
                            isFromMonitos = false,
                            activity = requireActivity()
                        )
                    } else {
                        viewModel.searchVM(requireContext = requireContext(), requireActivity = requireActivity())
                    }
                } else {
                    viewModel.goToConnectionActivity(
                        isFromPurchase = true,
                        isFromMonitos = false,
                        activity = requireActivity()
                    )
                }
            }
        }

    /**
     * Handles the BLUETOOTH_SCAN and BLUETOOTH_CONNECT request, but only the BLUETOOTH_SCAN grant
     * is checked. If it is granted and Bluetooth is on, the search starts; if Bluetooth is off,
     * the enable request goes back through bleLauncherRequest; if it is denied, the connection
     * activity opens.
     */
    val requestMultiplePermissions =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            val isBluetoothScanApproved = permissions[Manifest.permission.BLUETOOTH_SCAN]

            if (isBluetoothScanApproved == true) {
                if (viewModel.checkBlueToothStatus()) {
                    viewModel.searchVM(
                        requireContext = requireContext(),
                        requireActivity = requireActivity()
                    )
                } else {
                    val enableBtIntent =
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    bleLauncherRequest.launch(enableBtIntent)
                }
            } else {
                viewModel.goToConnectionActivity(
                    isFromPurchase = true,
                    isFromMonitos = false,
                    activity = requireActivity()
                )
            }
        }
    /**
     * Handles the fine-location permission result. If it is granted on API 31 and later, the
     * nearby-devices permissions are requested unless they are already held, in which case the
     * search starts at once. If it is granted on older versions, or denied on any version, the
     * connection activity opens when Bluetooth is on and the enable request is shown when it is
     * off.
     */
    private var locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val isAccessFineLocationApproved = result[Manifest.permission.ACCESS_FINE_LOCATION]

            if (isAccessFineLocationApproved == true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (!viewModel.hasNearDevicesPermission(requireContext())) {
                        requestMultiplePermissions.launch(
                            arrayOf(
                                Manifest.permission.BLUETOOTH_SCAN,
                                Manifest.permission.BLUETOOTH_CONNECT
                            )
                        )
                    } else {
                        viewModel.searchVM(
                            requireContext = requireContext(),
                            requireActivity = requireActivity()
                        )
                    }
                } else {
                    if (viewModel.checkBlueToothStatus()) {
                        viewModel.goToConnectionActivity(
                            isFromPurchase = true, isFromMonitos = false, activity = requireActivity()
                        )
                    } else {
                        val enableBtIntent =
                            Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        bleLauncherRequest.launch(enableBtIntent)
                    }
                }
            } else {
                if (viewModel.checkBlueToothStatus()) {
                    viewModel.goToConnectionActivity(
                        isFromPurchase = true, isFromMonitos = false, activity = requireActivity()
                    )
                } else {
                    val enableBtIntent =
                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                    bleLauncherRequest.launch(enableBtIntent)
                }
            }
        }
    /**
     * Only result code 5 from the booking screen is acted on: the host activity then returns 153
     * to its own caller and closes. Any other result leaves this screen open.
     */
    private val startTake5 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 5) {
                requireActivity().setResult(153)
                requireActivity().finish()
            }
        }

    /**
     * Runs whatever result the tutorial returns: it always opens the break booking screen and
     * closes the host activity.
     */
    private val startTutorial =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val intent = Intent(requireContext(), BreakBookingActivity::class.java)
            requireActivity().startActivity(intent)
            requireActivity().finish()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PurchaseDetailsTransactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.transactionCardRecycler.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()
        setUpUi()
    }

    private fun setUpUi() {
        adapter.notifyDataSetChanged()
        binding.run {
            transactionCardRecycler.adapter = adapter
            // Every field below is read from the navigation argument; nothing here waits for the
            // view model.
            val transaction = args.transaction
            toolbarTitleTxt.text = transaction.title
            transactionTitle.text = transaction.subtitle
            timestamp.text = transaction.time?.let {
                FormatUtil.smallDateFromTimeInMillis(it, requireContext())
            }
            // The sign is dropped with abs, so an amount of -1.5 and one of 1.5 are displayed the
            // same way.
            amount.text = BigDecimal(abs(transaction.amount)).toFormattedAmount()
            amountCharged.text = transaction.amountCharged?.let { BigDecimal(abs(it)).toFormattedAmount() }
            method.text = transaction.method
            // Chip choice: status and chip both present gives the status chip; chip only on
            // API_RECHARGE or API_PURCHASE gives the yellow reversal chip; anything else hides the
            // message.
            if (transaction.status != null && transaction.chip != null) {
                handleChip(transaction.status, transaction.chip)
            } else {
                if (transaction.chip != null && (args.transaction.type == "API_RECHARGE" || args.transaction.type == "API_PURCHASE")) {
                    handleReversalChip(transaction.chip)
                } else {
                    itemMessage.visibility = View.GONE
                }
            }
            // This runs after handleChip and resets the effectivePaid and amountCharged rows that
            // handleChip may have hidden.
            handleAmountVisibility()
            // The pre-authorisation layout is used only when preAuth is true, message and expiry
            // time are both present and there are no purchases. The item list is then hidden and
            // the helper text carries the message plus the expiry date.
            if (transaction.preAuth == true && transaction.preAuthMessage != null && transaction.paymentExpireTime != null && transaction.purchases.isNullOrEmpty()) {
                infoNoProductBody.text = getFormattedPreAuthText(
                    transaction.preAuthMessage,
                    transaction.paymentExpireTime
                )
                viewHelper.visibility = View.GONE
                cardButton.visibility = View.GONE
                transactionCardRecycler.visibility = View.GONE
                buttonViewHelper.visibility = View.VISIBLE
                // Both branches call handleCardBehaviour with the same arguments; it runs last, so
                // it can still hide or relabel cardButton and the amount rows set just above.
                handleCardBehaviour(
                    transaction.discount,
                    transaction.status,
                    viewModel.checkTakeFive(),
                    transaction.welfareServiceId,
                    transaction.hasReversal,
                    transaction.welfareServiceType,
                    transaction.message,
                    transaction.isMicromarket
                )
            } else {
                transactionCardRecycler.visibility = View.VISIBLE
                infoNoProductBody.visibility = View.GONE
                infoNoProductLight.visibility = View.GONE
                viewHelper.visibility = View.VISIBLE
                buttonViewHelper.visibility = View.GONE
                cardButton.visibility = View.VISIBLE
                handleCardBehaviour(
                    transaction.discount,
                    transaction.status,
                    viewModel.checkTakeFive(),
                    transaction.welfareServiceId,
                    transaction.hasReversal,
                    transaction.welfareServiceType,
                    transaction.message,
                    transaction.isMicromarket
                )
            }
        }
    }

    /**
     * The formatted expiry date is appended straight to the message with no separator, so any
     * spacing must already be at the end of preAuthMessage.
     */
    private fun getFormattedPreAuthText(preAuthMessage: String, paymentExpireTime: Long) =
        preAuthMessage + FormatUtil.dateForPaymentExpiration(
            dateInMillis = paymentExpireTime,
            context = requireContext()
        )

    private fun handleAmountVisibility() {
        binding.run {
            // This is an exact equality on the two amounts. A null amountCharged never matches, so
            // both the total and the charged rows are shown, with the charged text left null.
            if (args.transaction.amount == args.transaction.amountCharged) {
                amount.visibility = View.VISIBLE
                totalAmountText.visibility = View.VISIBLE
                effectivePaid.visibility = View.GONE
                amountCharged.visibility = View.GONE
            } else {
                amount.visibility = View.VISIBLE
                totalAmountText.visibility = View.VISIBLE
                effectivePaid.visibility = View.VISIBLE
                amountCharged.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cases are checked in order, and the first match wins: welfare credit, then a reversal on API
     * types, then a discount, then an ordinary purchase, then the denied label. Example: discount
     * true, status "OK", welfareId null, hasReversal null and isMicroMarket false selects the
     * discount branch. That branch sets the "discover offers" label and shows the discounted
     * amount rows, even though handleChip hid them earlier.
     */
    private fun handleCardBehaviour(
        discount: Boolean?, status: String?, take5: Boolean, welfareId: Int?, hasReversal: Boolean?, welfareServiceType: String?, message: String?,
        isMicroMarket: Boolean?
    ) {
        binding.run {
            purchasesList.visibility = View.VISIBLE
            // The welfare layout needs all three values: WELFARE_CREDIT, a message and a welfare
            // id. If any one is missing, control falls through to the later cases.
            if (welfareServiceType == "WELFARE_CREDIT" && message != null && welfareId != null) {
                cardButton.visibility = View.GONE
                buttonViewHelper.visibility = View.VISIBLE
                bottomGradientLayout.visibility = View.VISIBLE
                welfareMessage.text = message
            } else {
                bottomGradientLayout.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the space of the purchases list in the layout
                // while hiding it.
                if (hasReversal == true && (args.transaction.type == "API_RECHARGE" || args.transaction.type == "API_PURCHASE")) {
                    cardButton.visibility = View.GONE
                    purchasesList.visibility = View.INVISIBLE
                }else if (discount == true && status != "DENIED" && welfareId == null && (hasReversal == false || hasReversal == null) && (isMicroMarket == false || isMicroMarket == null)) {
                    cardButton.text =
                        resources.getString(R.string.discover_offers_button)
                    effectivePaid.text = getString(R.string.amount_with_discount)
                    effectivePaid.visibility = View.VISIBLE
                    amountCharged.visibility = View.VISIBLE
                } else if (hasReversal != true && status != "DENIED" && welfareId == null) {
                    when {
                        isMicroMarket == true -> {
                            cardButton.text =
                                resources.getString(R.string.new_purchase_fridge_button)
                        }

                        take5 -> {
                            cardButton.text =
                                resources.getString(R.string.break_button_text)
                        }

                        // Without Take5, the action button and both charged amount rows are
                        // hidden, and only the helper view stays.
                        !take5 -> {
                            cardButton.visibility = View.GONE
                            buttonViewHelper.visibility = View.VISIBLE
                            effectivePaid.visibility = View.GONE
                            amountCharged.visibility = View.GONE
                        }

                        else -> {
                            cardButton.text =
                                resources.getString(R.string.break_button_text)
                            effectivePaid.visibility = View.GONE
                            amountCharged.visibility = View.GONE
                        }
                    }
                } else {
                    // Reached for denied transactions, for a welfare id without the full welfare
                    // credit data, and for reversals on types other than API_RECHARGE or
                    // API_PURCHASE.
                    cardButton.text =
                        resources.getString(R.string.denied_transaction_button)
                }
            }
        }
    }

    /**
     * Any status other than "DENIED", including null, hides the chip. A denied status shows the
     * chip text in red.
     */
    private fun handleChip(status: String?, chip: String?) {
        binding.run {
            if (status != "DENIED") {
                itemMessage.visibility = View.GONE
                effectivePaid.visibility = View.GONE
                amountCharged.visibility = View.GONE
            } else {
                itemMessage.visibility = View.VISIBLE
                itemMessage.text = chip
                itemMessage.setBackgroundResource(R.drawable.round_red)
                itemMessage.setTextColor(
                    itemMessage.resources.getColor(
                        R.color.red_error
                    )
                )
            }
        }
    }

    /**
     * Always shows the chip with a yellow style; setUpUi calls it only when chip is non-null and
     * the type is API_RECHARGE or API_PURCHASE.
     */
    private fun handleReversalChip( chip: String?) {
        binding.run {
                itemMessage.visibility = View.VISIBLE
                itemMessage.text = chip
                itemMessage.setBackgroundResource(R.drawable.round_yellow)
                itemMessage.setTextColor(
                    itemMessage.resources.getColor(
                        R.color.yellow
                    )
                )

        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        args.transaction.purchases?.let {
            // The converted purchases are shown in reverse of the order convertList returns.
            // Nothing is submitted when purchases is null.
            adapter.submitItems(viewModel.convertList(it).reversed().toMutableList())
            adapter.notifyDataSetChanged()
        }
        // When the view model opens a promo, the host activity closes and returns 147 to its
        // caller.
        viewModel.openPromo.observe(viewLifecycleOwner) {
            requireActivity().setResult(147)
            requireActivity().finish()
        }
        // Shows a dialog whose only action calls termsAndConditionClick; the remaining button and
        // listener arguments are null.
        viewModel.openAuthDialog.observe(viewLifecycleOwner) {
            AlertDialogManager.showAdvDialog(
                requireActivity(),
                R.string.no_promo_for_you_title,
                R.string.no_promo_for_you_message,
                R.string.go_to_settings,
                { _, _ -> termsAndConditionClick() },
                null,
                null,
                null
            )
        }
        // The view model supplies the ready-made Bluetooth enable intent, and this fragment only
        // launches it, so the result returns to bleLauncherRequest.
        viewModel.launchBleLauncherRequest.observe(viewLifecycleOwner, Observer {
            bleLauncherRequest.launch(it)
        })
        // The permission array comes from the view model, and its result is handled by
        // locationPermissionRequest, which starts the rest of the permission chain.
        viewModel.launchLocationPermissionRequest.observe(viewLifecycleOwner, Observer {
            locationPermissionRequest.launch(it)
        })
        viewModel.launchSlideTutorialActivity.observe(viewLifecycleOwner) {
            val intent = Intent(requireContext(), SlideTutorialActivity::class.java)
            intent.putExtra("SCREEN_TYPE", "TAKE5_TUTORIAL")
            // The tutorial result is handled by startTutorial, which always continues to booking.
            startTutorial.launch(intent)
        }
        viewModel.launchTake5.observe(viewLifecycleOwner) {
            val intent = Intent(activity, BreakBookingActivity::class.java)
            intent.putExtra("FROM_HISTORY", 1)
            // The booking result is handled by startTake5.
            startTake5.launch(intent)
        }
    }

    private fun termsAndConditionClick() {
        val goToPrivacy =
            Intent(requireContext(), PrivacyAndTermsActivity::class.java).putExtra(
                "ABOUT_INFO",
                true,
            )
        val brand = UserWalletDAO.getCurrentWalletBrand()
        startActivity(goToPrivacy.putExtra("WALLET_BRAND", brand))
    }

    private fun setupListeners() {
        binding.run {
            // The toolbar navigation icon only acts when the host is
            // NewTransactionHistoryActivity; in any other host the tap does nothing.
            toolbar.setNavigationOnClickListener {
                if (requireActivity() is NewTransactionHistoryActivity)
                    requireActivity().onBackPressed()
            }
            cardButton.setOnClickListener{
                // For API_RECHARGE and API_PURCHASE types the button always opens credit recharge
                // with request code 1, whatever label handleCardBehaviour gave it.
                if (args.transaction.type == "API_RECHARGE" || args.transaction.type == "API_PURCHASE") {
                    startActivityForResult(
                        Intent(
                            requireActivity(),
                            CreditRechargeActivity::class.java
                        ), 1
                    )
                } else {
                    // Same condition as the discount branch in handleCardBehaviour; when it is
                    // true, the button shows the "discover offers" label and the view model
                    // handles the promo.
                    if (args.transaction.discount == true && args.transaction.status != "DENIED" && args.transaction.welfareServiceId == null && (args.transaction.hasReversal == false || args.transaction.hasReversal == null) && (args.transaction.isMicromarket == false || args.transaction.isMicromarket == null)) {
                        viewModel.handleDiscountAndPromo()
                    } else {
                        // Mirrors the ordinary-purchase branch of handleCardBehaviour. For a
                        // micromarket transaction the host activity simply closes; otherwise the
                        // view model picks Take5 or its tutorial.
                        if (args.transaction.status != "DENIED" && args.transaction.welfareServiceId == null && args.transaction.hasReversal != true) {
                            if(args.transaction.isMicromarket == true){
                                requireActivity().finish()
                            }else{
                                viewModel.showTake5OrItsTutorial(requireActivity())
                            }
                        } else {
                            // Denied, welfare and reversed transactions go through the view
                            // model's connection navigation.
                            viewModel.connectionNavigation(
                                requireContext = requireContext(),
                                requireActivity = requireActivity()
                            )
                        }
                    }
                }

            }
            // Opens the additional services screen using the navigation intent built by
            // AdditionalServicesActivity.
            welfareButton.setOnClickListener {
                startActivity(AdditionalServicesActivity.getNavigationIntent(requireActivity()))
            }
        }

    }
}
