/*
 * Supplies a SettingsPartsUtil that needs no dependencies, so one stateless factory instance is
 * shared by all create() callers. The method name speaks of a use case while the returned type is
 * SettingsPartsUtil; bindings match on the type.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import v2.util.SettingsPartsUtil;

public final class ViewModelModuleProvides_ProvideSettingsPartsToScheduleOptionsUseCaseFactory implements Factory<SettingsPartsUtil> {
  @Override
  public SettingsPartsUtil get() {
    return provideSettingsPartsToScheduleOptionsUseCase();
  }

  public static ViewModelModuleProvides_ProvideSettingsPartsToScheduleOptionsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsPartsUtil provideSettingsPartsToScheduleOptionsUseCase() {
    return Preconditions.checkNotNullFromProvides(ViewModelModuleProvides.INSTANCE.provideSettingsPartsToScheduleOptionsUseCase());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily when InstanceHolder is first touched by create(), and made safe across
     * threads by JVM class initialisation.
     */
    private static final ViewModelModuleProvides_ProvideSettingsPartsToScheduleOptionsUseCaseFactory INSTANCE = new ViewModelModuleProvides_ProvideSettingsPartsToScheduleOptionsUseCaseFactory();
  }
}
