/*
 * Supplies the Interceptor that the OkHttpClient factory takes, straight from
 * NetworkModuleProvides with no inputs; null is rejected with NullPointerException.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModuleProvides_ProvideLoggingInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideLoggingInterceptor();
  }

  public static NetworkModuleProvides_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModuleProvides.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * Created lazily on the first create() through JVM class initialization, then shared.
   */
  private static final class InstanceHolder {
    private static final NetworkModuleProvides_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModuleProvides_ProvideLoggingInterceptorFactory();
  }
}
