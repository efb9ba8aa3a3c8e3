/*
 * Turns an inflated fragment_receipt2 tree into an object whose final fields hold eight typed
 * views plus the root. Both inflate overloads end in bind, which checks each id in a fixed order
 * and builds the instance only once all eight are found. The first missing id ends bind with a
 * NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

/**
 * Binds the receipt header, amounts, item rows container and download button of fragment_receipt2.
 */
public final class FragmentReceipt2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView dateAndTime;

  /**
   * Typed as MaterialButton, so the view at R.id.downloadButton must be one; a plain Button there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MaterialButton downloadButton;

  /**
   * bind only checks that this container exists; none of its children are bound by this class.
   */
  @NonNull
  public final LinearLayout receiptItemContainer;

  @NonNull
  public final TextView sum;

  private FragmentReceipt2Binding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull ImageButton backButton, @NonNull ImageView cardIcon, @NonNull TextView cardNumber,
      @NonNull TextView dateAndTime, @NonNull MaterialButton downloadButton,
      @NonNull LinearLayout receiptItemContainer, @NonNull TextView sum) {
    this.rootView = rootView;
    this.amount = amount;
    this.backButton = backButton;
    this.cardIcon = cardIcon;
    this.cardNumber = cardNumber;
    this.dateAndTime = dateAndTime;
    this.downloadButton = downloadButton;
    this.receiptItemContainer = receiptItemContainer;
    this.sum = sum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceipt2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, and its layout_ attributes get no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceipt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; the root is added by addView only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_receipt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceipt2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The eight lookups run in this order and stop at the first null. Example: with amount,
    // backButton and cardIcon present but no cardNumber, id holds R.id.cardNumber on exit, and
    // dateAndTime, downloadButton, receiptItemContainer and sum are never searched.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.dateAndTime;
      TextView dateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTime == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      MaterialButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.receiptItemContainer;
      LinearLayout receiptItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemContainer == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      // Only reached with all eight views found; the root must be a LinearLayout for this cast.
      return new FragmentReceipt2Binding((LinearLayout) rootView, amount, backButton, cardIcon,
          cardNumber, dateAndTime, downloadButton, receiptItemContainer, sum);
    }
    // For the example above, the message ends with the resource name of cardNumber, in
    // package:id/cardNumber form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
