/*
 * Ties AddBankCardActivity to Hilt. It registers a context listener in the constructor that
 * injects the activity, and it creates its component manager lazily under a lock. After
 * super.onCreate it links the SavedStateHandleHolder, and in onDestroy it clears that holder. It
 * also wraps the default ViewModel factory so Hilt-provided view models can be created. Calls must
 * follow the lifecycle order: the holder exists only after onCreate, and onDestroy tolerates its
 * absence.
 */
package v2.ui.addbankcard;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for AddBankCardActivity. It extends AppCompatActivity, not BaseActivity: the component
 * injects nothing into this activity.
 */
public abstract class Hilt_AddBankCardActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application is not a GeneratedComponentManager or onCreate has not run,
   * which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AddBankCardActivity() {
    super();
    // The listener fires when the activity gets its context during the base class's onCreate, so
    // members are injected before super.onCreate returns to the subclass.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that owns a generated component can supply the holder; otherwise the
    // activity runs without one.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it receives the activity's default
      // ViewModel creation extras before any view model asks for a SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The holder is read after super.onCreate, by which point injection through the context
    // listener has already taken place.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing after super.onDestroy releases the holder's extras; the null check covers an
    // activity that never reached initSavedStateHandleHolder or ran without a Hilt application.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Same double-checked locking as elsewhere: the lock is taken only until the first manager is
    // stored in the volatile field.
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
    // The flag is set before injecting, so repeated or re-entrant calls inject only once.
    if (!injected) {
      injected = true;
      ((AddBankCardActivity_GeneratedInjector) this.generatedComponent()).injectAddBankCardActivity(UnsafeCasts.<AddBankCardActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass factory, so view models Hilt does not know are
    // still created by the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
