/*
 * Sets the api field of a PaymentActivity through Dagger: the stored Provider is queried in
 * injectMembers and its value passed to injectApi, which writes the field.
 */
package ru.quasavia.sdk.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quasavia.sdk.api.QuasaviaApi;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
    private final Provider<QuasaviaApi> apiProvider;

    public PaymentActivity_MembersInjector(Provider<QuasaviaApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<PaymentActivity> create(Provider<QuasaviaApi> apiProvider) {
        return new PaymentActivity_MembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(PaymentActivity instance) {
        injectApi(instance, apiProvider.get());
    }

    /**
     * Writes the field directly, so api must stay non-private within this package.
     */
    public static void injectApi(PaymentActivity instance, QuasaviaApi api) {
        instance.api = api;
    }
}
