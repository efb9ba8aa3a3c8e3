/*
 * Exposes the views of fragment_code_confirmation as final fields: a back button, a CodeInputView,
 * an error text, a next button, a phone number hint, a ProgressBar and a resend text, under a
 * LinearLayout root. inflate creates the tree and always goes through bind. bind resolves the
 * seven ids in a fixed order and throws, naming the first one it cannot find, so a returned
 * binding has every view.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raycoarana.codeinputview.CodeInputView;

import md.letz.client.R;

/**
 * Binds the views of fragment_code_confirmation. Its root must be a LinearLayout.
 */
public final class FragmentCodeConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  /**
   * Typed as CodeInputView from the imported com.raycoarana library. If the layout gives this id
   * to another class, bind fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final CodeInputView codeInput;

  @NonNull
  public final TextView error;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView phoneNumberHint;

  /**
   * A plain ProgressBar found by id. Its visibility and progress are left to the caller.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resendCode;

  private FragmentCodeConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull CodeInputView codeInput, @NonNull TextView error,
      @NonNull Button nextButton, @NonNull TextView phoneNumberHint,
      @NonNull ProgressBar progressBar, @NonNull TextView resendCode) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.codeInput = codeInput;
    this.error = error;
    this.nextButton = nextButton;
    this.phoneNumberHint = phoneNumberHint;
    this.progressBar = progressBar;
    this.resendCode = resendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller adds the root to a container and the root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only drives layout parameters, and true for
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_code_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, from backButton through resendCode, so after a break it
    // holds the id of the first view not found.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.codeInput;
      CodeInputView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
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

      id = R.id.phoneNumberHint;
      TextView phoneNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHint == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a LinearLayout for this cast.
      return new FragmentCodeConfirmationBinding((LinearLayout) rootView, backButton, codeInput,
          error, nextButton, phoneNumberHint, progressBar, resendCode);
    }
    // Maps the remaining id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
