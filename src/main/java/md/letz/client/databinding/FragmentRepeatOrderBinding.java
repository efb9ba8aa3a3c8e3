/*
 * Turns an inflated fragment_repeat_order tree into an object with five typed view fields plus the
 * root. Both inflate overloads end in bind, which checks the five ids in a fixed order and returns
 * an instance only when every one is found. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
 * Binds the image, texts and button container of fragment_repeat_order.
 */
public final class FragmentRepeatOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * bind only checks that this container exists; its children, if any, are not bound by this
   * class.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private FragmentRepeatOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView image, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.image = image;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached, and its layout_ attributes yield no
    // parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_repeat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if backButton, buttonContainer and image exist but message does not, control breaks
    // out with id equal to R.id.message, and title is never searched.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached with all five views found; the root must be a LinearLayout for this cast.
      return new FragmentRepeatOrderBinding((LinearLayout) rootView, backButton, buttonContainer, image,
          message, title);
    }
    // The message ends with the missing view's resource name, for example package:id/message in
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
