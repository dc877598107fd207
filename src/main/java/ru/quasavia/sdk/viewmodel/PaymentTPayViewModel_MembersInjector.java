/*
 * Wires a QuasaviaApi into a PaymentTPayViewModel: the Provider given to create or the constructor
 * is read in injectMembers, and injectApi assigns the api field.
 */
package ru.quasavia.sdk.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentTPayViewModel_MembersInjector implements MembersInjector<PaymentTPayViewModel> {
    private final Provider<QuasaviaApi> apiProvider;

    public PaymentTPayViewModel_MembersInjector(Provider<QuasaviaApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PaymentTPayViewModel> create(Provider<QuasaviaApi> apiProvider) {
        return new PaymentTPayViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(PaymentTPayViewModel instance) {
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(PaymentTPayViewModel instance, QuasaviaApi api) {
        // Plain field assignment, so api in PaymentTPayViewModel needs package or wider
        // visibility.
        instance.api = api;
    }
}
