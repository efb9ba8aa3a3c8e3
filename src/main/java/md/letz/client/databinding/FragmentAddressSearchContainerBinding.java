/*
 * Wraps the FrameLayout root of fragment_address_search_container, which exposes no child views.
 * bind looks nothing up by id: it only checks the argument for null and casts it. Both inflate
 * overloads end in bind.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import md.letz.client.R;

/**
 * Binds fragment_address_search_container, an empty FrameLayout that hosts the address search sheet.
 */
public final class FragmentAddressSearchContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAddressSearchContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, when given, only supplies layout parameters, and
    // attachToParent adds the view by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchContainerBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming the argument. A root that is not a FrameLayout gets past
    // this check but fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAddressSearchContainerBinding((FrameLayout) rootView);
  }
}
