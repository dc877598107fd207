/*
 * Shows a confirmation screen for a welfare service, displaying the message passed in the
 * navigation arguments and offering one button that leaves the flow. The fragment inflates its
 * binding, wires the button and observers, then hands the message to the view model, which posts
 * it back through LiveData. The button click goes to the view model, which emits a one-shot event
 * that the fragment turns into a back-stack pop. The system back button is swallowed, so that
 * button is the only way out.
 */
package com.renrafen.vending.ui.additional_services.success

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renrafen.vending.R
import com.renrafen.vending.databinding.FragmentSuccessWelfareServiceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessWelfareServiceFragment : Hilt_SuccessWelfareServiceFragment() {

    private var _binding: FragmentSuccessWelfareServiceBinding? = null
    /**
     * Throws if read before inflation in onCreateView, so it must only be used once the view
     * exists.
     */
    private val binding: FragmentSuccessWelfareServiceBinding get() = _binding!!
    private val viewModel: SuccessWelfareServiceViewModel by viewModels()
    private val args: SuccessWelfareServiceFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager; the container is used
        // only for layout parameters.
        _binding = FragmentSuccessWelfareServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        observeViewModel()

        // Runs after the observers are attached; the message is posted again each time the view is
        // recreated.
        viewModel.init(
            message = args.message
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // overridden to disable back button
            }
        }
        // Tying the callback to this fragment's lifecycle keeps back presses blocked only while
        // this screen is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun setupListeners() {
        binding.resultBtn.setOnClickListener {
            viewModel.onButtonClicked()
        }
    }

    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.closeNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull() ?: return@observe
            // Non-inclusive, so the additional services screen stays on the stack and becomes
            // visible, while this screen and any above it are removed.
            findNavController().popBackStack(R.id.additional_services_destination, /* inclusive */ false)
        }

        viewModel.messageText.observe(viewLifecycleOwner) { message ->
            binding.resultMessageTxt.text = message
        }
    }
}
