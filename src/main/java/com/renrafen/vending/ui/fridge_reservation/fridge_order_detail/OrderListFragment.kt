/*
 * Shows the products of one fridge reservation. The fragment inflates its binding and wires the
 * toolbar back button and the observers. Each time it resumes, it asks the view model to load the
 * order list for the reservation id it received as a navigation argument. The view model's
 * productList LiveData then fills the RecyclerView by installing a new adapter on every emission.
 */
package com.renrafen.vending.ui.fridge_reservation.fridge_order_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renrafen.vending.databinding.FragmentOrderListBinding
import com.renrafen.vending.ui.fridge_reservation.adapter.OrderProductListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderListFragment :
    Hilt_OrderListFragment() {
    private var _binding: FragmentOrderListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: OrderListViewModel by viewModels()

    private val args by navArgs<OrderListFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeViewModel()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed view hierarchy is not kept while the fragment
        // instance lives on in the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Loading here rather than in onViewCreated repeats the request on every resume, for
        // example when returning from another screen.
        initialize()
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never read after it becomes null.
        viewModel.productList.observe(viewLifecycleOwner) { product_list ->
            binding.orderList.adapter = OrderProductListAdapter(product_list)
        }
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initialize() {

        lifecycleScope.launch {
            // A null id skips the load. Integer.valueOf turns "42" into 42, but a non-numeric
            // string such as "abc" throws NumberFormatException.
            args.fridgeReservationId?.let {
                viewModel.getOrderList(Integer.valueOf(it))
            }
        }
    }
}
