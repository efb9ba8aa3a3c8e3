/*
 * Wraps one receipt_item_view row, exposing its label and value text views so callers can fill a
 * receipt line without searching the tree. inflate creates the LinearLayout root, attaches it if
 * asked, and passes it to bind. bind requires both ids and throws on the first one absent,
 * itemLabel before itemValue.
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

import md.letz.client.R;

/**
 * Binds the label and value of one receipt row, receipt_item_view.
 */
public final class ReceiptItemViewBinding implements ViewBinding {
  /**
   * Private. getRoot returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemLabel;

  @NonNull
  public final TextView itemValue;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private ReceiptItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemLabel,
      @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemLabel = itemLabel;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row's layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root, which bind expects. The parent still
    // contributes layout params.
    View root = inflater.inflate(R.layout.receipt_item_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id records the lookup in progress, so the error path can name the absent view.
    missingId: {
      id = R.id.itemLabel;
      TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      // Reached only if both text views exist. The cast requires a LinearLayout root.
      return new ReceiptItemViewBinding((LinearLayout) rootView, itemLabel, itemValue);
    }
    // For example, a row with itemLabel but no itemValue throws "Missing required view with ID:
    // package:id/itemValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
