/*
 * Gives a PaymentSberPayViewModel its api dependency: create wraps a Provider in a new injector,
 * and injectMembers fetches from it and delegates the write to injectApi.
 */
package ru.quasavia.sdk.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentSberPayViewModel_MembersInjector implements MembersInjector<PaymentSberPayViewModel> {
    private final Provider<QuasaviaApi> apiProvider;

    /**
     * The provider is kept, not resolved, so no QuasaviaApi is obtained until injectMembers runs.
     */
    public PaymentSberPayViewModel_MembersInjector(Provider<QuasaviaApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PaymentSberPayViewModel> create(Provider<QuasaviaApi> apiProvider) {
        return new PaymentSberPayViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(PaymentSberPayViewModel instance) {
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(PaymentSberPayViewModel instance, QuasaviaApi api) {
        instance.api = api;
    }
}
