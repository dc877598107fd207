/*
 * Shows a searchable list of gift cards and records the one the user taps, then returns to the
 * previous screen. On each resume the view model reloads the list. The list observer keeps an
 * unfiltered copy for searching and feeds the lazily built adapter, switching between the search
 * field and the empty message. The selection lives in viewModel.util: it is cleared when the view
 * is created and set on tap.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card.giftcard_choice

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.renrafen.vending.R
import com.renrafen.vending.databinding.ReportGiftCardChoiceGiftCardFragmentBinding
import com.renrafen.vending.model.dto.ShoppingCatalogRetailerCard
import com.renrafen.vending.ui.adapter.GiftCardRecyclerAdapter
import com.renrafen.vending.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReportGiftCardChoiceGiftCardFragment : BaseFragment() {

    private val viewModel by viewModels<ReportGiftCardChoiceGiftCardViewModel>()

    private var _binding: ReportGiftCardChoiceGiftCardFragmentBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    var cardId: Int? = null
    /**
     * Search always filters from this full copy, so widening a query brings back items an earlier
     * query hid.
     */
    private var cardList: ArrayList<ShoppingCatalogRetailerCard>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back pops the navigation stack. The callback is tied to this fragment's lifecycle, so it
        // is dropped when the fragment is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            callback
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ReportGiftCardChoiceGiftCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ensures that leaving without a tap leaves no gift card chosen.
        viewModel.util.selectedGiftCard = null
        observeViewModel()
        setUpListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads each time the screen comes back into view.
        lifecycleScope.launch {
            viewModel.initialize()
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.closeNavigation.observe(viewLifecycleOwner) {
            // The event is consumed once, so a repeated delivery returns null and does not finish
            // the activity again.
            if (it?.getContentIfNotHandledOrReturnNull() != null) { requireActivity().finish() }
        }

        viewModel.giftCardList.observe(viewLifecycleOwner) { retailers ->
            binding.giftCardRecycler.adapter = adapter
            retailers?.let {
                if (it.isNotEmpty()) {
                    cardList = ArrayList(it)
                    adapter.submitItems(ArrayList(it))
                    binding.emptyTxt.visibility = View.GONE
                    binding.searchView.visibility = View.VISIBLE
                }
                else {
                    binding.emptyTxt.visibility = View.VISIBLE
                    binding.searchView.visibility = View.GONE
                }
                binding.emptyTxt.setText(R.string.gift_card_catalog_empty)
            }
        }
    }

    private val adapter: GiftCardRecyclerAdapter by lazy {
        GiftCardRecyclerAdapter(::onItemClicked)
    }

    private var mLastClickTime: Long = 0

    fun onItemClicked(item: ShoppingCatalogRetailerCard) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
            return
        }
        // Elapsed realtime is not affected by wall-clock changes.
        mLastClickTime = SystemClock.elapsedRealtime()
        viewModel.util.selectedGiftCard = item
        findNavController().popBackStack()
    }

    private fun setUpListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(p0: String?): Boolean {
                cardList?.let { if (it.isNotEmpty()) {
                    val filteredList = it.filter {
                        // Case-insensitive substring match. An empty query matches every name and
                        // restores the full list.
                        it.retailerName.contains(p0 as CharSequence, ignoreCase = true)
                    }
                    adapter.submitItems(ArrayList(filteredList))
                } }
                // Returning true marks the change as handled; submit returns false so the
                // SearchView keeps its default submit behaviour.
                return true
            }
        })

    }

}
