/*
 * Lets the user pick which OCS report to open, and shows only the cards whose ticket type appears
 * in the services held by the shared report model. The view model supplies that list. Card
 * visibility is recomputed on every resume, so coming back from a report screen reflects the
 * model's current contents. The toolbar icon and the system back button both reset the model, set
 * result code 4 and finish the activity, so this screen is where the flow exits.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.choice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.databinding.FragmentOcsReportChoiceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OcsReportChoiceFragment : Hilt_OcsReportChoiceFragment() {

    private var _binding: FragmentOcsReportChoiceBinding? = null
    /**
     * Only valid after onCreateView has inflated the layout; before that the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!
    private val viewModel: OcsReportChoiceViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to this fragment's lifecycle, so it is only active while the fragment is started;
        // when a report screen sits on top, back is handled by navigation instead.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.util.resetModel()
                // Result code 4 is the same on both exit paths, so the caller sees one outcome
                // however the user leaves.
                requireActivity().setResult(4)
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOcsReportChoiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setUpListeners()
    }

    override fun onResume() {
        super.onResume()
        initialize()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)
    }

    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener {
            viewModel.util.resetModel()
            requireActivity().setResult(4)
            requireActivity().finish()
        }

        binding.cardProductDispensing.setOnClickListener {
            findNavController().navigate(OcsReportChoiceFragmentDirections.goToDispensing())
        }

        binding.cardOcsPkg.setOnClickListener {
            findNavController().navigate(OcsReportChoiceFragmentDirections.goToPkgPurchase())
        }
    }

    private fun initialize() {
        val availTickets = viewModel.getResponse()
        // A null list leaves both flags null and hides both cards, and null entries are skipped.
        // For example, a list holding only TICKET_OCS_PURCHASE shows the package card and hides
        // the dispensing card.
        val hasPurchase = availTickets?.any { it?.type?.name == "TICKET_OCS_PURCHASE" }
        val hasProductSupply = availTickets?.any { it?.type?.name == "TICKET_OCS_PRODUCT_SUPPLY" }

        if (hasPurchase == true) {
            binding.cardOcsPkg.visibility = View.VISIBLE
        } else {
            binding.cardOcsPkg.visibility = View.GONE
        }
        if (hasProductSupply == true) {
            binding.cardProductDispensing.visibility = View.VISIBLE
        } else {
            binding.cardProductDispensing.visibility = View.GONE

        }
    }
}
