/*
 * Binds the generic multi-choice bottom sheet layout, whose root is a ConstraintLayout, to typed
 * references for its button container and its title. inflate creates the view tree and passes the
 * root to bind. bind looks up both children by id and either returns the binding or throws an
 * exception naming the first one that is absent.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

public final class FragmentGenericMultiChoiceBottomSheetStandardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after both lookups have returned non-null views.
   */
  private FragmentGenericMultiChoiceBottomSheetStandardDialogBinding(
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericMultiChoiceBottomSheetStandardDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericMultiChoiceBottomSheetStandardDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the layout's own root comes back even when a parent
    // is given. Attaching, if requested, is done with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_multi_choice_bottom_sheet_standard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericMultiChoiceBottomSheetStandardDialogBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // buttonContainer is checked first, so if both children are absent, the message names
    // buttonContainer.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of any other type
      // throws ClassCastException after both lookups have succeeded.
      return new FragmentGenericMultiChoiceBottomSheetStandardDialogBinding((ConstraintLayout) rootView,
          buttonContainer, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
