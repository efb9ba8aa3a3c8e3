/*
 * Gives typed access to the views of the fragment_order_rating layout. inflate creates the tree
 * and hands it to bind, which resolves six required children by id in a fixed order and then calls
 * the private constructor. The first child that cannot be found ends binding with a
 * NullPointerException carrying that child's resource name, so every public field of a returned
 * instance is non-null. Callers keep the binding and use getRoot as the view to display.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import md.letz.client.R;

import v2.ui.common.ClearTextEditText;

public final class FragmentOrderRatingBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it, and it is the LinearLayout passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView line;

  /**
   * Held as the custom ClearTextEditText type, so the view carrying this id must be that class or
   * a subclass.
   */
  @NonNull
  public final ClearTextEditText messageInput;

  @NonNull
  public final TextView priceContainer;

  @NonNull
  public final MaterialButton rate;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ChipGroup reasonsContainer;

  private FragmentOrderRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView line,
      @NonNull ClearTextEditText messageInput, @NonNull TextView priceContainer,
      @NonNull MaterialButton rate, @NonNull RatingBar ratingBar,
      @NonNull ChipGroup reasonsContainer) {
    this.rootView = rootView;
    this.line = line;
    this.messageInput = messageInput;
    this.priceContainer = priceContainer;
    this.rate = rate;
    this.ratingBar = ratingBar;
    this.reasonsContainer = reasonsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand below, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup comes back null and breaks out, id still
    // names that view for the message below.
    missingId: {
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.messageInput;
      // The result is cast to the declared local type. A view with the right id but a different
      // class throws ClassCastException here rather than breaking out.
      ClearTextEditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      TextView priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.rate;
      MaterialButton rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reasonsContainer;
      ChipGroup reasonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reasonsContainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentOrderRatingBinding((LinearLayout) rootView, line, messageInput,
          priceContainer, rate, ratingBar, reasonsContainer);
    }
    // getResourceName yields the package-qualified name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
