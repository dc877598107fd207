/*
 * Supplies a PaymentMirPayViewModel with its QuasaviaApi: the constructor or create keeps a
 * Provider, and injectMembers reads it once per call and routes the result through injectApi.
 */
package ru.quasavia.sdk.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentMirPayViewModel_MembersInjector implements MembersInjector<PaymentMirPayViewModel> {
    private final Provider<QuasaviaApi> apiProvider;

    public PaymentMirPayViewModel_MembersInjector(Provider<QuasaviaApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PaymentMirPayViewModel> create(Provider<QuasaviaApi> apiProvider) {
        return new PaymentMirPayViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(PaymentMirPayViewModel instance) {
        // get() runs on each injection; whether instances are shared depends on the binding's
        // scope.
        injectApi(instance, apiProvider.get());
    }

    public static void injectApi(PaymentMirPayViewModel instance, QuasaviaApi api) {
        instance.api = api;
    }
}
