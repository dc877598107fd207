/*
 * The Dagger factory for CompletePhoneNumberViewModel. Each get asks the repository provider for
 * an instance and passes it to newInstance, so each get builds a new view model.
 */
package phone_number.step_one;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompletePhoneNumberViewModel_Factory implements Factory<CompletePhoneNumberViewModel> {
  // Asked at every get. Whether it returns a new repository each time depends on how that
  // repository is bound.
  private final Provider<CompletePhoneNumberRepository> repositoryProvider;

  public CompletePhoneNumberViewModel_Factory(
      Provider<CompletePhoneNumberRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompletePhoneNumberViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompletePhoneNumberViewModel_Factory create(
      Provider<CompletePhoneNumberRepository> repositoryProvider) {
    return new CompletePhoneNumberViewModel_Factory(repositoryProvider);
  }

  public static CompletePhoneNumberViewModel newInstance(CompletePhoneNumberRepository repository) {
    return new CompletePhoneNumberViewModel(repository);
  }
}
