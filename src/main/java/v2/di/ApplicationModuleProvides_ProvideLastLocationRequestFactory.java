/*
 * Supplies a LastLocationRequest with no inputs, one of the three request objects the
 * LocationDataSource factory takes. The value comes from ApplicationModuleProvides, and null is
 * rejected.
 */
package v2.di;

import com.google.android.gms.location.LastLocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvides_ProvideLastLocationRequestFactory implements Factory<LastLocationRequest> {
  @Override
  public LastLocationRequest get() {
    return provideLastLocationRequest();
  }

  public static ApplicationModuleProvides_ProvideLastLocationRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LastLocationRequest provideLastLocationRequest() {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideLastLocationRequest());
  }

  /**
   * JVM class initialization makes INSTANCE lazy and creates it only once, even when the first
   * calls run concurrently.
   */
  private static final class InstanceHolder {
    private static final ApplicationModuleProvides_ProvideLastLocationRequestFactory INSTANCE = new ApplicationModuleProvides_ProvideLastLocationRequestFactory();
  }
}
