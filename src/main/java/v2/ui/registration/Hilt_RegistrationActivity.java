/*
 * Base class for RegistrationActivity that injects its dependencies once the activity first has a
 * context. The constructor registers a context-available listener that calls inject(). inject()
 * casts this activity's component to RegistrationActivity_GeneratedInjector and passes the
 * activity itself in.
 */
package v2.ui.registration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import v2.ui.base.BaseActivity;

public abstract class Hilt_RegistrationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_RegistrationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component is not expected to be reachable
    // while the activity is still being constructed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so later calls are no-ops and injection runs at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((RegistrationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RegistrationActivity>unsafeCast(this)).generatedComponent()).injectRegistrationActivity(UnsafeCasts.<RegistrationActivity>unsafeCast(this));
    }
  }
}
