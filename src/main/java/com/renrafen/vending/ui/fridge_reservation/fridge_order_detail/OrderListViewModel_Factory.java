/*
 * Builds OrderListViewModel for Dagger. get() takes a repository from the stored provider and
 * passes it to newInstance, which calls the constructor. create builds the factory from a
 * provider, and newInstance serves callers that already hold a repository.
 */
package com.renrafen.vending.ui.fridge_reservation.fridge_order_detail;

import com.renrafen.vending.ui.fridge_reservation.FridgeReservationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListViewModel_Factory implements Factory<OrderListViewModel> {
  private final Provider<FridgeReservationRepository> repositoryProvider;

  public OrderListViewModel_Factory(Provider<FridgeReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static OrderListViewModel_Factory create(
      Provider<FridgeReservationRepository> repositoryProvider) {
    return new OrderListViewModel_Factory(repositoryProvider);
  }

  public static OrderListViewModel newInstance(FridgeReservationRepository repository) {
    return new OrderListViewModel(repository);
  }
}
