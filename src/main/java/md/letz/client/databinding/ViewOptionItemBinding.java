/*
 * Gives typed access to the icon, image switcher and title of the view_option_item layout. inflate
 * builds the LinearLayout root and passes it to bind. bind checks the three ids in the order icon,
 * switcher, title and throws naming the first one absent. The resulting holder keeps fixed
 * references, so repeated changes through its fields act on the same views.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the icon, title and switcher of view_option_item, the content of OptionItemView.
 */
public final class ViewOptionItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * An ImageSwitcher, which animates between its two child image views when a new image is set.
   */
  @NonNull
  public final ImageSwitcher switcher;

  @NonNull
  public final TextView title;

  private ViewOptionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageSwitcher switcher, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than the parent, which is what bind
    // casts and searches.
    View root = inflater.inflate(R.layout.view_option_item, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives one error exit for all three lookups. id tells which lookup failed.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.switcher;
      // A view with this id of another class throws ClassCastException here instead of taking the
      // missing-id path.
      ImageSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when icon, switcher and title all exist. The root must be a LinearLayout.
      return new ViewOptionItemBinding((LinearLayout) rootView, icon, switcher, title);
    }
    // For example, if switcher is absent, the message is "Missing required view with ID:
    // package:id/switcher".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
