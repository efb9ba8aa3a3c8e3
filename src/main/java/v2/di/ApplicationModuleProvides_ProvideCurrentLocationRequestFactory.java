/*
 * Supplies a CurrentLocationRequest that needs no inputs, by delegating to
 * ApplicationModuleProvides and turning a null result into a NullPointerException.
 */
package v2.di;

import com.google.android.gms.location.CurrentLocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvides_ProvideCurrentLocationRequestFactory implements Factory<CurrentLocationRequest> {
  @Override
  public CurrentLocationRequest get() {
    return provideCurrentLocationRequest();
  }

  /**
   * Returns the one shared instance from InstanceHolder; sharing works because the factory has no
   * fields.
   */
  public static ApplicationModuleProvides_ProvideCurrentLocationRequestFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentLocationRequest provideCurrentLocationRequest() {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideCurrentLocationRequest());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ApplicationModuleProvides_ProvideCurrentLocationRequestFactory INSTANCE = new ApplicationModuleProvides_ProvideCurrentLocationRequestFactory();
  }
}
