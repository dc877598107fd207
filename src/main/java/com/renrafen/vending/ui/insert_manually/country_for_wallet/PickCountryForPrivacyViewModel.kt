/*
 * Drives a screen where the user picks a country and then a wallet brand before connecting to a
 * vending point. getBrands loads the brands for a place and publishes them. getBleOfBrand copies
 * the chosen brand's BLE name and address into utils, then either goes straight to the connection
 * or runs startPrivacyFlow. That flow reads Realm and may call getWallet to store the brand's
 * legal content before choosing between the privacy screen and the connection. The connection step
 * branches on utils.connectionType and, for a BLE name, on Bluetooth, location permission and
 * location settings; results reach the UI only as posted LiveData events and alerts.
 */
package com.renrafen.vending.ui.insert_manually.country_for_wallet

import android.Manifest
import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.manager.LocationManager
import com.renrafen.vending.manager.NfcManager
import com.renrafen.vending.manager.PermissionManager
import com.renrafen.vending.manager.StoreManager
import com.renrafen.vending.manager.multiwallet.MultiWalletManager
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.model.VendingMachine
import com.renrafen.vending.model.dto.MHTBrandsResponse
import com.renrafen.vending.model.dto.UserWalletResponse
import com.renrafen.vending.persistence.dao.PrivacyAndTermsDAO
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.persistence.realm.RealmManager
import com.renrafen.vending.repository.QrCodeRepository
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.insert_manually.PickManullyServiceRepository
import com.renrafen.vending.ui.scan_vending_point.scan_qrcode.ScanQrCodeUtils
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.VmUtil
import com.renrafen.vending.util.logger.logdatamodel.SwitchWalletType
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The injected utils object carries state between the steps. This view model reads and writes its
 * BLE name, BLE address, connection type and nation list, and resetModel clears them.
 */
