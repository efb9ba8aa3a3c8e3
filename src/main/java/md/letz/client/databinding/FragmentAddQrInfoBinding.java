/*
 * Gives typed access to the back button, the two text inputs and the select button of the
 * fragment_add_qr_info layout. Both inflate overloads build the view tree and hand it to bind,
 * which looks up each child id under the root and either returns a binding with every field filled
 * or throws. The fields are final and set only by the private constructor, so a binding never
 * exists with a missing view.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of fragment_add_qr_info. Its root must be a LinearLayout.
 */
public final class FragmentAddQrInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText pinInput;

  @NonNull
  public final Button select;

  private FragmentAddQrInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull EditText nameInput, @NonNull EditText pinInput, @NonNull Button select) {
    this.rootView = rootView;
    this.back = back;
    this.nameInput = nameInput;
    this.pinInput = pinInput;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddQrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddQrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only lets it build layout
    // parameters for the root, and attaching is done by hand below, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_qr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddQrInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after an early break it still holds the id that was
    // not found. Lookups run in the order back, nameInput, pinInput, select, and only the first
    // absent view is reported.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.pinInput;
      EditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.select;
      Button select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new FragmentAddQrInfoBinding((LinearLayout) rootView, back, nameInput, pinInput,
          select);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
