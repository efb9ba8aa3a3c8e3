/*
 * Produces a holder for a layout that has no child views to look up. inflate builds
 * card_view_addresses, and bind returns the root under two names.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import md.letz.client.R;

/**
 * Binds card_view_addresses, whose root LinearLayout is the inputContainer of the address rows.
 */
public final class CardViewAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout instance as rootView.
   */
  @NonNull
  public final LinearLayout inputContainer;

  private CardViewAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputContainer) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only on request. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.card_view_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewAddressesBinding bind(@NonNull View rootView) {
    // Only a null root or a root that is not a LinearLayout can make bind fail, since no IDs are
    // searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any other root type.
    LinearLayout inputContainer = (LinearLayout) rootView;

    return new CardViewAddressesBinding((LinearLayout) rootView, inputContainer);
  }
}
