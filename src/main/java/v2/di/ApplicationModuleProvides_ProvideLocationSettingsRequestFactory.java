/*
 * Supplies a LocationSettingsRequest with no inputs, a type the LocationDataSource factory takes.
 * It calls ApplicationModuleProvides and turns a null result into a NullPointerException.
 */
package v2.di;

import com.google.android.gms.location.LocationSettingsRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvides_ProvideLocationSettingsRequestFactory implements Factory<LocationSettingsRequest> {
  @Override
  public LocationSettingsRequest get() {
    return provideLocationSettingsRequest();
  }

  /**
   * Returns the single holder instance, which works because the factory has no fields.
   */
  public static ApplicationModuleProvides_ProvideLocationSettingsRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationSettingsRequest provideLocationSettingsRequest() {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideLocationSettingsRequest());
  }

  private static final class InstanceHolder {
    private static final ApplicationModuleProvides_ProvideLocationSettingsRequestFactory INSTANCE = new ApplicationModuleProvides_ProvideLocationSettingsRequestFactory();
  }
}
