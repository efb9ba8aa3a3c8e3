/*
 * Gives typed access to the card, image, label, two price texts and loading shimmer of one
 * item_car_class entry. inflate creates the FrameLayout root, adds it to a parent if asked, and
 * always passes it to bind. bind finds six children by id in a fixed order and builds the holder
 * only when all six exist. Otherwise it throws a NullPointerException that names the first absent
 * id. The fields are final, so a binding stays tied to the one view tree it was built from.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import md.letz.client.R;

/**
 * Binds one car class card of item_car_class.
 */
public final class ItemCarClassBinding implements ViewBinding {
  /**
   * Typed as FrameLayout. bind casts the root to this type, so the layout root must be a
   * FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Material Components card, so card-specific state such as strokes or checked state can be set
   * through it.
   */
  @NonNull
  public final MaterialCardView carClassContainer;

  @NonNull
  public final ImageView carClassImage;

  @NonNull
  public final TextView carClassLabel;

  @NonNull
  public final TextView carClassPrice;

  /**
   * A second price text alongside carClassPrice. bind requires it to exist even when no discount
   * applies.
   */
  @NonNull
  public final TextView carClassPriceWithoutDiscount;

  /**
   * A Facebook Shimmer container. It can show a placeholder effect with startShimmer and
   * stopShimmer while a price is pending.
   */
  @NonNull
  public final ShimmerFrameLayout priceLoading;

  private ItemCarClassBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView carClassContainer, @NonNull ImageView carClassImage,
      @NonNull TextView carClassLabel, @NonNull TextView carClassPrice,
      @NonNull TextView carClassPriceWithoutDiscount, @NonNull ShimmerFrameLayout priceLoading) {
    this.rootView = rootView;
    this.carClassContainer = carClassContainer;
    this.carClassImage = carClassImage;
    this.carClassLabel = carClassLabel;
    this.carClassPrice = carClassPrice;
    this.carClassPriceWithoutDiscount = carClassPriceWithoutDiscount;
    this.priceLoading = priceLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params for the root FrameLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the FrameLayout root, whatever parent is
    // given. addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_car_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break target skips construction. After a break, id holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.carClassContainer;
      MaterialCardView carClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (carClassContainer == null) {
        break missingId;
      }

      id = R.id.carClassImage;
      ImageView carClassImage = ViewBindings.findChildViewById(rootView, id);
      if (carClassImage == null) {
        break missingId;
      }

      id = R.id.carClassLabel;
      TextView carClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (carClassLabel == null) {
        break missingId;
      }

      id = R.id.carClassPrice;
      TextView carClassPrice = ViewBindings.findChildViewById(rootView, id);
      if (carClassPrice == null) {
        break missingId;
      }

      id = R.id.carClassPriceWithoutDiscount;
      TextView carClassPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (carClassPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.priceLoading;
      // findChildViewById returns the view as the requested type. A view with this id that is not
      // a ShimmerFrameLayout fails with ClassCastException rather than null.
      ShimmerFrameLayout priceLoading = ViewBindings.findChildViewById(rootView, id);
      if (priceLoading == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemCarClassBinding((FrameLayout) rootView, carClassContainer, carClassImage,
          carClassLabel, carClassPrice, carClassPriceWithoutDiscount, priceLoading);
    }
    // For example, with priceLoading absent and the other five present, the message is "Missing
    // required view with ID: package:id/priceLoading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
