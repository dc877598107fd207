/*
 * Base for the app's fragments. View models come from ViewModelFactory unless a subclass overrides
 * that, and observeViewModel links a BaseViewModel's loading and alert events to the host activity
 * for the lifetime of the fragment's view.
 */
package com.renrafen.vending.ui.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.renrafen.vending.di.ViewModelFactory
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager

open class BaseFragment : Fragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactory

    /** Shows the view model's loading in the host activity and its alerts as dialogs. */
    open fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.showLoading.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (activity as? BaseMvvmActivity)?.showLoading(it) }
        }
        viewModel.alertDialog.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { AlertDialogManager.showNewAlertDialog(requireActivity(), it) }
        }
    }
}
