/*
 * Binds the invoice layout to typed references. Its root is a LinearLayout holding several
 * ConstraintLayout sections together with their buttons, texts, icons and a progress indicator.
 * inflate builds the tree from R.layout.fragment_invoice and passes the root to bind. bind checks
 * each required child in a fixed order and either returns a binding that holds every one of them
 * or throws a NullPointerException naming the first id that is absent. The binding only stores
 * references; it sets no visibility, text or click handling itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import md.letz.client.R;

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton chooseAnotherCard;

  @NonNull
  public final MaterialButton chooseAnotherCardInsufficientFunds;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final MaterialButton closeInsufficientFunds;

  /**
   * findChildViewById is generic, so the cast to ConstraintLayout happens at the assignment in
   * bind. If the view with this id has some other type, bind fails with ClassCastException instead
   * of the missing-view exception. The same holds for every typed field here.
   */
  @NonNull
  public final ConstraintLayout confirmationContainer;

  @NonNull
  public final MaterialButton decline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView iconInsufficientFunds;

  @NonNull
  public final ImageView iconUnSuccess;

  @NonNull
  public final ConstraintLayout insufficientFundsContainer;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final MaterialButton pay;

  /**
   * A Material Components CircularProgressIndicator. Like every public field in this class, it is
   * non-null in any binding that bind has returned.
   */
  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitleSuccess;

  @NonNull
  public final TextView subtitleInsufficientFunds;

  @NonNull
  public final TextView subtitleUnSuccess;

  @NonNull
  public final ConstraintLayout successPaymentContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleInsufficientFunds;

  @NonNull
  public final TextView titleSuccess;

  @NonNull
  public final TextView titleUnSuccess;

  @NonNull
  public final ConstraintLayout unSuccessPaymentContainer;

  /**
   * Takes the root and then every child, in the same order the fields are declared. Arguments are
   * matched by position only. A new view has to be added to the field list, this parameter list,
   * the lookup chain in bind and the final constructor call, all in step.
   */
  private FragmentInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton chooseAnotherCard,
      @NonNull MaterialButton chooseAnotherCardInsufficientFunds, @NonNull MaterialButton close,
      @NonNull MaterialButton closeInsufficientFunds,
      @NonNull ConstraintLayout confirmationContainer, @NonNull MaterialButton decline,
      @NonNull ImageView icon, @NonNull ImageView icon1, @NonNull ImageView iconInsufficientFunds,
      @NonNull ImageView iconUnSuccess,
      @NonNull ConstraintLayout insufficientFundsContainer,
      @NonNull ConstraintLayout loadingContainer, @NonNull TextView message,
      @NonNull MaterialButton ok, @NonNull TextView paidAmount, @NonNull MaterialButton pay,
      @NonNull CircularProgressIndicator progress, @NonNull TextView subTitle,
      @NonNull TextView subTitleSuccess, @NonNull TextView subtitleInsufficientFunds,
      @NonNull TextView subtitleUnSuccess,
      @NonNull ConstraintLayout successPaymentContainer, @NonNull TextView title,
      @NonNull TextView titleInsufficientFunds, @NonNull TextView titleSuccess,
      @NonNull TextView titleUnSuccess,
      @NonNull ConstraintLayout unSuccessPaymentContainer) {
    // Plain reference stores; the views are neither checked nor changed here, because bind has
    // already rejected any null.
    this.rootView = rootView;
    this.chooseAnotherCard = chooseAnotherCard;
    this.chooseAnotherCardInsufficientFunds = chooseAnotherCardInsufficientFunds;
    this.close = close;
    this.closeInsufficientFunds = closeInsufficientFunds;
    this.confirmationContainer = confirmationContainer;
    this.decline = decline;
    this.icon = icon;
    this.icon1 = icon1;
    this.iconInsufficientFunds = iconInsufficientFunds;
    this.iconUnSuccess = iconUnSuccess;
    this.insufficientFundsContainer = insufficientFundsContainer;
    this.loadingContainer = loadingContainer;
    this.message = message;
    this.ok = ok;
    this.paidAmount = paidAmount;
    this.pay = pay;
    this.progress = progress;
    this.subTitle = subTitle;
    this.subTitleSuccess = subTitleSuccess;
    this.subtitleInsufficientFunds = subtitleInsufficientFunds;
    this.subtitleUnSuccess = subtitleUnSuccess;
    this.successPaymentContainer = successPaymentContainer;
    this.title = title;
    this.titleInsufficientFunds = titleInsufficientFunds;
    this.titleSuccess = titleSuccess;
    this.titleUnSuccess = titleUnSuccess;
    this.unSuccessPaymentContainer = unSuccessPaymentContainer;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater returns the layout's own root, which bind needs.
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes the id before the lookup and breaks out on null, so at the block's exit id
   * names the first view that was not found. The block's end is reached only if every lookup
   * succeeded. For example, if everything up to loadingContainer is present but message is absent,
   * the loop stops there and the exception names message.
   */
  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first lookup. If chooseAnotherCard is absent, nothing after it is checked, and
      // the message names this id.
      id = R.id.chooseAnotherCard;
      MaterialButton chooseAnotherCard = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherCard == null) {
        break missingId;
      }

      id = R.id.chooseAnotherCardInsufficientFunds;
      MaterialButton chooseAnotherCardInsufficientFunds = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherCardInsufficientFunds == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeInsufficientFunds;
      MaterialButton closeInsufficientFunds = ViewBindings.findChildViewById(rootView, id);
      if (closeInsufficientFunds == null) {
        break missingId;
      }

      // A ConstraintLayout section. Its children are still found from rootView, because
      // findChildViewById searches the whole tree below the root rather than only direct children.
      id = R.id.confirmationContainer;
      ConstraintLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.decline;
      MaterialButton decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iconInsufficientFunds;
      ImageView iconInsufficientFunds = ViewBindings.findChildViewById(rootView, id);
      if (iconInsufficientFunds == null) {
        break missingId;
      }

      id = R.id.iconUnSuccess;
      ImageView iconUnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (iconUnSuccess == null) {
        break missingId;
      }

      id = R.id.insufficientFundsContainer;
      ConstraintLayout insufficientFundsContainer = ViewBindings.findChildViewById(rootView, id);
      if (insufficientFundsContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidAmount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      // The Material progress indicator, held in a CircularProgressIndicator local, so a view with
      // this id of a different class fails at this assignment.
      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.subTitleSuccess;
      TextView subTitleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (subTitleSuccess == null) {
        break missingId;
      }

      id = R.id.subtitleInsufficientFunds;
      TextView subtitleInsufficientFunds = ViewBindings.findChildViewById(rootView, id);
      if (subtitleInsufficientFunds == null) {
        break missingId;
      }

      id = R.id.subtitleUnSuccess;
      TextView subtitleUnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUnSuccess == null) {
        break missingId;
      }

      id = R.id.successPaymentContainer;
      ConstraintLayout successPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (successPaymentContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleInsufficientFunds;
      TextView titleInsufficientFunds = ViewBindings.findChildViewById(rootView, id);
      if (titleInsufficientFunds == null) {
        break missingId;
      }

      id = R.id.titleSuccess;
      TextView titleSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleSuccess == null) {
        break missingId;
      }

      id = R.id.titleUnSuccess;
      TextView titleUnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (titleUnSuccess == null) {
        break missingId;
      }

      // This is the last check. Passing it means every preceding lookup has returned a view.
      id = R.id.unSuccessPaymentContainer;
      ConstraintLayout unSuccessPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (unSuccessPaymentContainer == null) {
        break missingId;
      }

      // A positional call in which many arguments share a type (MaterialButton, TextView,
      // ConstraintLayout, ImageView). Swapping two arguments of the same type would still compile
      // but would bind a field to the wrong view.
      return new FragmentInvoiceBinding((LinearLayout) rootView, chooseAnotherCard,
          chooseAnotherCardInsufficientFunds, close, closeInsufficientFunds, confirmationContainer,
          decline, icon, icon1, iconInsufficientFunds, iconUnSuccess, insufficientFundsContainer,
          loadingContainer, message, ok, paidAmount, pay, progress, subTitle, subTitleSuccess,
          subtitleInsufficientFunds, subtitleUnSuccess, successPaymentContainer, title,
          titleInsufficientFunds, titleSuccess, titleUnSuccess, unSuccessPaymentContainer);
    }
    // This line is reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
