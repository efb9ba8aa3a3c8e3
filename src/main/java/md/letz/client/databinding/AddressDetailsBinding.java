/*
 * Gives typed access to the departure and destination labels, the porch field, the comment row,
 * the add button and an inner layout of the address block. inflate builds address_details, and
 * bind collects seven children in field order. The constructor runs only once all seven are found,
 * so no field of a built holder is null.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binds the address block of address_details, included as addressDetails in the create-order and order-state screens.
 */
public final class AddressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by ID, distinct from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView destination;

  @NonNull
  public final EditText textEditPorch;

  @NonNull
  public final TextView textViewComment;

  private AddressDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull ImageButton buttonAdd, @NonNull ImageView commentIcon, @NonNull TextView departure,
      @NonNull TextView destination, @NonNull EditText textEditPorch,
      @NonNull TextView textViewComment) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.buttonAdd = buttonAdd;
    this.commentIcon = commentIcon;
    this.departure = departure;
    this.destination = destination;
    this.textEditPorch = textEditPorch;
    this.textViewComment = textViewComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes the parent only for layout params. attachToParent true then adds the view and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.address_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup overwrites id before searching. A break therefore leaves id pointing at
      // exactly the view that was not found.
      id = R.id.baseLayout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.textEditPorch;
      // textEditPorch must be an EditText. A view of another type with this ID throws
      // ClassCastException at this assignment, not the missing-view error.
      EditText textEditPorch = ViewBindings.findChildViewById(rootView, id);
      if (textEditPorch == null) {
        break missingId;
      }

      id = R.id.textViewComment;
      TextView textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a LinearLayout is detected only after all seven
      // lookups pass.
      return new AddressDetailsBinding((LinearLayout) rootView, baseLayout, buttonAdd, commentIcon,
          departure, destination, textEditPorch, textViewComment);
    }
    // getResourceName turns the failing id into its full name. For example, a missing
    // textViewComment gives a message ending in :id/textViewComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
