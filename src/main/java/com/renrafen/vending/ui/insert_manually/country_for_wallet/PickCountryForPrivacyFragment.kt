/*
 * Lets the user pick a country and a city, asks the view model for the wallet brands available
 * there, and moves to whichever screen the result calls for. Typing a city sends Google Places
 * autocomplete queries, filtered by the selected country when there is one, and the suggestions
 * fill a Compose drop-down. The confirm button is enabled only while both a country and a city are
 * set. The view model reports outcomes through LiveData observed in observeViewModel: a single
 * brand starts the privacy flow directly, several open a wallet-choice sheet, and navigation
 * events pop back, start another activity or finish the host activity with a result code. In
 * onViewCreated, listeners and observers are attached before viewModel.initialize(), so nothing it
 * posts is missed.
 */
package com.renrafen.vending.ui.insert_manually.country_for_wallet

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.renrafen.vending.R
import com.renrafen.vending.databinding.PickCountryForPrivacyFragmentBinding
import com.renrafen.vending.model.dto.MHTBrandsResponse
import com.renrafen.vending.model.singlerow.RowItem
import com.renrafen.vending.model.singlerow.WalletRowItem
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.persistence.realm.RealmManager
import com.renrafen.vending.ui.activity.PrivacyAndTermsActivity
import com.renrafen.vending.ui.adapter.MultiWalletSheetAdapter
import com.renrafen.vending.ui.adapter.SelectCountryForPrivacyAdapter
import com.renrafen.vending.ui.ecommerce_hq.ecommerce_delivery_info.drop_down_menu.EcommerceDropDownMenu
import com.renrafen.vending.ui.fridge.FridgeActivity
import com.renrafen.vending.ui.micro_market.MicroMarketActivity
import com.renrafen.vending.ui.onboarding.OnboardingActivity
import com.renrafen.vending.ui.vm_qr_connection.QrConnectionActivity
import com.renrafen.vending.ui.widget.bottomsheet.BottomSheetListDialog
import com.renrafen.vending.util.logger.logdatamodel.SwitchWalletType
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Hilt-injected fragment. Its view model is scoped to this fragment instance through viewModels(),
 * so it survives view recreation but not removal of the fragment.
 */
@AndroidEntryPoint
class PickCountryForPrivacyFragment : Hilt_PickCountryForPrivacyFragment() {

    //region VARIABLES & BINDING
    private var _binding: PickCountryForPrivacyFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * which is why the Places success callback reads _binding instead.
     */
    private val binding get() = _binding!!
    /**
     * Shared by every listener and observer here. Confirmation, brand loading and navigation
     * decisions all go through this one instance.
     */
    internal val viewModel: PickCountryForPrivacyViewModel by viewModels()

