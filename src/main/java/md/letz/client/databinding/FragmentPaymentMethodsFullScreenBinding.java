/*
 * Gives typed access to the views of the full-screen payment methods layout; two of them are
 * included rows, each wrapped in a nested ViewPaymentMethodItemV2Binding. The inflate overloads
 * create the tree and hand its root to bind. bind checks seven ids in a fixed order, binds each
 * included row right after finding it, and constructs the instance only when all seven are
 * present. The first missing id aborts bind with a NullPointerException naming it.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of fragment_payment_methods_full_screen. Its root must be a LinearLayout.
 */
public final class FragmentPaymentMethodsFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the row found at R.id.addPaymentMethod; that row's inner views are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final ViewPaymentMethodItemV2Binding addPaymentMethod;

  @NonNull
  public final ImageButton back;

  /**
   * Built the same way as addPaymentMethod, from the view found at R.id.cash.
   */
  @NonNull
  public final ViewPaymentMethodItemV2Binding cash;

  @NonNull
  public final TextView error;

  @NonNull
  public final LinearLayout paymentMethodsContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * As with paymentMethodsContainer, bind only checks that this container exists; none of its
   * children are bound by this class.
   */
  @NonNull
  public final LinearLayout userCardsContainer;

  private FragmentPaymentMethodsFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPaymentMethodItemV2Binding addPaymentMethod, @NonNull ImageButton back,
      @NonNull ViewPaymentMethodItemV2Binding cash, @NonNull TextView error,
      @NonNull LinearLayout paymentMethodsContainer, @NonNull ProgressBar progress,
      @NonNull LinearLayout userCardsContainer) {
    this.rootView = rootView;
    this.addPaymentMethod = addPaymentMethod;
    this.back = back;
    this.cash = cash;
    this.error = error;
    this.paymentMethodsContainer = paymentMethodsContainer;
    this.progress = progress;
    this.userCardsContainer = userCardsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are built for it; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_methods_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the first missing view;
    // the lookups after it never run.
    missingId: {
      id = R.id.addPaymentMethod;
      View addPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethod == null) {
        break missingId;
      }
      // Bound before back is looked up, so if a later lookup fails, this nested binding is simply
      // discarded with the rest.
      ViewPaymentMethodItemV2Binding binding_addPaymentMethod =
          ViewPaymentMethodItemV2Binding.bind(addPaymentMethod);

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cash;
      View cash = ViewBindings.findChildViewById(rootView, id);
      if (cash == null) {
        break missingId;
      }
      ViewPaymentMethodItemV2Binding binding_cash = ViewPaymentMethodItemV2Binding.bind(cash);

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.paymentMethodsContainer;
      LinearLayout paymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.userCardsContainer;
      LinearLayout userCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (userCardsContainer == null) {
        break missingId;
      }

      // All seven lookups succeeded; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new FragmentPaymentMethodsFullScreenBinding((LinearLayout) rootView,
          binding_addPaymentMethod, back, binding_cash, error, paymentMethodsContainer, progress,
          userCardsContainer);
    }
    // Example: if every view except cash exists, id is R.id.cash here, and the message ends with
    // its resource name, in package:id/cash form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
