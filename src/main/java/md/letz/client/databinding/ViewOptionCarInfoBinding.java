/*
 * Wraps view_option_car_info, giving typed access to its brand-and-color text, registration number
 * text and icon. inflate creates the LinearLayout root and hands it to bind. bind looks the three
 * ids up in the order carBrandAndColor, carRegNumber, icon and returns a holder only when all
 * three exist. Otherwise it throws a NullPointerException naming the first one absent.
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
 * Binds the car row of view_option_car_info.
 */
public final class ViewOptionCarInfoBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carBrandAndColor;

  @NonNull
  public final TextView carRegNumber;

  @NonNull
  public final ImageView icon;

  /**
   * Private. bind is the only caller, and it passes only non-null views.
   */
  private ViewOptionCarInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carBrandAndColor, @NonNull TextView carRegNumber, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.carBrandAndColor = carBrandAndColor;
    this.carRegNumber = carRegNumber;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs.
    // Attaching happens only on request below.
    View root = inflater.inflate(R.layout.view_option_car_info, parent, false);
    // addView on a null parent throws, so a parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionCarInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that returned null.
    missingId: {
      id = R.id.carBrandAndColor;
      TextView carBrandAndColor = ViewBindings.findChildViewById(rootView, id);
      if (carBrandAndColor == null) {
        break missingId;
      }

      id = R.id.carRegNumber;
      TextView carRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (carRegNumber == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires a LinearLayout root.
      return new ViewOptionCarInfoBinding((LinearLayout) rootView, carBrandAndColor, carRegNumber, icon);
    }
    // For example, a missing carRegNumber gives "Missing required view with ID:
    // package:id/carRegNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
