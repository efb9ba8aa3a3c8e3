/*
 * Binds the card name editing layout, which has a LinearLayout root, to typed fields. inflate
 * builds the tree and delegates to bind, which finds each child by id and builds the instance only
 * if all are present; otherwise it throws with the resource name of the first missing id.
 * contentLayout is the root itself, so it and getRoot return the same view.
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

import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

import v2.ui.common.ClearTextEditText;

public final class FragmentEditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Typed as ClearTextEditText, so the view under this id must be of that class or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ClearTextEditText cardNameInput;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView line;

  @NonNull
  public final MaterialButton save;

  private FragmentEditCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull ClearTextEditText cardNameInput, @NonNull LinearLayout contentLayout,
      @NonNull TextView label, @NonNull ImageView line, @NonNull MaterialButton save) {
    this.rootView = rootView;
    this.back = back;
    this.cardNameInput = cardNameInput;
    this.contentLayout = contentLayout;
    this.label = label;
    this.line = line;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation; attaching is done separately with
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardNameInput;
      ClearTextEditText cardNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNameInput == null) {
        break missingId;
      }

      // The root becomes contentLayout once back and cardNameInput are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new FragmentEditCardBinding((LinearLayout) rootView, back, cardNameInput, contentLayout,
          label, line, save);
    }
    // If label is missing, for example, id still holds R.id.label from its last assignment, and
    // the message ends in id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
