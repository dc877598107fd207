/*
 * Lists the current wallet's transactions as plain text rows and opens a detail screen on a tap.
 * The view model posts each load to transactions. The observer stops the refresh spinner, toggles
 * the empty text and puts a new adapter built on that list. Both pull to refresh and the first
 * display call getTransactions. The first display calls it only while nothing has been posted, so
 * a recreated view reuses the list the view model still holds. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.renrafen.vending.ui.transaction_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.renrafen.vending.R
import com.renrafen.vending.databinding.NewTransactionHistoryFragmentBinding
import com.renrafen.vending.model.dto.Transaction
import com.renrafen.vending.ui.base.BaseFragment
import com.renrafen.vending.ui.transaction_history.detail.credit_gift_donation_detail.CreditTransactionDetailFragmentArgs
import com.renrafen.vending.ui.transaction_history.detail.purchase_detail.PurchaseTransactionDetailFragmentArgs
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.toFormattedAmount
import java.math.BigDecimal

/** The user's transactions; pull to refresh, a text when there are none; a tap opens the detail that fits the type. */
class NewTransactionHistoryFragment : BaseFragment() {

    private var _binding: NewTransactionHistoryFragmentBinding? = null
    /**
     * Throws if read while no view exists; callers here read it only while the view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: NewTransactionHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = NewTransactionHistoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding a destroyed view hierarchy while it
        // waits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // The toolbar's back arrow closes the whole activity, not only this screen.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getTransactions() }
        viewModel.transactions.observe(viewLifecycleOwner) { transactions ->
            binding.swipeRefreshLayout.isRefreshing = false
            binding.noTransactionText.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
            binding.transactionCardRecycler.adapter = TransactionAdapter(transactions)
        }
        // The value is null only before the first post. Coming back from a detail or after
        // rotation, the view model still has the list, so nothing reloads.
        if (viewModel.transactions.value == null) viewModel.getTransactions()
    }

    private fun openDetail(transaction: Transaction) {
        // A type of GIFT or DONATION opens the credit detail. Any other type, null included, opens
        // the purchase detail. Both receive the transaction under the key "transaction".
        if (transaction.type == "GIFT" || transaction.type == "DONATION") {
            findNavController().navigate(R.id.creditTransactionDetailFragment, CreditTransactionDetailFragmentArgs(transaction).toBundle())
        } else {
            findNavController().navigate(R.id.purchaseTransactionDetailFragment, PurchaseTransactionDetailFragmentArgs(transaction).toBundle())
        }
    }

    /**
     * Inner, so that rows can reach openDetail and requireContext of the fragment.
     */
    private inner class TransactionAdapter(val transactions: List<Transaction>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = transactions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Padding is in raw pixels, so it looks smaller on denser screens.
                setPadding(32, 24, 32, 24)
            }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val transaction = transactions[position]
            // A null time leaves the second line empty. A row reads as the title, two spaces and
            // the formatted amount, then a new line and the date.
            val date = transaction.time?.let { FormatUtil.smallDateFromTimeInMillis(it, requireContext()) }.orEmpty()
            (holder.itemView as TextView).text =
                "${transaction.title}  ${BigDecimal.valueOf(transaction.amount).toFormattedAmount()}\n$date"
            holder.itemView.setOnClickListener { openDetail(transaction) }
        }
    }
}
