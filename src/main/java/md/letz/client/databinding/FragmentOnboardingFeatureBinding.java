/*
 * Binds the onboarding feature layout to typed references for its description, image, line,
 * options, points and title. The layout's root is a LinearLayout. inflate builds the tree from
 * R.layout.fragment_onboarding_feature and passes the root to bind. bind looks up the six children
 * in a fixed order and either returns the binding or throws a NullPointerException naming the
 * first missing id.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

public final class FragmentOnboardingFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Declared as a plain View, so a view of any class with this id is accepted and no cast can fail
   * for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView options;

  /**
   * A FrameLayout, so the view with this id must be a FrameLayout or a subclass of it, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout points;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after all six lookups have returned non-null views.
   */
  private FragmentOnboardingFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull View line,
      @NonNull TextView options, @NonNull FrameLayout points, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.line = line;
    this.options = options;
    this.points = points;
    this.title = title;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, so the layout's root comes back rather than
   * parent. parent must be non-null whenever attachToParent is true, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentOnboardingFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks the ids in the order description, image, line, options, points, title and stores each
    // one in id before looking it up. The first null breaks out, so, for example, a layout lacking
    // both image and title produces a message naming image.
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.points;
      FrameLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another type fails with ClassCastException rather than with the missing-view exception.
      return new FragmentOnboardingFeatureBinding((LinearLayout) rootView, description, image, line,
          options, points, title);
    }
    // This line is reached only through a break, with id naming the first absent view.
    // getResourceName expands that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
