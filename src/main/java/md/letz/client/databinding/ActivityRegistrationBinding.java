/*
 * Wraps the registration screen, whose whole layout is a single fragment container, so no child
 * lookups are needed. inflate builds activity_registration, and bind only checks for null and
 * casts the root.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import md.letz.client.R;

/**
 * Binds the views of activity_registration. Its root must be a FragmentContainerView, which is
 * also registrationNavHost.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView registrationNavHost;

  private ActivityRegistrationBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView registrationNavHost) {
    this.rootView = rootView;
    this.registrationNavHost = registrationNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent is a separate step. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // With no IDs to search there is no missing-view path. A null root and a wrong root type are
    // the only failures.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root other than a FragmentContainerView. Both
    // fields end up as the same instance.
    FragmentContainerView registrationNavHost = (FragmentContainerView) rootView;

    return new ActivityRegistrationBinding((FragmentContainerView) rootView, registrationNavHost);
  }
}
