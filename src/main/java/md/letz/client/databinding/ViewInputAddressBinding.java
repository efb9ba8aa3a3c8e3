/*
 * Gives typed access to the eight child views of one view_input_address row: the text field,
 * clear, map and leading icons, a constraint Group, and three plain divider views. inflate builds
 * the ConstraintLayout root, attaches it if asked, and always passes it to bind. bind resolves the
 * ids in a fixed alphabetical order and builds the holder only when all are present. Otherwise it
 * throws naming the first one absent. Every field is final and non-null, tied to the one view tree
 * given to bind.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds one address row of view_input_address.
 */
public final class ViewInputAddressBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout. bind casts the root to it, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The editable address field. The binding only references it, and text watchers or listeners are
   * attached by callers.
   */
  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView clear;

  /**
   * A ConstraintLayout Group. Setting its visibility applies the same visibility to every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupMapSeparator;

  @NonNull
  public final ImageView icon;

  /**
   * lineBottom, lineTop and separatorHorizontal are typed as plain View, so any view class with
   * these ids satisfies bind.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final View separatorHorizontal;

  private ViewInputAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText addressInput, @NonNull ImageView clear, @NonNull Group groupMapSeparator,
      @NonNull ImageView icon, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull ImageView mapIcon, @NonNull View separatorHorizontal) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.clear = clear;
    this.groupMapSeparator = groupMapSeparator;
    this.icon = icon;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.mapIcon = mapIcon;
    this.separatorHorizontal = separatorHorizontal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params from the layout are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root itself, so bind can cast it. Attaching
    // is a separate step below.
    View root = inflater.inflate(R.layout.view_input_address, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups, each recording its id before searching, so the error path after the block can
    // name the view that returned null.
    missingId: {
      id = R.id.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.groupMapSeparator;
      // A Group is found like any other child view. A view with this id that is not a Group throws
      // ClassCastException rather than returning null.
      Group groupMapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (groupMapSeparator == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.separatorHorizontal;
      View separatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (separatorHorizontal == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded. The ConstraintLayout cast is the final
      // requirement.
      return new ViewInputAddressBinding((ConstraintLayout) rootView, addressInput, clear,
          groupMapSeparator, icon, lineBottom, lineTop, mapIcon, separatorHorizontal);
    }
    // For example, if clear is missing, id is R.id.clear, and the message reads "Missing required
    // view with ID: package:id/clear".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
