/*
 * Binds one car class page, fragment_car_class_details_item, which has a text description and an
 * image under a LinearLayout root. inflate builds the page and calls bind. bind looks up the two
 * ids in order and throws on the first that is absent, so the returned binding always has both
 * views.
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
 * Binds the image and description of one car class page, fragment_car_class_details_item.
 */
public final class FragmentCarClassDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * An ImageView looked up by id. The binding loads nothing into it.
   */
  @NonNull
  public final ImageView image;

  private FragmentCarClassDetailsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView image) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarClassDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the page root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarClassDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attach set to false. A non-null parent only supplies layout parameters, and
    // attachToParent adds the view by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_class_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarClassDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each of the two lookups, so a failed one leaves its own id here.
    // description is checked before image.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Both children were found. The cast to LinearLayout still throws a ClassCastException if
      // the root has another type.
      return new FragmentCarClassDetailsItemBinding((LinearLayout) rootView, description, image);
    }
    // Looks up the resource name of the id that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
