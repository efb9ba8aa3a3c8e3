/*
 * Supplies a UserDataMigrationUseCase that needs no dependencies. create() hands out one shared
 * stateless factory, and each get() calls the module method again, rejecting a null result.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import v2.ui.splash.UserDataMigrationUseCase;

public final class ViewModelModuleProvides_ProvideUserDataMigrationUseCaseFactory implements Factory<UserDataMigrationUseCase> {
  @Override
  public UserDataMigrationUseCase get() {
    return provideUserDataMigrationUseCase();
  }

  public static ViewModelModuleProvides_ProvideUserDataMigrationUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataMigrationUseCase provideUserDataMigrationUseCase() {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideUserDataMigrationUseCase());
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom defers construction until the first create() call without needing a lock.
     */
    private static final ViewModelModuleProvides_ProvideUserDataMigrationUseCaseFactory INSTANCE = new ViewModelModuleProvides_ProvideUserDataMigrationUseCaseFactory();
  }
}
