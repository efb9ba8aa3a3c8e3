/*
 * Provides a MonitorConnectivityStatus built from an Android Context. get() fetches the Context,
 * then the static provideMonitorConnectivityStatus delegates to ApplicationModuleProvides and
 * throws NullPointerException if it yields null.
 */
package v2.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import v2.util.MonitorConnectivityStatus;

public final class ApplicationModuleProvides_ProvideMonitorConnectivityStatusFactory implements Factory<MonitorConnectivityStatus> {
  private final Provider<Context> contextProvider;

  public ApplicationModuleProvides_ProvideMonitorConnectivityStatusFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached: two calls produce two module invocations, so a single shared monitor has to
   * come from whatever wraps this factory.
   */
  @Override
  public MonitorConnectivityStatus get() {
    return provideMonitorConnectivityStatus(contextProvider.get());
  }

  public static ApplicationModuleProvides_ProvideMonitorConnectivityStatusFactory create(Provider<Context> contextProvider) {
    return new ApplicationModuleProvides_ProvideMonitorConnectivityStatusFactory(contextProvider);
  }

  public static MonitorConnectivityStatus provideMonitorConnectivityStatus(Context context) {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideMonitorConnectivityStatus(context));
  }
}
