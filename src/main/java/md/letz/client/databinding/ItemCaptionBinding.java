/*
 * Wraps item_caption, whose single TextView serves as both the root and the title, so bind needs
 * no child lookup and cannot fail for a missing id.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import md.letz.client.R;

/**
 * Binds item_caption, whose root TextView is the title.
 */
public final class ItemCaptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemCaptionBinding(@NonNull TextView rootView, @NonNull TextView title) {
    // rootView and title are given the same object by bind, so either field can be used to change
    // the caption.
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_caption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaptionBinding bind(@NonNull View rootView) {
    // This check is needed because casting null to TextView succeeds. Without it, a null root
    // would produce a binding whose root and title are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title. A root of any other view type throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new ItemCaptionBinding((TextView) rootView, title);
  }
}