    /**
     * Assigned only when fillCountryList delivers a list. Reading it before the first list arrives
     * throws UninitializedPropertyAccessException.
     */
    lateinit var countryAdapter: SelectCountryForPrivacyAdapter
    lateinit var placesClient: PlacesClient
    /**
     * Null means no country is chosen. Only setCountry writes it. It gates the confirm button and
     * decides whether Places queries carry a country filter.
     */
    internal var selectedCountryCode: String? = null
    /**
     * A new token is made on each onViewCreated, and every autocomplete request typed in that view
     * shares it.
     */
    lateinit var token: AutocompleteSessionToken
    // Asks for the permission the fridge connection needs, then resumes it once granted.
    private val locationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.fridgeConnection()
    }
    //endregion VARIABLES & BINDING

    //region INITIALIZATIONS
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back press resets the view model before popping, so reopening this screen starts from a
        // clean model. The toolbar button and goBack do the same.
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                viewModel.resetModel()
                findNavController().popBackStack()
            }
        }
        // Registered with this fragment as lifecycle owner. The callback is active only while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PickCountryForPrivacyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpListeners()
        observeViewModel()

        // Places is a process-wide singleton, so it is initialized only once. A client is still
        // created for each new view.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), "YOUR_PLACES_API_KEY")
        }
        token = AutocompleteSessionToken.newInstance()
        placesClient = Places.createClient(requireActivity())

        // Called last so that the country list and any other events it triggers reach observers
        // that are already attached.
        viewModel.initialize()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen starts with the suggestion menu hidden, even if it was open
        // when the user left.
        binding.cityMenu.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view while it sits on
        // the back stack.
        _binding = null
    }

    private fun setUpListeners() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                viewModel.resetModel()
                findNavController().popBackStack()
            }

            // The field border switches to the primary style while focused and back to grey when
            // focus leaves.
            cityEdit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    cityLayout.setBackgroundResource(R.drawable.bordered_primary_bg)
                    return@setOnFocusChangeListener
                }
                cityLayout.setBackgroundResource(R.drawable.bordered_grey_with_white_bg)
            }
            cityEdit.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // The menu is shown on every edit, including programmatic ones from
                    // onDismissDeliveryCity.
                    cityMenu.isVisible = true
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // Every keystroke sends a Places request. The confirm button uses the same
                    // rule as setCountry, so the two stay in step whichever changes last.
                    requestGooglePlaces(p0.toString())
                    binding.confirmBtn.isEnabled =
                        selectedCountryCode != null && binding.cityEdit.text.toString().isNotEmpty()
                }
            })

            confirmBtn.setOnClickListener {
                // A click does nothing unless the view model has a vmIdentifier, a country is
                // selected and the city text is non-empty.
                if (viewModel.utils.vmIdentifier != null && selectedCountryCode != null) {
                    if (!cityEdit.text.isNullOrEmpty()) {
                        // Runs in the fragment's lifecycle scope. The city is sent exactly as
                        // typed, without trimming.
                        lifecycleScope.launch {
                            viewModel.getBrands(
                                viewModel.utils.vmIdentifier!!,
                                selectedCountryCode!!,
                                binding.cityEdit.text.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Request Google Places for City estimate
     */
    private fun requestGooglePlaces(query: String) {
        if (selectedCountryCode != null) {
            // Limits predictions to cities inside the selected country. For example, with code
            // "IT" and query "Mil", only Italian cities are returned.
            val request = FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(listOf("(cities)"))
                .setCountries(listOf(selectedCountryCode))
                .setSessionToken(token)
                .setQuery(query)
                .build()

            placesClient.findAutocompletePredictions(request).addOnSuccessListener {
                // Only the primary text of each prediction is kept, with no match styling.
                // distinct() then collapses duplicates: two predictions whose primary text is
                // "Springfield" give one menu entry.
                val suggestionList = it.autocompletePredictions.map { prediction ->
                    prediction.getPrimaryText(null).toString()
                }.distinct()

                // Each successful response replaces the drop-down content; selecting an entry
                // fills the city field and hides the menu. A response that arrives after the view
                // is gone is dropped.
                _binding?.cityMenu?.setContent {
                    EcommerceDropDownMenu(suggestionList) { element -> onDismissDeliveryCity(element) }
                }
            }.addOnFailureListener { exception: Exception? ->
                if (exception is ApiException) {
                    // Only ApiException failures are logged, with their status code. Other
                    // failures are ignored. In both cases the menu keeps its previous suggestions.
                    Log.e("TAG", "Place not found: " + exception.statusCode)
                }
            }
        } else {
            // No country selected: cities are searched without a country filter
            val request = FindAutocompletePredictionsRequest.builder()
                .setTypesFilter(listOf("(cities)"))
                .setSessionToken(token)
                .setQuery(query)
                .build()

            // Same flow as the country-filtered branch, except that the success callback writes
            // through binding rather than _binding.
            placesClient.findAutocompletePredictions(request).addOnSuccessListener {
                val suggestionList = it.autocompletePredictions.map { prediction ->
                    prediction.getPrimaryText(null).toString()
                }.distinct()

                binding.cityMenu.setContent {
                    EcommerceDropDownMenu(suggestionList) { element -> onDismissDeliveryCity(element) }
                }
            }.addOnFailureListener { exception: Exception? ->
                if (exception is ApiException) {
                    Log.e("TAG", "Place not found: " + exception.statusCode)
                }
            }
        }
    }

    /**
     * setText fires the TextWatcher again, which shows the menu and sends another Places query.
     * Hiding the menu after setText is what leaves it closed.
     */
    internal fun onDismissDeliveryCity(element: String) {
        binding.cityEdit.setText(element)
        binding.cityMenu.isVisible = false
    }
    //endregion INITIALIZATIONS

    //region OBSERVERS
    private fun observeViewModel() {
        super.observeViewModel(viewModel)

        viewModel.apply {
            // Each delivered list builds a fresh adapter bound to setCountry. A null content value
            // leaves the current adapter in place.
            fillCountryList.observe(viewLifecycleOwner) { event ->
                val countryList = event.getContentIfNotHandledOrReturnNull()
                if (countryList != null) {
                    countryAdapter =
                        SelectCountryForPrivacyAdapter(countryList, ::setCountry)
                    binding.countryCodeRecyclerview.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        itemAnimator = DefaultItemAnimator()
                        adapter = countryAdapter
                    }
                }
            }

            navigateToQrCodeConnection.observe(viewLifecycleOwner) { event ->
                val action = event?.getContentIfNotHandledOrReturnNull()
                if (action != null) {
                    // The QR activity is started before the host finishes with result code 14, so
                    // the new screen launches from a live context.
                    startActivity(
                        Intent(
                            requireContext(),
                            QrConnectionActivity::class.java
                        )
                    )

                    requireActivity().let {
                        it.setResult(14)
                        it.finish()
                    }
                }
            }

            unlockFridgeNavigation.observe(viewLifecycleOwner) { event ->
                val openVm = event?.getContentIfNotHandledOrReturnNull()
                openVm?.let { vm ->
                    val result = Intent()
                    // Hands the fridge bundle back to the caller under "fridge" and finishes with
                    // result code 12.
                    result.putExtra("fridge", FridgeActivity.getBundle(vm))
                    requireActivity().let {
                        it.setResult(12, result)
                        it.finish()
                    }
                }
            }

            unlockMicroMarketNavigation.observe(viewLifecycleOwner) { event ->
                val micromarketID = event?.getContentIfNotHandledOrReturnNull()
                if (micromarketID != null) {
                    // The event content is a pair whose two parts are passed in order to
                    // MicroMarketActivity.getBundle. The host then finishes with result code 8.
                    val result = Intent()
                    result.putExtra(
                        "micromarket",
                        MicroMarketActivity.getBundle(micromarketID.first, micromarketID.second)
                    )
                    requireActivity().let {
                        it.setResult(8, result)
                        it.finish()
                    }
                }
            }

            closeNavigation.observe(viewLifecycleOwner) { event ->
                if (event?.getContentIfNotHandledOrReturnNull() != null) {
                    // Same reset-then-pop sequence as a back press.
                    viewModel.resetModel()
                    findNavController().popBackStack()
                }
            }

            acceptWalletNavigation.observe(viewLifecycleOwner) { event ->
                val brand = event?.getContentIfNotHandledOrReturnNull()
                brand?.let {
                    val goToNextScreenIntent: Intent
                    // Wallets that UserWalletDAO reports as new go to onboarding, with the brand
                    // name looked up locally. Others go straight to privacy and terms, tagged as a
                    // user wallet change.
                    if (UserWalletDAO.isNewWalletNew(it)) {
                        goToNextScreenIntent = Intent(requireActivity(), OnboardingActivity::class.java)
                        goToNextScreenIntent.putExtra("WALLET_ID", it)
                        goToNextScreenIntent.putExtra("WALLET_BRAND", getMoreBrandInfo(it))
                        goToNextScreenIntent.putExtra("FROM_CALLFRIEND", false)
                        goToNextScreenIntent.putExtra("NOT_FROM_ONBOARDING", true)
                    } else {
                        goToNextScreenIntent = Intent(activity, PrivacyAndTermsActivity::class.java)
                        goToNextScreenIntent.putExtra("WALLET_BRAND", it)
                        goToNextScreenIntent.putExtra("SWITCH_WALLET_TYPE", SwitchWalletType.USER_CHANGE_WALLET.toString())
                    }
                    // Both branches are started for a result with request code 7.
                    startActivityForResult(goToNextScreenIntent, 7)
                }
            }

            // These two observers do not unwrap an event. Every value LiveData delivers opens the
            // system screen, including the latest value handed to a newly attached observer.
            bluetoothSettingsRequest.observe(viewLifecycleOwner) {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
            locationSettingsRequest.observe(viewLifecycleOwner) {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            // The content is passed as the permission string to the launcher. A grant then resumes
            // fridgeConnection.
            checkPermission.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandledOrReturnNull()?.let { locationPermission.launch(it) }
            }

            walletList.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandledOrReturnNull()?.let { brands ->
                    if (brands.isNotEmpty() && brands.size == 1 && brands[0] != null) {
                        Realm.getDefaultInstance().use {
                            viewModel.setBleAddress(brands[0]?.bleAddress)
                            viewModel.setBleName(brands[0]?.bleName)

                            lifecycleScope.launch {
                                viewModel.startPrivacyFlow(brands[0])
                            }
                        }
                    } else if (brands.isNotEmpty()) {
                        showBottomSheetMenu(brands)
                    }
                }
            }
        }
    }
    //endregion OBSERVERS

    //region UTILS
    internal fun setCountry(countryItem: String) {
        // Tapping the already-selected country clears the choice. Picking "DE" twice shows the
        // selection prompt again and sets the code back to null.
        if (countryItem == selectedCountryCode) {
            binding.selectCountryContainer.isVisible = true
            binding.selectedCountry.isInvisible = true
            selectedCountryCode = null
        } else {
            binding.selectCountryContainer.isInvisible = true
            val locale = Locale("", countryItem).country
            // Builds a flag from two regional indicator symbols, because Locale upper-cases the
            // code. For example, 'D' (0x44) maps to 0x1F1E9 and 'E' to 0x1F1EA. A code that is not
            // two letters leaves the previous icon text unchanged.
            if (!locale.isEmpty() && locale.length == 2 && Character.isLetter(locale[0]) && Character.isLetter(
                    locale[1]
                )
            ) {
                val firstLetter = Character.codePointAt(
                    locale,
                    0
                ) - 0x41 + 0x1F1E6
                val secondLetter = Character.codePointAt(
                    locale,
                    1
                ) - 0x41 + 0x1F1E6
                val emoji = (String(Character.toChars(firstLetter))
                        + String(Character.toChars(secondLetter)))
                binding.countryIcon.text = emoji
            }
            // The country name comes from the device's default locale. For example, "DE" shows as
            // "Germany" under English.
            binding.country.text = Locale("", countryItem).displayCountry
            binding.selectedCountry.isVisible = true
            selectedCountryCode = countryItem
        }
        // Same enabling rule as in onTextChanged.
        binding.confirmBtn.isEnabled =
            selectedCountryCode != null && binding.cityEdit.text.toString().isNotEmpty()
    }

    /**
     * Performs the same reset and pop as the toolbar and back press.
     */
    fun goBack() {
        viewModel.resetModel()
        findNavController().popBackStack()
    }

    fun showBottomSheetMenu(walletList: List<MHTBrandsResponse.WalletBrand?>) {
        // Wallets missing either a brand or a name are left out. Non-null assertions are safe here
        // because the check just before them passed.
        if (walletList.isNotEmpty()) {
            val walletItems = mutableListOf<RowItem>()
            walletList.forEach { wallet ->
                if (wallet?.walletBrand?.isNotEmpty() == true && wallet.walletName?.isNotEmpty() == true)
                    walletItems.add(WalletRowItem(wallet.walletBrand!!, wallet.walletName!!))
            }

            val switchWalletBottomSheet =
                BottomSheetListDialog(requireContext(),
                    R.string.title_bottom_sheet_choose_wallet, object : BottomSheetListDialog.OnBottomSheetListDialogListener {
                        override fun onDismiss() {}
                    })
            val adapter = MultiWalletSheetAdapter(walletItems,
                object : MultiWalletSheetAdapter.MultiWalletClickListener<RowItem> {
                    override fun onSheetItemClick(item: RowItem) {
                        // The chosen row's sheetText goes to getBleOfBrand, and the sheet closes
                        // right away.
                        viewModel.getBleOfBrand(item.sheetText)
                        switchWalletBottomSheet.dismiss()
                    }
                }, requireActivity())
            switchWalletBottomSheet.showMultiWallet(adapter)
        }
    }

    /**
     * Scans the logged-in user's stored wallets for the given brand. If several wallets match, the
     * last one's name wins. Returns null when none match.
     */
    private fun getMoreBrandInfo(brandId: String): String? {
        var brandName: String? = null
        Realm.getDefaultInstance().use { realm ->
            val userId = UserDAO.getLoggedUserId()!!
            val wallets = RealmManager.getWalletListByUser(realm, userId)
            wallets.forEach {
                if (it.walletBrand == brandId) {
                    brandName = it.walletName
                }
            }
        }

        return brandName

    }
    //endregion UTILS
}
