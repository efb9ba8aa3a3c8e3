/*
 * Supplies the Dispatchers object, which is the input type of the application CoroutineScope
 * factory. It has no dependencies, delegates to ApplicationModuleProvides and fails with
 * NullPointerException on null.
 */
package v2.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import v2.coroutines.Dispatchers;

public final class ApplicationModuleProvides_ProvideDispatchersFactory implements Factory<Dispatchers> {
  @Override
  public Dispatchers get() {
    return provideDispatchers();
  }

  /**
   * The factory is stateless, so one lazily created instance is shared by every caller.
   */
  public static ApplicationModuleProvides_ProvideDispatchersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dispatchers provideDispatchers() {
    return Preconditions.checkNotNullFromProvides(ApplicationModuleProvides.INSTANCE.provideDispatchers());
  }

  private static final class InstanceHolder {
    private static final ApplicationModuleProvides_ProvideDispatchersFactory INSTANCE = new ApplicationModuleProvides_ProvideDispatchersFactory();
  }
}
