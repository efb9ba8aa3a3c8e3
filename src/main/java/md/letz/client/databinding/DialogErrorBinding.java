/*
 * Binds the message text and close button of the error dialog layout to typed fields. inflate
 * builds dialog_error and hands the tree to bind. bind finds both children by ID and returns a
 * holder, or throws with the name of the first one missing.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

/**
 * Binds the message and close button of dialog_error.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView errorMessage;

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton close,
      @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.close = close;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so only layout params come from the parent. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // close is checked before errorMessage. If both are missing, the exception names close.
      id = R.id.close;
      // The assignment casts to MaterialButton. A plain Button under this ID would throw
      // ClassCastException rather than the missing-view error.
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The root LinearLayout cast comes after both lookups. A wrong root type fails only once the
      // children have been found.
      return new DialogErrorBinding((LinearLayout) rootView, close, errorMessage);
    }
    // Only reached through a break. id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
