/*
 * Binds the views of the favourite address details layout, which has a ConstraintLayout root, to
 * public final fields. inflate creates the tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and returns an instance only if all of them are found; otherwise it
 * throws with the resource name of the first one missing. The root doubles as the
 * constraintLayoutDialogActions field, so that field and getRoot return the same view.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

public final class FragmentDetailsFavoriteAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText alias;

  /**
   * Filled from the root by bind, not by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDialogActions;

  @NonNull
  public final ConstraintLayout constraintLayoutEditAddress;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonDelete;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final EditText textEditPorch;

  @NonNull
  public final TextView textViewAddress;

  /**
   * Declared as EditText, so bind requires the view under this id to be an EditText; any other
   * class there fails the cast in bind.
   */
  @NonNull
  public final EditText textViewComment;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed only as View, so bind accepts any widget that carries this id.
   */
  @NonNull
  public final View viewSeparatorAddressAndComment;

  @NonNull
  public final View viewSeparatorNameAndAddress;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentDetailsFavoriteAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText alias, @NonNull ConstraintLayout constraintLayoutDialogActions,
      @NonNull ConstraintLayout constraintLayoutEditAddress, @NonNull ImageButton imageButtonBack,
      @NonNull ImageButton imageButtonDelete, @NonNull ProgressBar loadingView,
      @NonNull MaterialButton save, @NonNull EditText textEditPorch,
      @NonNull TextView textViewAddress, @NonNull EditText textViewComment,
      @NonNull TextView textViewTitle, @NonNull View viewSeparatorAddressAndComment,
      @NonNull View viewSeparatorNameAndAddress) {
    this.rootView = rootView;
    this.alias = alias;
    this.constraintLayoutDialogActions = constraintLayoutDialogActions;
    this.constraintLayoutEditAddress = constraintLayoutEditAddress;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonDelete = imageButtonDelete;
    this.loadingView = loadingView;
    this.save = save;
    this.textEditPorch = textEditPorch;
    this.textViewAddress = textViewAddress;
    this.textViewComment = textViewComment;
    this.textViewTitle = textViewTitle;
    this.viewSeparatorAddressAndComment = viewSeparatorAddressAndComment;
    this.viewSeparatorNameAndAddress = viewSeparatorNameAndAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached.
   */
  @NonNull
  public static FragmentDetailsFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, but attaching is done separately with
   * addView. That step needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentDetailsFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details_favorite_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view, so when several are absent the exception names the
   * earliest one in this order. A found view of the wrong class throws ClassCastException at its
   * assignment.
   */
  @NonNull
  public static FragmentDetailsFavoriteAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alias;
      EditText alias = ViewBindings.findChildViewById(rootView, id);
      if (alias == null) {
        break missingId;
      }

      // The root becomes this field after the alias lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      ConstraintLayout constraintLayoutDialogActions = (ConstraintLayout) rootView;

      id = R.id.constraintLayoutEditAddress;
      ConstraintLayout constraintLayoutEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEditAddress == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonDelete;
      ImageButton imageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDelete == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textEditPorch;
      EditText textEditPorch = ViewBindings.findChildViewById(rootView, id);
      if (textEditPorch == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewComment;
      EditText textViewComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewComment == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparatorAddressAndComment;
      View viewSeparatorAddressAndComment = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorAddressAndComment == null) {
        break missingId;
      }

      id = R.id.viewSeparatorNameAndAddress;
      View viewSeparatorNameAndAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparatorNameAndAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, the same
      // object held by constraintLayoutDialogActions.
      return new FragmentDetailsFavoriteAddressesBinding((ConstraintLayout) rootView, alias,
          constraintLayoutDialogActions, constraintLayoutEditAddress, imageButtonBack,
          imageButtonDelete, loadingView, save, textEditPorch, textViewAddress, textViewComment,
          textViewTitle, viewSeparatorAddressAndComment, viewSeparatorNameAndAddress);
    }
    // Runs only after a break, with id still holding the failing lookup's id; getResourceName
    // turns it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
