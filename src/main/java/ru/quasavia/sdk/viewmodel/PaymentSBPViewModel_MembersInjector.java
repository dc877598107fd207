/*
 * Injects QuasaviaApi into a PaymentSBPViewModel: the held Provider is read in injectMembers, and
 * injectApi stores the value in the view model's api field.
 */
package ru.quasavia.sdk.viewmodel;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentSBPViewModel_MembersInjector implements MembersInjector<PaymentSBPViewModel> {
    private final Provider<QuasaviaApi> apiProvider;

    public PaymentSBPViewModel_MembersInjector(Provider<QuasaviaApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PaymentSBPViewModel> create(Provider<QuasaviaApi> apiProvider) {
        return new PaymentSBPViewModel_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(PaymentSBPViewModel instance) {
        injectApi(instance, apiProvider.get());
    }

    /**
     * Static, so an api can be set without a Provider; any earlier value is overwritten.
     */
    public static void injectApi(PaymentSBPViewModel instance, QuasaviaApi api) {
        instance.api = api;
    }
}
