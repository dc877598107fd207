/*
 * Runs the onboarding screen where a new user either looks for a sale point or redeems a code,
 * with an exit dialog that logs the user out. On view creation the fragment wires its click
 * listeners, starts observing the view model's subtitle, then asks the view model to build that
 * text. It registers the view model with the bus and HTTP manager in onResume and unregisters it
 * in onPause, so both run only while the screen is resumed.
 */
package com.renrafen.vending.ui.onboarding.wallet_creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.SmartVendingApplication
import com.renrafen.vending.databinding.FragmentNewWalletCreationBinding
import com.renrafen.vending.manager.analytics.AnalyticsManager
import com.renrafen.vending.manager.network.http.HttpManager
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.logger.EventsLog
import com.renrafen.vending.util.logger.LoggableEvents
import com.renrafen.vending.util.logger.logdatamodel.CreationWalletCallFriendData
import com.renrafen.vending.util.logger.logdatamodel.CreationWalletLogOutData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewWalletCreationFragment : Hilt_NewWalletCreationFragment() {

    private val viewModel: NewWalletCreationViewModel by viewModels()

    /**
     * Holds the view binding from onCreateView until onDestroyView clears it, so the fragment
     * never keeps a view that has been torn down.
     */
    private var _binding: FragmentNewWalletCreationBinding? = null
    /**
     * Throws if read outside the onCreateView–onDestroyView window, because the backing field is
     * null there.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewWalletCreationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterHttp in onPause, so each registration is undone once per resume
        // and pause cycle.
        viewModel.registerHttp(activity)
        AnalyticsManager.getInstance(context).trackOnBoardingIntro(activity)
    }

    override fun onPause() {
        super.onPause()
        viewModel.unregisterHttp(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpUi()
        setupListeners()
        observeViewModel()

        // Runs after observeViewModel, so the subtitle observer is already attached when the
        // posted value arrives.
        viewModel.initialize(context)
    }

    private fun setupListeners() {
        binding.onboardingButton.setOnClickListener {
            val direction =
                NewWalletCreationFragmentDirections.goToSearchSalePoint()
            findNavController().navigate(direction)
        }

        // Tapping the layout logs the call-friend event, sends the session log only if a
        // connection exists, overwrites the BLE_NAME_FOR_PP preference and then navigates to
        // redeem.
        binding.constraintLayout.setOnClickListener {
            EventsLog.logEvent(
                LoggableEvents.Events.CREATION_WALLET_CALLFRIEND,
                CreationWalletCallFriendData()
            )
            if (NetworkConnectionMonitor.Network.isConnected()) {
                EventsLog.sendSessionLogToServer(SmartVendingApplication.appContext)
            }
            SharedPreferenceManager.get().save("BLE_NAME_FOR_PP", "")
            val direction =
                NewWalletCreationFragmentDirections.goToRedeem()
            findNavController().navigate(direction)
        }

        // The confirm button runs the logout path; the continue button's empty lambda only closes
        // the dialog.
        binding.skipStepButton.setOnClickListener {
            val dialog = AlertDialogManager.showNewAlertDialog(
                requireActivity(),
                Alert.SimpleWithMessage(
                    R.string.exit_alert_dialog_title,
                    getString(R.string.exit_alert_dialog_subtitle),
                    R.string.registration_cancel_button,
                    {
                        EventsLog.logEvent(
                            LoggableEvents.Events.CREATION_WALLET_LOG_OUT,
                            CreationWalletLogOutData()
                        )
                        // Sends the session log before logout only while online; offline, the
                        // event stays in the local log.
                        if (NetworkConnectionMonitor.Network.isConnected()) {
                            EventsLog.sendSessionLogToServer(SmartVendingApplication.appContext)
                        }
                        HttpManager.getInstance().doRequest().doLogout(false)
                    },
                    R.string.continue_btn,
                    {}
                )
            )
            dialog.show()
        }
    }

    private fun setUpUi() {
        // Hidden without being removed, so the button still takes up its layout space and keeps
        // its listener.
        binding.skipStepButton.visibility = View.INVISIBLE
    }

    private fun observeViewModel() {
        // Runs the parent's shared observation of this view model before adding the subtitle
        // observer.
        super.observeViewModel(viewModel)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach a
        // cleared binding.
        viewModel.subtitle.observe(viewLifecycleOwner) {
            binding.firstTimeOnboardingMessage.text = it
        }
    }
}
