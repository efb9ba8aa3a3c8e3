/*
 * Turns an inflated fragment_qr tree into an object with typed final fields for a back button, a
 * label and an image. Both inflate overloads end in bind, which checks the three ids in order and
 * throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of fragment_qr. Its root must be a LinearLayout.
 */
public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView label;

  /**
   * bind only locates this view; nothing in this class sets the image it shows.
   */
  @NonNull
  public final ImageView qrImage;

  private FragmentQrBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull TextView label, @NonNull ImageView qrImage) {
    this.rootView = rootView;
    this.back = back;
    this.label = label;
    this.qrImage = qrImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root unattached, with layout params built for parent; addView attaches it only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is reassigned before each lookup, a null result for label leaves id equal to
    // R.id.label when control breaks out.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      return new FragmentQrBinding((LinearLayout) rootView, back, label, qrImage);
    }
    // getResourceName gives the package:type/entry name, so in that case the message ends with
    // :id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
