/*
 * Builds PickCountryForPrivacyViewModel for Dagger from eight dependencies, each held as a
 * Provider rather than as a ready instance. The constructor only stores the providers. Each get()
 * asks every provider for a value and passes the results, in constructor order, to newInstance,
 * which calls the view model's constructor. Because lookup is put off until get(), each provider
 * decides whether its dependency is shared or new, and each get() returns a new view model.
 */
package com.renrafen.vending.ui.insert_manually.country_for_wallet;

import android.bluetooth.BluetoothAdapter;

import com.renrafen.vending.manager.LocationManager;
import com.renrafen.vending.manager.NfcManager;
import com.renrafen.vending.manager.PermissionManager;
import com.renrafen.vending.manager.StoreManager;
import com.renrafen.vending.repository.QrCodeRepository;
import com.renrafen.vending.ui.insert_manually.PickManullyServiceRepository;
import com.renrafen.vending.ui.scan_vending_point.scan_qrcode.ScanQrCodeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PickCountryForPrivacyViewModel_Factory implements Factory<PickCountryForPrivacyViewModel> {
  // The providers stay unresolved until get(); the eight fields follow the view model's
  // constructor parameter order.
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<NfcManager> nfcManagerProvider;

  private final Provider<ScanQrCodeUtils> utilsProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PickManullyServiceRepository> repositoryProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<QrCodeRepository> qrCodeRepositoryProvider;

  // Only stores references; no provider is called here, so building the factory creates no
  // dependencies.
  public PickCountryForPrivacyViewModel_Factory(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NfcManager> nfcManagerProvider, Provider<ScanQrCodeUtils> utilsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PickManullyServiceRepository> repositoryProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.nfcManagerProvider = nfcManagerProvider;
    this.utilsProvider = utilsProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
  }

  @Override
  public PickCountryForPrivacyViewModel get() {
    // Providers are resolved left to right, once per call; if one throws, the later ones are not
    // called and no view model is created.
    return newInstance(bluetoothAdapterProvider.get(), locationManagerProvider.get(), nfcManagerProvider.get(), utilsProvider.get(), permissionManagerProvider.get(), repositoryProvider.get(), storeManagerProvider.get(), qrCodeRepositoryProvider.get());
  }

  // Unlike the parameterless factories, this one holds state, so each call makes a new factory
  // around the given providers.
  public static PickCountryForPrivacyViewModel_Factory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<NfcManager> nfcManagerProvider, Provider<ScanQrCodeUtils> utilsProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PickManullyServiceRepository> repositoryProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<QrCodeRepository> qrCodeRepositoryProvider) {
    return new PickCountryForPrivacyViewModel_Factory(bluetoothAdapterProvider, locationManagerProvider, nfcManagerProvider, utilsProvider, permissionManagerProvider, repositoryProvider, storeManagerProvider, qrCodeRepositoryProvider);
  }

  // Lets a caller that already holds all eight dependencies build the view model directly, without
  // going through providers.
  public static PickCountryForPrivacyViewModel newInstance(BluetoothAdapter bluetoothAdapter,
      LocationManager locationManager, NfcManager nfcManager, ScanQrCodeUtils utils,
      PermissionManager permissionManager, PickManullyServiceRepository repository,
      StoreManager storeManager, QrCodeRepository qrCodeRepository) {
    return new PickCountryForPrivacyViewModel(bluetoothAdapter, locationManager, nfcManager, utils, permissionManager, repository, storeManager, qrCodeRepository);
  }
}
