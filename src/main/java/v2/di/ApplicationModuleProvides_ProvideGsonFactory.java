/*
 * Supplies the Gson instance from ApplicationModuleProvides with no inputs, rejecting a null
 * result.
 */
package v2.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModuleProvides_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  /**
   * The factory is stateless, so create() hands out one lazily initialized shared instance.
   */
  public static ApplicationModuleProvides_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    private static final ApplicationModuleProvides_ProvideGsonFactory INSTANCE = new ApplicationModuleProvides_ProvideGsonFactory();
  }
}
