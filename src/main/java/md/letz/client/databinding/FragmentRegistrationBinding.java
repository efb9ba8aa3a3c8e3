/*
 * Turns an inflated fragment_registration tree into an object whose typed fields include a
 * CountryCodePicker from the com.hbb20 library alongside plain platform widgets. Both inflate
 * overloads end in bind, which checks seven ids in a fixed order and builds the instance only when
 * all are present. The first missing id ends bind with a NullPointerException naming it.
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

import com.hbb20.CountryCodePicker;

import md.letz.client.R;

/**
 * Binds the views of fragment_registration. Its root must be a LinearLayout.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at R.id.countryCodePicker must be a CountryCodePicker or a subclass, or the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView error;

  /**
   * Typed as the base Button, so any Button subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView termsAndConditions;

  private FragmentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull ImageButton delete,
      @NonNull TextView error, @NonNull Button nextButton, @NonNull EditText phone,
      @NonNull ProgressBar progressBar, @NonNull TextView termsAndConditions) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.delete = delete;
    this.error = error;
    this.nextButton = nextButton;
    this.phone = phone;
    this.progressBar = progressBar;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds the root's layout params for that parent without attaching
    // it; addView attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the first view not found.
    // Example: a layout with no R.id.phone exits here with id equal to R.id.phone, leaving
    // progressBar and termsAndConditions unchecked.
    missingId: {
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.termsAndConditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // All seven views were found; a root that is not a LinearLayout fails this cast.
      return new FragmentRegistrationBinding((LinearLayout) rootView, countryCodePicker, delete,
          error, nextButton, phone, progressBar, termsAndConditions);
    }
    // getResourceName yields the package:type/entry name, so the example's message ends with
    // :id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
