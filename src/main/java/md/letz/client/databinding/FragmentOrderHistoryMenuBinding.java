/*
 * Binds the views of the fragment_order_history_menu layout to typed fields, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass it to bind, and bind
 * also works on a tree that is already inflated. bind finds the four required children by id and
 * only then constructs the instance. If any child is absent it throws instead, so a returned
 * binding never holds a null field.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

public final class FragmentOrderHistoryMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ScrollView multiChoiceDialogContainer;

  @NonNull
  public final TextView textView;

  private FragmentOrderHistoryMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout buttonContainer,
      @NonNull ScrollView multiChoiceDialogContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.multiChoiceDialogContainer = multiChoiceDialogContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHistoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHistoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout params, and attaching is
    // always done by the explicit addView below. With attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_order_history_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHistoryMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first view not
    // found. For example, a missing buttonContainer skips the later lookups and its name ends up
    // in the error.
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

      id = R.id.multiChoiceDialogContainer;
      ScrollView multiChoiceDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiChoiceDialogContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentOrderHistoryMenuBinding((LinearLayout) rootView, backButton,
          buttonContainer, multiChoiceDialogContainer, textView);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
