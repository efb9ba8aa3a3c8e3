/*
 * Supplies the Hilt component for a LifecycleService subclass and injects it. The component
 * manager is created lazily on first use. onCreate injects through the generated component before
 * handing control to LifecycleService.
 */
package v2.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for Service that fills its injected members before Service's onCreate code runs.
 */
public abstract class Hilt_Service extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * volatile, together with componentManagerLock, lets componentManager() publish the manager once
   * across threads without locking on every read.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_Service() {
    super();
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that injected fields are already set when lifecycle
    // observers registered by the superclass start running.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips synchronisation once the manager exists, and
    // the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means a second onCreate-driven call, or a call from inside
      // injection, does not inject again.
      injected = true;
      ((Service_GeneratedInjector) this.generatedComponent()).injectService(UnsafeCasts.<Service>unsafeCast(this));
    }
  }
}
