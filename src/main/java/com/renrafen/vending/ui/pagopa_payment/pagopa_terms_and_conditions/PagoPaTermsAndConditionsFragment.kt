/*
 * Shows the pagoPA terms in a web view with a page counter, and turns the view model's events into
 * screen actions. Each observer takes an event's content through
 * getContentIfNotHandledOrReturnNull and does nothing when that returns null. The Next button only
 * calls checkNextStep; the view model's answer comes back through these observers. The observers
 * are registered first and initialize runs last.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.ui.base.BaseFragment
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.widget.dialogs.AlertDialogManager

/** Pages through the pagoPA terms; past the last page the flow goes on to the model's destination. */
class PagoPaTermsAndConditionsFragment : BaseFragment() {

    private val viewModel: PagoPaTermsAndConditionsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pago_pa_terms_and_conditions_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // The content is a triple of url, page number and total pages. A null url keeps the loaded
        // page in the web view but still rewrites the counter through the pago_pa_terms_page
        // string.
        viewModel.fillWebView.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { (url, page, total) ->
                url?.let { view.findViewById<WebView>(R.id.termsWebView).loadUrl(it) }
                view.findViewById<TextView>(R.id.pageIndicator).text = getString(R.string.pago_pa_terms_page, page, total)
            }
        }
        viewModel.navigate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                // When getNavigation gives no destination, the activity finishes and the flow ends
                // instead of staying on the terms.
                viewModel.getNavigation()?.let { findNavController().navigate(it) } ?: requireActivity().finish()
            }
        }
        viewModel.closeNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { requireActivity().finish() }
        }
        // errorDialog carries a dialog that shows itself.
        viewModel.errorDialog.observe(viewLifecycleOwner) { event -> event.getContentIfNotHandledOrReturnNull()?.show() }
        // errorDialogMedium carries only the message, shown under a warning title with a close
        // button whose callback does nothing else.
        viewModel.errorDialogMedium.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                AlertDialogManager.showNewAlertDialog(requireActivity(), Alert.SimpleWithMessage(R.string.warning, it, R.string.generic_close, {}))
            }
        }
        view.findViewById<View>(R.id.nextBtn).setOnClickListener { viewModel.checkNextStep() }
        // Receives the activity, not the fragment.
        viewModel.initialize(requireActivity())
    }
}
