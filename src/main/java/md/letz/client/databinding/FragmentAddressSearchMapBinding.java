/*
 * Exposes the text, button, image and container views of fragment_address_search_map, together
 * with its MotionLayout root, as final fields. inflate creates the tree and hands it to bind. bind
 * resolves nine child ids in a fixed order and throws on the first absent one, so callers only
 * ever receive a complete binding. The root is stored twice, as rootView for getRoot and as the
 * public motion field, and both refer to the same object.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

/**
 * Binds fragment_address_search_map. The motion field and getRoot() return the same MotionLayout.
 */
public final class FragmentAddressSearchMapBinding implements ViewBinding {
  /**
   * The same instance as motion. Code that works with the MotionLayout can reach it through either
   * getRoot or the field.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton location;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final ImageView markerBottom;

  /**
   * Not found by id. bind assigns the cast root itself, so this field can never cause the
   * missing-view exception.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final MaterialButton select;

  @NonNull
  public final TextView subAddress;

  @NonNull
  public final TextView title;

  private FragmentAddressSearchMapBinding(@NonNull MotionLayout rootView, @NonNull TextView address,
      @NonNull ImageButton back, @NonNull LinearLayout container, @NonNull ImageButton location,
      @NonNull ImageView marker, @NonNull ImageView markerBottom, @NonNull MotionLayout motion,
      @NonNull MaterialButton select, @NonNull TextView subAddress, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.back = back;
    this.container = container;
    this.location = location;
    this.marker = marker;
    this.markerBottom = markerBottom;
    this.motion = motion;
    this.select = select;
    this.subAddress = subAddress;
    this.title = title;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root receives no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent only shapes the root's layout parameters, and
    // attachToParent triggers the manual addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so the exception below can name whichever view was
    // missing. motion is the only field of the ten not checked here, because it is the root rather
    // than a child.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.location;
      ImageButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.markerBottom;
      ImageView markerBottom = ViewBindings.findChildViewById(rootView, id);
      if (markerBottom == null) {
        break missingId;
      }

      // The root cast sits between the lookups. If rootView is not a MotionLayout, this throws a
      // ClassCastException before select, subAddress and title are checked.
      MotionLayout motion = (MotionLayout) rootView;

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.subAddress;
      TextView subAddress = ViewBindings.findChildViewById(rootView, id);
      if (subAddress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentAddressSearchMapBinding((MotionLayout) rootView, address, back, container,
          location, marker, markerBottom, motion, select, subAddress, title);
    }
    // Reached only through a break. For example, a layout lacking markerBottom stops at that
    // lookup, and the message reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
