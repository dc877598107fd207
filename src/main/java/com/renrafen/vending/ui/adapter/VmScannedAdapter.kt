/*
 * Shows scanned VendingMachine entries. ListAdapter keeps the current list and diffs each
 * submitted list with VendingMachine.DiffCallback. The view type only controls the top margin: the
 * row at position 0 gets 10 dp and every other row gets 5 dp, and this is set once when the holder
 * is created. bind builds one styled text from the title, an optional name and an optional smaller
 * description. It then shows either a remote SVG logo or a helper view. updateItem redraws a
 * single row after its machine changes without submitting a new list.
 */
package com.renrafen.vending.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.text.style.RelativeSizeSpan
import com.binaryfork.spanny.Spanny
import com.renrafen.vending.R
import com.renrafen.vending.databinding.HolderVmScannedBinding
import com.renrafen.vending.model.VendingMachine
import com.renrafen.vending.ui.widget.custom.CustomTypefaceSpan
import com.renrafen.vending.util.dpToPx
import com.renrafen.vending.util.images.CoilUtil

/**
 * Class VmScannedAdapter implements the adapter used to show the scanned [VendingMachine] list.
 */
class VmScannedAdapter(
    private val itemClick: (VendingMachine) -> Unit,
) : ListAdapter<VendingMachine, VmScannedAdapter.VmScannedVH>(VendingMachine.DiffCallback) {

    /**
     * The constants are private, so they are only used to compare getItemViewType results inside
     * this adapter.
     */
    companion object ViewType {
        private const val REGULAR = 0
        private const val TOP_MARGIN = 1
    }

    /**
     * Method onBindViewHolder used to bind the view holder.
     *
     * @param holder [VmScannedVH] containing the view holder to bind.
     * @param position [Int] containing the position of the view holder to bind.
     */
    override fun onBindViewHolder(holder: VmScannedVH, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Method onCreateViewHolder used to create the view holder.
     *
     * @param parent [ViewGroup] containing the parent of the view.
     * @param viewType [Int] containing the type of view.
     * @return [VmScannedVH] containing the view holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VmScannedVH {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating against parent with attachToRoot false gives the root
        // RecyclerView.LayoutParams, so the cast below holds. For example, a TOP_MARGIN holder
        // gets dpToPx(context, 10f). The margin is fixed here, and RecyclerView only reuses a
        // holder for rows of the same view type.
        val binding = HolderVmScannedBinding.inflate(inflater, parent, false)
        (binding.root.layoutParams as RecyclerView.LayoutParams)
            .apply { topMargin =
                dpToPx(binding.root.context, if(viewType == TOP_MARGIN) 10f else 5f) }
            .also { binding.root.layoutParams = it }

        return VmScannedVH(binding, itemClick)
    }

    /**
     * Method updateItem used to update the item.
     *
     * @param vm [VendingMachine] the vending machine to update.
     */
    fun updateItem(vm: VendingMachine) {
        // currentList is the read-only list last submitted to the ListAdapter.
        val list = currentList
        // The match is on bleAddress. If no machine matches, nothing is notified. The notified
        // position is the index of vm itself in the list, found by equality.
        list.find { it.bleAddress == vm.bleAddress }?.also {
            notifyItemChanged(list.indexOf(vm))
        }
    }

    /**
     * Method getItemViewType used to get the item view type.
     *
     * @param position [Int] containing the position of the item.
     * @return [Int] containing the item view type.
     */
    override fun getItemViewType(position: Int): Int = if(position == 0) {
        // Only the first row uses this type, so it alone gets the larger top margin.
        TOP_MARGIN
    } else {
        REGULAR
    }

    /**
     * Class VmScannedVH implements the view holder used inside the adapter.
     */
    class VmScannedVH(
        private val binding: HolderVmScannedBinding,
        itemClick: (VendingMachine) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        lateinit var item: VendingMachine

        init {
            binding.root.setOnClickListener { itemClick(item) }
        }

        fun bind(vm: VendingMachine) {
            item = vm
            // vm.title is a string resource id, resolved here against the row's resources.
            val spanny = Spanny(binding.root.resources.getString(vm.title))
            if (!vm.nameToShow.isNullOrEmpty()) {
                // For example, a title of "Coffee" with nameToShow "Hall" becomes "Coffee - Hall".
                // A null or empty name adds nothing.
                spanny.append(" - " + vm.nameToShow)
            }
            // The 0.875f relative size turns, for example, 16sp body text into 14sp for the
            // description line.
            if (vm.description != null) {
                val resources = binding.root.resources
                // Description is appended on a new line, smaller and in the regular font
                spanny.append(
                    "\n" + resources.getString(vm.description!!),
                    RelativeSizeSpan(0.875f),
                    CustomTypefaceSpan(ResourcesCompat.getFont(binding.root.context, R.font.gilroy_regular))
                )
            }
            // The text is rebuilt in full on every bind, so no spans are left over from a recycled
            // row.
            binding.itemTxt.text = spanny
            binding.vmTypeImg.setImageResource(vm.icon)
            // Both views get an explicit visibility in each branch because a recycled holder may
            // still show the other state. R.drawable.mp_splash_logo is passed to CoilUtil along
            // with the URL.
            if (vm.logoUrl != null) {
                binding.helper.visibility = View.GONE
                binding.mainAppImage.visibility = View.VISIBLE
                CoilUtil.loadImageAsSvg(
                    binding.root.context,
                    binding.mainAppImage,
                    vm.logoUrl,
                    R.drawable.mp_splash_logo
                )
            } else {
                binding.helper.visibility = View.VISIBLE
                binding.mainAppImage.visibility = View.GONE
            }
        }
    }
}
