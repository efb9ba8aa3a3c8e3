/*
 * Binds the favourite addresses list screen, which has a ConstraintLayout root, to typed fields.
 * inflate creates the tree and hands its root to bind. bind checks each child id in order and
 * returns an instance only if all are found; otherwise it throws with the first missing id's
 * resource name. constraintLayoutDialogActions is the root itself, so it and getRoot return the
 * same view.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

public final class FragmentFavoriteAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: bind assigns the root here, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDialogActions;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ListView listViewAddresses;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView textViewTitle;

  private FragmentFavoriteAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutDialogActions,
      @NonNull ImageButton imageButtonBack, @NonNull ListView listViewAddresses,
      @NonNull ProgressBar loadingView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutDialogActions = constraintLayoutDialogActions;
    this.imageButtonBack = imageButtonBack;
    this.listViewAddresses = listViewAddresses;
    this.loadingView = loadingView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params while inflating; with attachToParent true, addView
   * attaches the root afterwards and needs a non-null parent.
   */
  @NonNull
  public static FragmentFavoriteAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteAddressesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root cast comes first, before id is assigned, so a root of the wrong class fails with
      // ClassCastException before any lookup is tried.
      ConstraintLayout constraintLayoutDialogActions = (ConstraintLayout) rootView;

      // findChildViewById scans only the descendants of the root and returns null when no view
      // carries the id, which triggers the break.
      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.listViewAddresses;
      ListView listViewAddresses = ViewBindings.findChildViewById(rootView, id);
      if (listViewAddresses == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new FragmentFavoriteAddressesBinding((ConstraintLayout) rootView,
          constraintLayoutDialogActions, imageButtonBack, listViewAddresses, loadingView,
          textViewTitle);
    }
    // Runs only after a break: id holds the id that failed, for example R.id.listViewAddresses
    // when the list is absent, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
