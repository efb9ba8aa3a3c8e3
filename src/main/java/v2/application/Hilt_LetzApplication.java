/*
 * Builds the app's singleton dependency component on demand and injects LetzApplication's fields
 * from it once, at the start of onCreate. componentManager holds the supplier, and
 * generatedComponent returns the component that the manager builds. hiltInternalInject casts that
 * component to the injector interface and passes this application to it.
 */
package v2.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LetzApplication that builds the singleton component and fills its injected members.
 */
public abstract class Hilt_LetzApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds the component with this application as its context module. The manager
   * calls it when the component is first requested.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerLetzApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_LetzApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate(), so LetzApplication's onCreate code finds its fields set.
   */
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag turns repeated calls into no-ops, so fields are injected at most once.
    if (!injected) {
      injected = true;
      ((LetzApplication_GeneratedInjector) generatedComponent()).injectLetzApplication(UnsafeCasts.<LetzApplication>unsafeCast(this));
    }
  }
}
