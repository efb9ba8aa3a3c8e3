/*
 * Holds typed references to the ten views of one item_order_history row, covering addresses, car,
 * comment, date, status, payment image, pen icon and two totals. inflate creates the LinearLayout
 * root and passes it to bind. bind resolves each child id in a fixed alphabetical order and stops
 * at the first failure. The private constructor is reached only from bind after every lookup has
 * returned a view, so every public field is non-null once a binding exists.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of item_order_history. Its root must be a LinearLayout.
 */
public final class ItemOrderHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be castable to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView carInfo;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView departure;

  /**
   * A text view for the order's creation date and time. The binding only references it, and
   * formatting is left to callers.
   */
  @NonNull
  public final TextView orderCreationDateTime;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final ImageView paymentImage;

  @NonNull
  public final ImageView pen;

  /**
   * totalCost and totalCostWithoutDiscount are separate views, and bind requires both.
   */
  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalCostWithoutDiscount;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate.
   */
  private ItemOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView arrival,
      @NonNull TextView carInfo, @NonNull TextView comment, @NonNull TextView departure,
      @NonNull TextView orderCreationDateTime, @NonNull TextView orderStatus,
      @NonNull ImageView paymentImage, @NonNull ImageView pen, @NonNull TextView totalCost,
      @NonNull TextView totalCostWithoutDiscount) {
    this.rootView = rootView;
    this.arrival = arrival;
    this.carInfo = carInfo;
    this.comment = comment;
    this.departure = departure;
    this.orderCreationDateTime = orderCreationDateTime;
    this.orderStatus = orderStatus;
    this.paymentImage = paymentImage;
    this.pen = pen;
    this.totalCost = totalCost;
    this.totalCostWithoutDiscount = totalCostWithoutDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params. The three-argument form
    // with a real parent gives them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root, not the parent. Attaching
    // is done below only on request.
    View root = inflater.inflate(R.layout.item_order_history, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups, each overwriting id before it runs, so the catch-all error path after the block
    // knows which one returned null.
    missingId: {
      // The order arrival, carInfo, comment, departure, orderCreationDateTime, orderStatus,
      // paymentImage, pen, totalCost, totalCostWithoutDiscount decides which id is reported when
      // several are missing.
      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.carInfo;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.orderCreationDateTime;
      TextView orderCreationDateTime = ViewBindings.findChildViewById(rootView, id);
      if (orderCreationDateTime == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.paymentImage;
      ImageView paymentImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentImage == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = ViewBindings.findChildViewById(rootView, id);
      if (pen == null) {
        break missingId;
      }

      id = R.id.totalCost;
      TextView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      id = R.id.totalCostWithoutDiscount;
      TextView totalCostWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalCostWithoutDiscount == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. A root of another type throws
      // ClassCastException even though all children were found.
      return new ItemOrderHistoryBinding((LinearLayout) rootView, arrival, carInfo, comment,
          departure, orderCreationDateTime, orderStatus, paymentImage, pen, totalCost,
          totalCostWithoutDiscount);
    }
    // For example, if comment and pen are both missing, the loop stops at comment, and the message
    // names only that id, as package:id/comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
