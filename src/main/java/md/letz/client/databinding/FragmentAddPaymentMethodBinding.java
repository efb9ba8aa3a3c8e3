/*
 * Binds the back button and the payment-method container of fragment_add_payment_method. inflate
 * builds the tree and passes it to bind. bind looks up both children in order and returns a holder
 * only if neither is missing, and otherwise throws, naming the absent ID.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of fragment_add_payment_method. Its root must be a LinearLayout.
 */
public final class FragmentAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * A child found by ID, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout paymentMethodsContainer;

  private FragmentAddPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout paymentMethodsContainer) {
    this.rootView = rootView;
    this.back = back;
    this.paymentMethodsContainer = paymentMethodsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // back is searched first, so when both views are missing the exception names back.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The assignment casts to LinearLayout. A container of another type under this ID throws
      // ClassCastException here.
      id = R.id.paymentMethodsContainer;
      LinearLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      // The root cast comes last, after both lookups have passed.
      return new FragmentAddPaymentMethodBinding((LinearLayout) rootView, back,
          paymentMethodsContainer);
    }
    // id holds the ID that returned null. Its full resource name, such as one ending in
    // :id/paymentMethodsContainer, goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
