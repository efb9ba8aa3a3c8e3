/*
 * Holds typed references to the back button, the two email fields, the error text, the progress
 * bar and the save button of the add-email screen. inflate builds fragment_add_email and passes it
 * to bind. bind looks up six children in field order and returns a holder only when all exist, and
 * otherwise throws, naming the first missing ID.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of fragment_add_email. Its root must be a LinearLayout.
 */
public final class FragmentAddEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final EditText confirmEmail;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button save;

  private FragmentAddEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull EditText confirmEmail, @NonNull EditText email, @NonNull TextView error,
      @NonNull ProgressBar progressBar, @NonNull Button save) {
    this.rootView = rootView;
    this.back = back;
    this.confirmEmail = confirmEmail;
    this.email = email;
    this.error = error;
    this.progressBar = progressBar;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. The view is added afterwards if attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves the failing ID in place for the
      // message.
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // confirmEmail is searched before email. If both are missing, the error names confirmEmail.
      id = R.id.confirmEmail;
      EditText confirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      // error is a TextView. A view of another class under this ID throws ClassCastException at
      // the assignment.
      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all six lookups succeed.
      return new FragmentAddEmailBinding((LinearLayout) rootView, back, confirmEmail, email, error,
          progressBar, save);
    }
    // For example, a layout without save produces a message ending in :id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
