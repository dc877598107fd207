/*
 * Shows the unlocked screen and turns the view model's one-shot events into UI actions: loading on
 * the host activity, navigation to the connected screen, error dialogs, a banned-user alert and
 * closing. Observers are attached in onViewCreated before init is launched, so events posted while
 * init runs already have a listener. Both closing paths, the banned alert and closeNavigation, go
 * through close, which resets the shared utils before it finishes the activity.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeUnlocked

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import com.renrafen.vending.ui.base.BaseFragment
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * First step of the session: asks the server for the session's receipt and, when it answers ok,
 * goes on to the connected screen. Errors show their dialogs; closing ends the flow.
 */
@AndroidEntryPoint
class AltFridgeUnlockedFragment : BaseFragment() {
    /**
     * Scoped to this fragment by the viewModels delegate; each event below is unwrapped with
     * getContentIfNotHandledOrReturnNull and acted on only when that returns content.
     */
    private val viewModel: AltFridgeUnlockedViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.alt_fridge_unlocked_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // init runs in the view's lifecycle scope, so it is cancelled if the view is destroyed
        // before it ends.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.init(requireActivity()) }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
        // Loading is shown only when the host is a BaseMvvmActivity; with any other host the event
        // is consumed and nothing is shown.
        viewModel.loadingVisible.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (activity as? BaseMvvmActivity)?.showLoading(it) }
        }
        viewModel.navigateToConnectionScreen.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // No arguments are passed; the connected screen reads its state from the shared
                // utils, not from the navigation action.
                findNavController().navigate(AltFridgeUnlockedFragmentDirections.goToAltFridgeConnected())
            }
        }
        viewModel.errorDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.show()
        }
        viewModel.userBanned.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // The alert's action calls close, so acknowledging the ban ends the flow.
                AlertDialogManager.showNewAlertDialog(
                    requireActivity(),
                    Alert.Simple(R.string.warning, R.string.user_banned_description) { close() }
                )
            }
        }
        viewModel.closeNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { close() }
        }
    }

    /**
     * The utils are reset before finish, so the next session does not start with this one's shared
     * state.
     */
    private fun close() {
        viewModel.utils.resetAll()
        requireActivity().finish()
    }
}