@HiltViewModel
class PickCountryForPrivacyViewModel @Inject constructor(
    private val bluetoothAdapter: BluetoothAdapter?,
    private val locationManager: LocationManager,
    private val nfcManager: NfcManager,
    var utils: ScanQrCodeUtils,
    private val permissionManager: PermissionManager,
    val repository: PickManullyServiceRepository,
    private val storeManager: StoreManager,
    val qrCodeRepository: QrCodeRepository,
) : BaseViewModel() {

    /**
     * Each result or navigation is posted as an Event with postValue, which may be called from a
     * coroutine or callback thread. If several values are posted before the main thread runs, only
     * the last one is delivered.
     */
    val fillCountryList: MutableLiveData<Event<List<String>>> by lazy { MutableLiveData<Event<List<String>>>() }
    val closeNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val walletList: MutableLiveData<Event<List<MHTBrandsResponse.WalletBrand>>> by lazy { MutableLiveData<Event<List<MHTBrandsResponse.WalletBrand>>>() }
    val acceptWalletNavigation: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }

    /**
     * The three connection targets chosen by fridgeConnection and navigateToConnection: a fridge
     * built from the BLE name, a micro market given as a (BLE name, MAC) pair, or the QR-code
     * connection screen.
     */
    val unlockFridgeNavigation: MutableLiveData<Event<VendingMachine>> by lazy { MutableLiveData<Event<VendingMachine>>() }
    val unlockMicroMarketNavigation: MutableLiveData<Event<Pair<String, String>>> by lazy { MutableLiveData<Event<Pair<String, String>>>() }
    val navigateToQrCodeConnection: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }

    /**
     * Requests for the UI posted by fridgeConnection and hasGpsPermission: open location settings,
     * ask for the permission whose name is carried, or open Bluetooth settings.
     */
    val locationSettingsRequest: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }
    val checkPermission: MutableLiveData<Event<String>> by lazy { MutableLiveData<Event<String>>() }
    val bluetoothSettingsRequest: MutableLiveData<Event<Unit>> by lazy { MutableLiveData<Event<Unit>>() }


    /**
     * Set only when getBrands gets a result other than "ko"; getBleOfBrand searches it by
     * walletName.
     */
    var wallets: List<MHTBrandsResponse.WalletBrand>? = null
    /**
     * Brand of the last wallet stored by getWallet. It starts empty, so the getWallet callback in
     * startPrivacyFlow treats "no wallet stored yet" like an empty brand and shows the generic
     * alert.
     */
    private var walletSavedBrand : String? = ""
    private var walletSelected: MHTBrandsResponse.WalletBrand? = null
    /**
     * Both flags are reset at the start of every startPrivacyFlow call and changed by the
     * getWallet callback. shouldReturn decides whether that flow stops after the legal-content
     * step; isInPrivacyActivity marks that the privacy screen was already requested.
     */
    private var isInPrivacyActivity : Boolean = false
    private var shouldReturn : Boolean = false


    /**
     * The buffer is unlimited, so sending never suspends while the channel is open.
     */
    val permissionRationaleChannel = Channel<String>(Channel.UNLIMITED)


    /**
     * Posts the nation list only when utils holds one; after resetModel nothing is posted.
     */
    fun initialize() {
        utils.nations?.let {
            fillCountryList.postValue(Event(it))
        }
    }

    /**
     * Fetches the wallet brands for identifier, isoCode and city. Loading is shown only around the
     * request and hidden before any branch runs. Every retry action re-runs getBrands with the
     * same three arguments in viewModelScope. When offline, no request is made and only the retry
     * alert is shown.
     */
    suspend fun getBrands(identifier: String, isoCode: String, city: String) {
        if (NetworkConnectionMonitor.Network.isConnected()) {
            showLoading.postValue(Event(true))
            val mhtResult =
                wrapApiCall {
                    repository.getMHTBrands(identifier, isoCode, city)
                }
            showLoading.postValue(Event(false))
            // An Error result gets a retry-or-close alert. Any other non-Success variant gets the
            // generic alert, whose action closes the screen.
            when (mhtResult) {
                is ResultWrapper.Success -> {
                    val response: MHTBrandsResponse =
                        mhtResult.response
                    // A "ko" result builds an alert that uses the server message when it is
                    // non-empty and a generic no-connection text otherwise. The "LOW" and other
                    // levels build the same alerts, except that the close action of the LOW
                    // message alert posts no closeNavigation.
                    if (response.result == "ko") {
                        // MBT Error
                        when (response.errorLevel) {
                            "LOW" -> {
                                if (!response.message.isNullOrEmpty()) {
                                    alertDialog.postValue(
                                        Event(
                                            Alert.FullscreenWithMessage(
                                                R.string.generic_something_went_wrong_error,
                                                response.message,
                                                R.string.retry,
                                                {
                                                    viewModelScope.launch {
                                                        getBrands(identifier, isoCode, city)
                                                    }
                                                },
                                                R.string.generic_close,
                                                {
                                                    viewModelScope.launch { }
                                                }
                                            )
                                        )
                                    )
                                } else {
                                    alertDialog.postValue(
                                        Event(
                                            Alert.Fullscreen(
                                                R.string.generic_something_went_wrong_error,
                                                R.string.generic_error_retry_no_connection,
                                                R.string.retry,
                                                {
                                                    viewModelScope.launch {
                                                        getBrands(identifier, isoCode, city)
                                                    }
                                                },
                                                R.string.generic_close,
                                                {
                                                    viewModelScope.launch {
                                                        closeNavigation.postValue(Event(Unit))
                                                    }
                                                }
                                            )
                                        )
                                    )
                                }
                            }

                            else -> {
                                if (!response.message.isNullOrEmpty()) {
                                    alertDialog.postValue(
                                        Event(
                                            Alert.FullscreenWithMessage(
                                                R.string.generic_something_went_wrong_error,
                                                response.message,
                                                R.string.retry,
                                                {
                                                    viewModelScope.launch {
                                                        getBrands(identifier, isoCode, city)
                                                    }
                                                },
                                                R.string.generic_close,
                                                {
                                                    viewModelScope.launch {
                                                        closeNavigation.postValue(Event(Unit))
                                                    }
                                                }
                                            )
                                        )
                                    )
                                } else {
                                    alertDialog.postValue(
                                        Event(
                                            Alert.Fullscreen(
                                                R.string.generic_something_went_wrong_error,
                                                R.string.generic_error_retry_no_connection,
                                                R.string.retry,
                                                {
                                                    viewModelScope.launch {
                                                        getBrands(identifier, isoCode, city)
                                                    }
                                                },
                                                R.string.generic_close,
                                                {
                                                    viewModelScope.launch {
                                                        closeNavigation.postValue(Event(Unit))
                                                    }
                                                }
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    } else {
                        // No errors
                        wallets = response.brands
                        // For example, a response with three brands stores all three in wallets
                        // and posts the same list for display.
                        walletList.postValue(Event(response.brands))
                    }
                }
                is ResultWrapper.Error -> {
                    alertDialog.postValue(
                        Event(
                            Alert.Fullscreen(
                                R.string.generic_something_went_wrong_error,
                                R.string.generic_error_retry_no_connection,
                                R.string.retry,
                                {
                                    viewModelScope.launch {
                                        getBrands(identifier, isoCode, city)
                                    }
                                },
                                R.string.generic_close,
                                {
                                    viewModelScope.launch {
                                        closeNavigation.postValue(Event(Unit))
                                    }
                                }
                            )
                        )
                    )
                }
                else -> showGenericErrorAlert {
                    closeNavigation.postValue(Event(Unit))
                }
            }
        } else {
            alertDialog.postValue(
                Event(
                    Alert.Fullscreen(
                        R.string.generic_something_went_wrong_error,
                        R.string.generic_error_retry_no_connection,
                        R.string.retry,
                        {
                            viewModelScope.launch {
                                getBrands(identifier, isoCode, city)
                            }
                        },
                        R.string.generic_close,
                        {

                        }
                    )
                )
            )
        }
    }

    /**
     * Looks up the tapped brand by walletName and copies its BLE address and name into utils.
     * Every entry is scanned, so with duplicate names the last match wins. With no match, utils
     * and walletSelected keep their earlier values.
     */
    fun getBleOfBrand(brandName: String) {
        if (!wallets.isNullOrEmpty()) {
            wallets?.forEach {
                if (it != null) {
                    if (it.walletName.equals(brandName)) {
                        utils.bleAddress = it.bleAddress
                        utils.bleName = it.bleName
                        walletSelected = it
                    }
                }
            }
        }

        // The connection is opened directly only when the selected brand is already the current
        // wallet and its legal content is accepted. In every other case the privacy flow is
        // launched in viewModelScope.
        walletSelected?.let {
            if(UserWalletDAO.getCurrentWalletBrand() != null &&  UserWalletDAO.getCurrentWalletBrand() == it.walletBrand && isPrivacyLegalContentAccepted(it.walletBrand!!)){
                navigateToConnection()
            }else{
                viewModelScope.launch {
                    startPrivacyFlow(it)

                }
            }
        }

    }
    /**
     * Decides whether the brand's legal content is accepted and routes to the connection or the
     * privacy screen. getWallet calls onSuccess before it returns, in both its Success and its
     * non-Error failure branches. So shouldReturn and isInPrivacyActivity are already updated when
     * they are checked after it, and Realm stays open until the whole decision is made.
     */
    suspend fun startPrivacyFlow(brandWallet: MHTBrandsResponse.WalletBrand?) {
        shouldReturn = false
        isInPrivacyActivity = false
        if (brandWallet == null) {
            showGenericErrorAlert {
                closeNavigation.postValue(Event(Unit))
            }

            return
        }

        // we retrieve the list of wallets (brands) for the
        // user to check if it is already on db
        Realm.getDefaultInstance().use { realm ->
            val userId = UserDAO.getLoggedUserId()!!
            // The logged-in user id must be non-null here. walletInRealm becomes true if any
            // wallet stored for that user has the same walletBrand as the selected one.
            val walletsRealm =
                RealmManager
                    .getWalletListByUser(realm, userId)

            var walletInRealm = false

            for (entityRealm in walletsRealm) {
                if (entityRealm.walletBrand == brandWallet.walletBrand) {
                    walletInRealm = true
                }
            }

            // Saves the BLE name, or the address when the name is null, under a fixed key before
            // any branch. It is therefore stored whichever way the flow ends.
            SharedPreferenceManager.get().save(
                "BLE_NAME_FOR_PP",
                utils.bleName ?: utils.bleAddress
            )

            // if the wallet is present on db we Check if this wallet has privacy legal content
            var privacyLegalContentAccepted = false
            // Acceptance is read only for wallets already stored for the user. A brand not in
            // Realm always goes through getWallet.
            if (walletInRealm) {
                privacyLegalContentAccepted =
                    isPrivacyLegalContentAccepted(brandWallet.walletBrand ?: "")
            }

            if (!privacyLegalContentAccepted) {
                // The flow stops after getWallet unless it finds the content already accepted, so
                // a failure ends with its alert alone.
                shouldReturn = true
                // if the legal content is not accepted we call getWallet to get it
                getWallet(
                    walletBrand = brandWallet.walletBrand,
                    bleNamePrefix = null,
                    bleName = null,
                    onSuccess = {
                        if(it){
                        // walletSavedBrand is the brand getWallet just stored, which may differ
                        // from the selected brand. Its acceptance, not the selected brand's,
                        // decides between the privacy screen and going on.
                        if (!walletSavedBrand.isNullOrEmpty()) {
                            // Check if we are in PrivacyActivity lifecycleScope
                            if (!isPrivacyLegalContentAccepted(walletSavedBrand!!)) {
                                // Navigate to the action presenting the Privacy Activity lifecycleScope
                                isInPrivacyActivity = true
                                shouldReturn = true
                                acceptWalletNavigation.postValue(Event(walletSavedBrand!!))
                            } else {
                                // Already accepted: the checks below go on to the connection.
                                shouldReturn = false
                            }
                        }else{
                            // An empty saved brand leaves shouldReturn true, so the flow ends with
                            // this alert.
                            showGenericErrorAlert{
                                closeNavigation.postValue(Event(Unit))
                            }
                        }
                        } else {
                            // onSuccess(false) comes from a result that is neither Success nor
                            // Error. shouldReturn stays true, and the alert offers the store or
                            // closing the screen.
                            alertDialog.postValue(
                                Event(
                                    Alert.Fullscreen(
                                        R.string.generic_something_went_wrong_error,
                                        R.string.wrong_app_error,
                                        R.string.go_to_store,
                                        {
                                            storeManager.openStore()
                                        },
                                        R.string.generic_close,
                                        {
                                            closeNavigation.postValue(Event(Unit))
                                        }
                                    )
                                )
                            )
                        }

                    }
                )
            }
            // we check if we can proceed
            if (shouldReturn) {
                // The flow stops here when the privacy screen has already been requested or
                // getWallet ended in an alert.
                return
            }

            // Example: the brand is not in Realm, and getWallet stores brand B, which is already
            // accepted, so shouldReturn becomes false. If B equals the selected brand, this check
            // passes and the connection starts.
            if(!isInPrivacyActivity && isPrivacyLegalContentAccepted(brandWallet.walletBrand ?: "")){
                // In this case we are able to navigate to next scan lifecycleScope. If the previous wallet is different we update the current wallet on db
                if (UserWalletDAO.getCurrentWalletBrand() != null && UserWalletDAO.getCurrentWalletBrand() != brandWallet.walletBrand) {
                    // The current wallet is switched only when one is already set and it differs.
                    // With no current wallet, nothing is saved here.
                    MultiWalletManager.saveCurrentWalletWithUserId(
                        brandWallet.walletBrand,
                        userId,
                        SwitchWalletType.VM_QR_CONNECTION_SCAN
                    )
                }

                navigateToConnection()
                return
            }

            // Reached only when the saved brand was found accepted but the selected brand was not,
            // so the privacy screen is opened for the saved brand.
            acceptWalletNavigation.postValue(Event(walletSavedBrand!!))
        }
    }

    /**
     * For a BLE name, checks in order that Bluetooth is on, that fine location is granted and that
     * location settings are on. The first failing check posts its alert or request and returns.
     * None of those actions re-enters this method, so it must be called again afterwards. Without
     * a name, a BLE address leads to the QR connection; with neither, a generic alert is shown.
     */
    fun fridgeConnection() {
        if (!utils.bleName.isNullOrEmpty()) {
            // A null adapter is handled like disabled Bluetooth, so the same enable alert is
            // shown.
            if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
                alertDialog.postValue(
                    Event(
                        Alert.Animated(
                            R.string.notice_dialog_title,
                            R.string.bluetooth_enable_request,
                            R.raw.alert_dark,
                            R.string.generic_enable,
                            {
                                bluetoothSettingsRequest.postValue(Event(Unit))
                            },
                            R.string.generic_close,
                            {

                            }
                        )
                    )
                )
                return
            }

            // check location permission - ACCESS_FINE_LOCATION
            if (!hasGpsPermission()) {
                // hasGpsPermission has already posted the permission request.
                return
            }

            // location settings must be enabled
            if (!locationManager.checkLocationSettingsEnabled()) {
                alertDialog.postValue(
                    Event(
                        Alert.Animated(
                            R.string.notice_dialog_title,
                            R.string.gps_enable_request,
                            R.raw.alert_dark,
                            R.string.generic_enable,
                            {
                                locationSettingsRequest.postValue(Event(Unit))
                            },
                            R.string.generic_close,
                            {

                            }
                        )
                    )
                )
                return
            }


            // The type read from the BLE name selects the target: 8 unlocks a fridge built from
            // the MAC and the name, and 7 opens a micro market with the name and the MAC. Any
            // other type, or null, posts nothing.
            val mac = FormatUtil.ble2MACAddress(utils.bleName)
            val typeVm: Int? = FormatUtil.getTypeVM(utils.bleName)
            if (typeVm != null && typeVm == 8) {
                val fridge: VendingMachine = VmUtil.parseVendingMachine(mac!!, utils.bleName!!)
                unlockFridgeNavigation.postValue(Event(fridge))
            } else if (typeVm != null && typeVm == 7) {
                unlockMicroMarketNavigation.postValue(Event(Pair(utils.bleName!!, mac)))

            }
        } else if (!utils.bleAddress.isNullOrEmpty()) {
            // QRCode fridge
            setBleAddress(utils.bleAddress) // set the address returned by MBT
            // The QR path uses the address the brand lookup copied into utils.
            navigateToQrCodeConnection.postValue(Event(Unit))
        } else {
            showGenericErrorAlert()
        }
    }

    /**
     * Only "FRIDGE" goes through the BLE checks in fridgeConnection. "VM", null and any other type
     * all post the QR connection navigation.
     */
    fun navigateToConnection(){
        if (utils.connectionType == FRIDGE) {
            fridgeConnection()
        } else if (utils.connectionType == VM) {
            navigateToQrCodeConnection.postValue(Event(Unit))
        } else {
            navigateToQrCodeConnection.postValue(Event(Unit))
        }
    }

    /**
     * Looks up the brand's privacy record in a Realm instance that use closes afterwards. A
     * missing record counts as not accepted. The return inside let leaves the whole function, so
     * run is reached only when no record exists.
     */
    private fun isPrivacyLegalContentAccepted(walletBrand: String): Boolean {
        Realm.getDefaultInstance().use { realm ->
            PrivacyAndTermsDAO
                .getPrivacyAndTermsByBrand(walletBrand, realm)?.let {
                    return it.legalContentAccepted
                } ?: run {
                return false
            }
        }
    }

    /**
     * Fetches and stores the user's wallet for a brand. On Success it saves the privacy terms,
     * sets walletLastUpdate to zero, saves the user wallet, records walletSavedBrand and calls
     * onSuccess(true), in that order. A result that is neither Success nor Error calls
     * onSuccess(false). When offline, no request is made, and onSuccess runs only if a later retry
     * gets a result.
     */
    suspend fun getWallet(
        walletBrand : String?,
        bleName : String?,
        bleNamePrefix : String? = null,
        onSuccess : (Boolean) -> Unit
    ){
    if(NetworkConnectionMonitor.Network.isConnected()){
        showLoading.postValue(Event(true))

        val getWalletResult = qrCodeRepository.getWallet(walletBrand,bleName,bleNamePrefix)
        showLoading.postValue(Event(false))
        when(getWalletResult){
            is ResultWrapper.Error -> {
                alertDialog.postValue(
                    Event(Alert.Fullscreen(
                        R.string.generic_something_went_wrong_error,
                        R.string.generic_error_retry_no_connection,
                        R.string.retry,
                        {
                            viewModelScope.launch {
                                getWallet(walletBrand,bleName,bleNamePrefix,onSuccess)
                            }
                        },
                        R.string.generic_close,
                        {
                            closeNavigation.postValue(Event(Unit))
                        }
                    )))
                // Only the retry alert is posted; its retry reports to onSuccess.
            }
            is ResultWrapper.Success -> {
                val response: UserWalletResponse = getWalletResult.response as UserWalletResponse
                val wallet = qrCodeRepository.parseWallet(response)
                PrivacyAndTermsDAO.saveWalletPrivacy(listOf(wallet), UserDAO.getUserId())
                // The zero is set after saveWalletPrivacy and before saveUserWalletAfterGetWallet.
                wallet.walletLastUpdate = 0
                UserWalletDAO.saveUserWalletAfterGetWallet(wallet,UserDAO.getUserId())
                // Read by the startPrivacyFlow callback, which runs right after this assignment.
                walletSavedBrand = wallet.walletBrand
                onSuccess(true)
            }
            else -> {
                onSuccess(false)
            }
        }
    }else{
        alertDialog.postValue(Event(
            Alert.Fullscreen(
                R.string.generic_something_went_wrong_error,
                R.string.generic_error_retry_no_connection,
                R.string.retry,
                {
                    viewModelScope.launch {
                        getWallet(walletBrand,bleName,onSuccess = onSuccess)
                    }
                },
                R.string.generic_close,
                {
                    closeNavigation.postValue(Event(Unit))
                }
            )
        ))
    }
}
    /**
     * Returns false when ACCESS_FINE_LOCATION is not granted. In that case it also posts the
     * permission name so the UI can request it.
     */
    private fun hasGpsPermission(): Boolean {
        var hasPermission = true
        if (!permissionManager.checkPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)) {
            checkPermission.postValue(Event(Manifest.permission.ACCESS_FINE_LOCATION))
            hasPermission = false
        }

        return hasPermission
    }


    /**
     * Writes into utils, where fridgeConnection reads the address for the QR path.
     */
    fun setBleAddress(ble: String?) {
        utils.bleAddress = ble
    }

    /**
     * Writes into utils; a non-empty name makes fridgeConnection take the BLE path before the
     * address is considered.
     */
    fun setBleName(ble: String?) {
        utils.bleName = ble
    }

    /**
     * Clears every utils field this view model uses, including nations, so initialize posts
     * nothing until the fields are set again.
     */
    fun resetModel() {
        utils.startConnectionResponse = null
        utils.bleAddress = null
        utils.bleName = null
        utils.connectionType = null
        utils.nations = null
    }

    /**
     * The values navigateToConnection compares with utils.connectionType.
     */
    companion object {
        private const val FRIDGE = "FRIDGE"
        private const val VM = "VM"
    }
}

/**
 * Runs getBrands with the same arguments, so its loading, alerts and retries behave exactly as a
 * direct call.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands2(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}

/**
 * Same pass-through to getBrands as runGetBrands2.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands4(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}

suspend fun runGetBrands5(){
}

/**
 * Same pass-through to getBrands; it must be called from a coroutine because getBrands suspends.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands6(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}

/**
 * Posts closeNavigation, the same event the close actions of the getBrands alerts post.
 */
fun PickCountryForPrivacyViewModel.runGetBrands7() {
    closeNavigation.postValue(Event(Unit))
}

/**
 * Same pass-through to getBrands; each call issues a new request when online.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands8(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}

/**
 * Same pass-through to getBrands, with identical arguments and results.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands10(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}

/**
 * Posts closeNavigation; it does not suspend and can be called outside a coroutine.
 */
fun PickCountryForPrivacyViewModel.runGetBrands11() {
    closeNavigation.postValue(Event(Unit))
}

/**
 * Same pass-through to getBrands; when offline it shows only the retry alert.
 */
suspend fun PickCountryForPrivacyViewModel.runGetBrands12(
    identifier: String,
    isoCode: String,
    city: String
) {
    getBrands(identifier, isoCode, city)
}

/**
 * Posts closeNavigation, the same as runGetBrands7 and runGetBrands11.
 */
fun PickCountryForPrivacyViewModel.runGetBrands13() {
    closeNavigation.postValue(Event(Unit))
}
