/*
 * Shows the fridge unlock and connection status screen by mirroring the view model's LiveData onto
 * one inflated layout. onCreateView creates the binding. onViewCreated then sets the static
 * starting state, attaches every observer and only afterwards calls viewModel.initialize, so the
 * observers are in place when the view model begins updating. The close and logout events reset
 * viewModel.utils and finish the activity, while the receipt event navigates within the nav graph.
 * Back presses are swallowed for as long as the fragment is attached.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected

import android.content.Context
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.renrafen.vending.R
import com.renrafen.vending.databinding.AltFridgeConnectedFragmentBinding
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.ui.widget.custom.CustomTypefaceSpan
import com.renrafen.vending.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AltFridgeConnectedFragment : BaseConnectedFragment() {
    /**
     * Assigned in onCreateView; reading binding while this is null throws through the !! in the
     * getter.
     */
    private var _binding: AltFridgeConnectedFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AltFridgeConnectedViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back navigation is disabled while this screen is shown
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()

        // Runs after observeViewModel so the observers are already registered when initialization
        // starts.
        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = AltFridgeConnectedFragmentBinding.inflate(inflater, container, false)
        // Runs each time the view is inflated, before the root is returned.
        ViewUtil.enableDisableTouchInView(requireActivity(),true)
        return binding.root
    }

    private fun setupListeners() {
        binding.apply {
            // Initial state before any LiveData arrives: the close button starts hidden until
            // closeVisible reports true, and the unlocking view starts visible.
            useTxt.visibility = View.INVISIBLE
            vmTitleTxt.text = getString(R.string.vm_type_fridge)
            vmSubtitleTxt.text = getString(R.string.vm_type_fridge_description)
            creditFreeUseLayout.visibility = View.GONE
            mainAppImage.setImageResource(R.drawable.mp_splash_logo)
            mainAppImage.visibility = View.VISIBLE
            alert.visibility = View.GONE
            unlocking.visibility = View.VISIBLE
            closeImg.visibility = View.GONE
            // The listener is set now but can only be tapped once closeVisible shows the button.
            closeImg.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.startUnlockSpinner
            .observe(viewLifecycleOwner) {
                binding.spinner.visibility = if (it) View.VISIBLE else View.GONE
            }
        viewModel.unlockAnimationVisibile
            .observe(viewLifecycleOwner) {
                binding.unlocking.visibility = if (it) View.VISIBLE else View.GONE
            }
        viewModel.successAnimationVisible
            .observe(viewLifecycleOwner) {
                binding.successAnim.visibility = if (it) View.VISIBLE else View.GONE
                // The animation is started only when it becomes visible and is not stopped when
                // hidden.
                if (it) binding.successAnim.playAnimation()
            }
        viewModel.descriptionVisible
            .observe(viewLifecycleOwner) { visibile ->
                val timeout = (SharedPreferenceManager.get().getInt("FRIDGE_DOOR_UNLOCK_TIMEOUT", 15))
                binding.descriptionTxt.text = String.format(getString(R.string.micro_market_scan_unlocked_description), timeout)
                binding.descriptionTxt.visibility = if (visibile) View.VISIBLE else View.INVISIBLE
            }
        viewModel.animationRaw
            .observe(viewLifecycleOwner) {
                // Repeat count and speed come from separate observers, so they apply to whichever
                // animation is loaded when they emit.
                binding.loadingAnim.setAnimation(it)
                binding.loadingAnim.playAnimation()
            }
        viewModel.animationRepeat
            .observe(viewLifecycleOwner) {
                binding.loadingAnim.repeatCount = it
            }
        viewModel.animationSpeed
            .observe(viewLifecycleOwner) {
                binding.loadingAnim.speed = it
            }
        viewModel.disconnectVisible
            .observe(viewLifecycleOwner) {
                binding.disconnectBtn.visibility = if (it) View.VISIBLE else View.GONE
            }
        viewModel.selectNewVmVisible
            .observe(viewLifecycleOwner) {
                // The emitted value is ignored, so the select-new button stays hidden whatever the
                // view model sends.
                binding.selectNewBtn.visibility = View.GONE
            }
        viewModel.closeVisible
            .observe(viewLifecycleOwner) {
                binding.closeImg.visibility = if (it) View.VISIBLE else View.GONE
            }
        viewModel.cardAlpha
            .observe(viewLifecycleOwner) {
                binding.infoLayout.alpha = it
            }
        viewModel.retryVisible
            .observe(viewLifecycleOwner) {
                binding.retryBtn.visibility = if (it) View.VISIBLE else View.GONE
            }
        viewModel.statusText
            .observe(viewLifecycleOwner) {
                binding.statusTxt.setText(it)
            }
        viewModel.cardHeaderBackground
            .observe(viewLifecycleOwner) {
                // Only the pair's second value is used, as a color resource id for the header
                // background.
                binding.statusLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), it.second))
            }
        viewModel.closeNavigation
            .observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandledOrReturnNull()?.let {
                    viewModel.utils.resetAll()
                    requireActivity().finish()
                }
            }
        viewModel.titleSerialText
            .observe(viewLifecycleOwner) {
                // The first pair value is a string resource id for the title.
                val titleText = Spanny(getString(it.first))
                // The serial line is appended in bold only when present; a null or empty second
                // value leaves just the title.
                it.second?.takeIf { serial -> serial.isNotEmpty() }?.let {
                    titleText.append("\n").append(
                        it,
                        CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold))
                    )
                }
                binding.titleTxt.text = titleText
            }
        viewModel.receiptNavigation
            .observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandledOrReturnNull()?.let {
                    // The receipt screen is reached through the generated navigation action for
                    // this fragment.
                    val action = AltFridgeConnectedFragmentDirections.goToAltFridgeReceipt()
                    findNavController().navigate(action)
                }
            }
        viewModel.vmTypeIcon
            .observe(viewLifecycleOwner) {
                binding.vmTypeImg.setImageResource(it)
            }
        viewModel.modeIcon
            .observe(viewLifecycleOwner) {
                binding.modeImg.setImageResource(it)
            }
        viewModel.modeLabelRes
            .observe(viewLifecycleOwner) {
                binding.modeTxt.setText(it)
            }
        viewModel.currencyCredit
            .observe(viewLifecycleOwner) {
                // Builds two lines: the credit label, then the amount at 1.67 times the size, in
                // bold, colored dark gray.
                binding.creditTxt.text =
                    Spanny(getString(R.string.connect_vm_current_credit))
                        .append("\n")
                        .append(
                            it,
                            RelativeSizeSpan(1.67f),
                            CustomTypefaceSpan(ResourcesCompat.getFont(requireContext(), R.font.gilroy_bold)),
                            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.darkGray))
                        )
            }
        viewModel.logoutNavigation
            .observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandledOrReturnNull()?.let {
                    // Same handling as closeNavigation: reset utils, then finish the hosting
                    // activity.
                    viewModel.utils.resetAll()
                    requireActivity().finish()
                }
            }
    }

}
