/*
 * Holds typed references to the icon, action image, more button and title of a payment-method row.
 * The inflate overloads create view_payment_method_item_v2 and pass it to bind. bind resolves
 * every child by id and returns the binding only if none is missing.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of view_payment_method_item_v2. Its root must be a LinearLayout.
 */
public final class ViewPaymentMethodItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageViewAction;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final TextView title;

  private ViewPaymentMethodItemV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imageViewAction, @NonNull ImageButton more, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.imageViewAction = imageViewAction;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentMethodItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so its layout params apply to the root. Adding the root happens next,
    // and that needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_payment_method_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentMethodItemV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break out of this block reports exactly the
    // child that failed. The search stops at the first one that is absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageViewAction;
      ImageView imageViewAction = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAction == null) {
        break missingId;
      }

      id = R.id.more;
      // more must be an ImageButton; a child with this id of another View type fails the cast of
      // the generic lookup result.
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewPaymentMethodItemV2Binding((LinearLayout) rootView, icon, imageViewAction,
          more, title);
    }
    // If imageViewAction is absent, for example, the message names that id's resource entry and
    // the NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
