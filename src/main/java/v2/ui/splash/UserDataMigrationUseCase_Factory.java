/*
 * Creates UserDataMigrationUseCase instances, which need no dependencies, through one shared
 * factory.
 */
package v2.ui.splash;

import dagger.internal.Factory;

public final class UserDataMigrationUseCase_Factory implements Factory<UserDataMigrationUseCase> {
  @Override
  public UserDataMigrationUseCase get() {
    // Every get builds a new use case; only the factory object is shared.
    return newInstance();
  }

  public static UserDataMigrationUseCase_Factory create() {
    // The holder class delays building the factory until the first create call, and that setup
    // runs only once.
    return InstanceHolder.INSTANCE;
  }

  public static UserDataMigrationUseCase newInstance() {
    return new UserDataMigrationUseCase();
  }

  private static final class InstanceHolder {
    private static final UserDataMigrationUseCase_Factory INSTANCE = new UserDataMigrationUseCase_Factory();
  }
}
