/*
 * Holds typed references to the four child views of the view_option_payment row under its
 * LinearLayout root. Both inflate overloads create the layout and delegate to bind. bind looks up
 * each child by id and builds the binding only when all four are found.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the payment row of view_option_payment.
 */
public final class ViewOptionPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceWithoutDiscount;

  @NonNull
  public final TextView title;

  private ViewOptionPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView price, @NonNull TextView priceWithoutDiscount, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.price = price;
    this.priceWithoutDiscount = priceWithoutDiscount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at this point. Attaching happens in the
    // next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_option_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so leaving the block leaves id on the first child not
    // found. Lookups run in the order icon, price, priceWithoutDiscount, title.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceWithoutDiscount;
      TextView priceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (priceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ViewOptionPaymentBinding((LinearLayout) rootView, icon, price, priceWithoutDiscount,
          title);
    }
    // For example, if price is absent, id still holds R.id.price, and getResourceName yields a
    // name of the form package:id/price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
