/*
 * Turns the fragment_order_details_history layout into one object holding a typed field for each
 * required child view, so callers can reach those views without repeated lookups. Both inflate
 * overloads build the view tree from R.layout.fragment_order_details_history and pass its root to
 * bind. bind looks up every required child by its R.id, throws at the first one that is absent,
 * and otherwise hands them all to the private constructor. The object only stores references and
 * sets no text, listeners or visibility, so any such state must be applied through these fields by
 * the caller.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import md.letz.client.R;

/**
 * Holds one final reference per required view. Because the constructor is private, the only way to
 * obtain an instance is through bind, either directly or via one of the inflate overloads. That
 * means every instance has passed the full missing-view check, and no field is ever null.
 */
public final class FragmentOrderDetailsHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so a
   * layout whose top element is any other type fails there rather than here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final TextView arrival;

  /**
   * Fields ending in Shimmer are separate views from their similarly named partners, such as
   * arrival and arrivalShimmer. Updating one never touches the other. Not every name lines up:
   * carBrandColorShimmer has no plain partner, and driverLabelShimmer sits beside driverInfo.
   */
  @NonNull
  public final TextView arrivalShimmer;

  @NonNull
  public final ImageButton backButton;

  /**
   * A ConstraintLayout helper whose position follows the views it references. It is bound like any
   * other child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout buttonShimmer1;

  @NonNull
  public final ConstraintLayout buttonShimmer2;

  @NonNull
  public final ConstraintLayout callContainer;

  @NonNull
  public final TextView callLabel;

  @NonNull
  public final TextView callLabelShimmer1;

  @NonNull
  public final TextView callLabelShimmer2;

  @NonNull
  public final TextView carBrandColorShimmer;

  @NonNull
  public final TextView carRegNumber;

  @NonNull
  public final TextView carRegNumberShimmer;

  @NonNull
  public final TextView cardLastDigits;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentShimmer;

  @NonNull
  public final TextView dateAndTime;

  @NonNull
  public final TextView dateAndTimeShimmer;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView departureShimmer;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout detailsContainerShimmer;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerShimmer;

  @NonNull
  public final ConstraintLayout driverContainer;

  @NonNull
  public final ConstraintLayout driverContainerShimmer;

  @NonNull
  public final TextView driverInfo;

  @NonNull
  public final TextView driverLabelShimmer;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are positioned against.
   * Each of them, and each of their Shimmer counterparts, must still be present, or bind throws.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline1Shimmer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline2Shimmer;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline3Shimmer;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline4Shimmer;

  @NonNull
  public final ImageView map;

  @NonNull
  public final ImageView mapShimmer;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final ImageView pen;

  @NonNull
  public final ImageView penShimmer;

  @NonNull
  public final ConstraintLayout receiptContainer;

  @NonNull
  public final TextView receiptLabel;

  @NonNull
  public final MaterialCardView rideInfoContainer;

  @NonNull
  public final MaterialCardView rideInfoContainerShimmer;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * The ShimmerFrameLayout container from the Facebook shimmer library. It is stored as a plain
   * reference, and starting or stopping its effect is left to the caller.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFrameContainer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView totalCost;

  @NonNull
  public final TextView totalCostWithoutDiscount;

  @NonNull
  public final View viewShadow;

  /**
   * Only assigns fields and does no checks of its own; bind has already proven every argument
   * non-null. The parameter order must match the argument list at the end of bind exactly. Several
   * parameters share a type, so swapping two TextViews or two Guidelines there would still compile
   * but would bind the wrong views.
   */
  private FragmentOrderDetailsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull TextView arrival,
      @NonNull TextView arrivalShimmer, @NonNull ImageButton backButton,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout buttonShimmer1,
      @NonNull ConstraintLayout buttonShimmer2, @NonNull ConstraintLayout callContainer,
      @NonNull TextView callLabel, @NonNull TextView callLabelShimmer1,
      @NonNull TextView callLabelShimmer2, @NonNull TextView carBrandColorShimmer,
      @NonNull TextView carRegNumber, @NonNull TextView carRegNumberShimmer,
      @NonNull TextView cardLastDigits, @NonNull TextView comment, @NonNull TextView commentShimmer,
      @NonNull TextView dateAndTime, @NonNull TextView dateAndTimeShimmer,
      @NonNull ImageButton deleteButton, @NonNull TextView departure,
      @NonNull TextView departureShimmer, @NonNull LinearLayout detailsContainer,
      @NonNull LinearLayout detailsContainerShimmer, @NonNull View divider,
      @NonNull View dividerShimmer, @NonNull ConstraintLayout driverContainer,
      @NonNull ConstraintLayout driverContainerShimmer, @NonNull TextView driverInfo,
      @NonNull TextView driverLabelShimmer, @NonNull Guideline guideline1,
      @NonNull Guideline guideline1Shimmer, @NonNull Guideline guideline2,
      @NonNull Guideline guideline2Shimmer, @NonNull Guideline guideline3,
      @NonNull Guideline guideline3Shimmer, @NonNull Guideline guideline4,
      @NonNull Guideline guideline4Shimmer, @NonNull ImageView map, @NonNull ImageView mapShimmer,
      @NonNull ConstraintLayout paymentContainer, @NonNull TextView paymentLabel,
      @NonNull ImageView paymentMethodImage, @NonNull ImageView pen, @NonNull ImageView penShimmer,
      @NonNull ConstraintLayout receiptContainer, @NonNull TextView receiptLabel,
      @NonNull MaterialCardView rideInfoContainer,
      @NonNull MaterialCardView rideInfoContainerShimmer, @NonNull ScrollView scrollContainer,
      @NonNull ShimmerFrameLayout shimmerFrameContainer, @NonNull Space spacer,
      @NonNull FrameLayout toolbar, @NonNull TextView totalCost,
      @NonNull TextView totalCostWithoutDiscount, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.arrival = arrival;
    this.arrivalShimmer = arrivalShimmer;
    this.backButton = backButton;
    this.barrier2 = barrier2;
    this.buttonShimmer1 = buttonShimmer1;
    this.buttonShimmer2 = buttonShimmer2;
    this.callContainer = callContainer;
    this.callLabel = callLabel;
    this.callLabelShimmer1 = callLabelShimmer1;
    this.callLabelShimmer2 = callLabelShimmer2;
    this.carBrandColorShimmer = carBrandColorShimmer;
    this.carRegNumber = carRegNumber;
    this.carRegNumberShimmer = carRegNumberShimmer;
    this.cardLastDigits = cardLastDigits;
    this.comment = comment;
    this.commentShimmer = commentShimmer;
    this.dateAndTime = dateAndTime;
    this.dateAndTimeShimmer = dateAndTimeShimmer;
    this.deleteButton = deleteButton;
    this.departure = departure;
    this.departureShimmer = departureShimmer;
    this.detailsContainer = detailsContainer;
    this.detailsContainerShimmer = detailsContainerShimmer;
    this.divider = divider;
    this.dividerShimmer = dividerShimmer;
    this.driverContainer = driverContainer;
    this.driverContainerShimmer = driverContainerShimmer;
    this.driverInfo = driverInfo;
    this.driverLabelShimmer = driverLabelShimmer;
    this.guideline1 = guideline1;
    this.guideline1Shimmer = guideline1Shimmer;
    this.guideline2 = guideline2;
    this.guideline2Shimmer = guideline2Shimmer;
    this.guideline3 = guideline3;
    this.guideline3Shimmer = guideline3Shimmer;
    this.guideline4 = guideline4;
    this.guideline4Shimmer = guideline4Shimmer;
    this.map = map;
    this.mapShimmer = mapShimmer;
    this.paymentContainer = paymentContainer;
    this.paymentLabel = paymentLabel;
    this.paymentMethodImage = paymentMethodImage;
    this.pen = pen;
    this.penShimmer = penShimmer;
    this.receiptContainer = receiptContainer;
    this.receiptLabel = receiptLabel;
    this.rideInfoContainer = rideInfoContainer;
    this.rideInfoContainerShimmer = rideInfoContainerShimmer;
    this.scrollContainer = scrollContainer;
    this.shimmerFrameContainer = shimmerFrameContainer;
    this.spacer = spacer;
    this.toolbar = toolbar;
    this.totalCost = totalCost;
    this.totalCostWithoutDiscount = totalCostWithoutDiscount;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same top-level LinearLayout that bind received. A Fragment would typically return
   * this from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater cannot build layout params from a container. The root's own
   * layout_width and layout_height attributes are then handled without a parent to interpret them.
   */
  @NonNull
  public static FragmentOrderDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. Passing a parent while attachToParent is false still matters: it lets the inflater
   * create suitable layout params without adding the view.
   */
  @NonNull
  public static FragmentOrderDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // not the parent. bind needs that root: it casts it to LinearLayout and searches beneath it.
    View root = inflater.inflate(R.layout.fragment_order_details_history, parent, false);
    // Attaching by hand after inflation has the same end result as letting the inflater attach.
    // The difference is that the layout's root stays in hand for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as a NullPointerException. At that point the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a LinearLayout and it
   * contains every id below. The lookups run in the order the fields are declared. The first one
   * that returns null ends the search, and the views found before it are discarded.
   */
  @NonNull
  public static FragmentOrderDetailsHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it holds the id of the view that could not
    // be found. The error message after the block depends on that.
    int id;
    // The labeled block lets every null check jump straight to the error code below with a single
    // break. Reaching the return inside the block means all lookups succeeded, so the throw after
    // the block runs only on failure.
    missingId: {
      // Assigning id before the lookup, not after, is what makes the error name the right view.
      // Reversing the two would report the previous view's id.
      id = R.id.actionContainer;
      // The generic result is cast to the declared local type at assignment. If a view with this
      // id exists but is not a LinearLayout, a ClassCastException is raised instead of the
      // missing-view error.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      // A null here means no view with this id exists beneath rootView.
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.arrivalShimmer;
      TextView arrivalShimmer = ViewBindings.findChildViewById(rootView, id);
      if (arrivalShimmer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.buttonShimmer1;
      ConstraintLayout buttonShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShimmer1 == null) {
        break missingId;
      }

      id = R.id.buttonShimmer2;
      ConstraintLayout buttonShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonShimmer2 == null) {
        break missingId;
      }

      id = R.id.callContainer;
      ConstraintLayout callContainer = ViewBindings.findChildViewById(rootView, id);
      if (callContainer == null) {
        break missingId;
      }

      id = R.id.callLabel;
      TextView callLabel = ViewBindings.findChildViewById(rootView, id);
      if (callLabel == null) {
        break missingId;
      }

      id = R.id.callLabelShimmer1;
      TextView callLabelShimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (callLabelShimmer1 == null) {
        break missingId;
      }

      id = R.id.callLabelShimmer2;
      TextView callLabelShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (callLabelShimmer2 == null) {
        break missingId;
      }

      id = R.id.carBrandColorShimmer;
      TextView carBrandColorShimmer = ViewBindings.findChildViewById(rootView, id);
      if (carBrandColorShimmer == null) {
        break missingId;
      }

      id = R.id.carRegNumber;
      TextView carRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (carRegNumber == null) {
        break missingId;
      }

      id = R.id.carRegNumberShimmer;
      TextView carRegNumberShimmer = ViewBindings.findChildViewById(rootView, id);
      if (carRegNumberShimmer == null) {
        break missingId;
      }

      id = R.id.cardLastDigits;
      TextView cardLastDigits = ViewBindings.findChildViewById(rootView, id);
      if (cardLastDigits == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentShimmer;
      TextView commentShimmer = ViewBindings.findChildViewById(rootView, id);
      if (commentShimmer == null) {
        break missingId;
      }

      id = R.id.dateAndTime;
      TextView dateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTime == null) {
        break missingId;
      }

      id = R.id.dateAndTimeShimmer;
      TextView dateAndTimeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimeShimmer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.departureShimmer;
      TextView departureShimmer = ViewBindings.findChildViewById(rootView, id);
      if (departureShimmer == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.detailsContainerShimmer;
      LinearLayout detailsContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerShimmer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any widget type carrying this id satisfies the lookup. divider,
      // dividerShimmer and viewShadow are looked up this way.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dividerShimmer;
      View dividerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (dividerShimmer == null) {
        break missingId;
      }

      id = R.id.driverContainer;
      ConstraintLayout driverContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverContainer == null) {
        break missingId;
      }

      id = R.id.driverContainerShimmer;
      ConstraintLayout driverContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (driverContainerShimmer == null) {
        break missingId;
      }

      id = R.id.driverInfo;
      TextView driverInfo = ViewBindings.findChildViewById(rootView, id);
      if (driverInfo == null) {
        break missingId;
      }

      id = R.id.driverLabelShimmer;
      TextView driverLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (driverLabelShimmer == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline1Shimmer;
      Guideline guideline1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Shimmer == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline2Shimmer;
      Guideline guideline2Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (guideline2Shimmer == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline3Shimmer;
      Guideline guideline3Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (guideline3Shimmer == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline4Shimmer;
      Guideline guideline4Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (guideline4Shimmer == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapShimmer;
      ImageView mapShimmer = ViewBindings.findChildViewById(rootView, id);
      if (mapShimmer == null) {
        break missingId;
      }

      id = R.id.paymentContainer;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethodImage;
      ImageView paymentMethodImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodImage == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = ViewBindings.findChildViewById(rootView, id);
      if (pen == null) {
        break missingId;
      }

      id = R.id.penShimmer;
      ImageView penShimmer = ViewBindings.findChildViewById(rootView, id);
      if (penShimmer == null) {
        break missingId;
      }

      id = R.id.receiptContainer;
      ConstraintLayout receiptContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiptContainer == null) {
        break missingId;
      }

      id = R.id.receiptLabel;
      TextView receiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptLabel == null) {
        break missingId;
      }

      id = R.id.rideInfoContainer;
      MaterialCardView rideInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideInfoContainer == null) {
        break missingId;
      }

      id = R.id.rideInfoContainerShimmer;
      MaterialCardView rideInfoContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rideInfoContainerShimmer == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmerFrameContainer;
      // Typed as ShimmerFrameLayout, so the layout must use that class, or a subclass of it, for
      // this id.
      ShimmerFrameLayout shimmerFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.viewShadow;
      // Last lookup. Passing this check means every required view was found, and control falls
      // through to construct the binding.
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The unchecked cast relies on the layout's root element being a LinearLayout, matching the
      // rootView field and the return type of getRoot.
      return new FragmentOrderDetailsHistoryBinding((LinearLayout) rootView, actionContainer,
          arrival, arrivalShimmer, backButton, barrier2, buttonShimmer1, buttonShimmer2,
          callContainer, callLabel, callLabelShimmer1, callLabelShimmer2, carBrandColorShimmer,
          carRegNumber, carRegNumberShimmer, cardLastDigits, comment, commentShimmer, dateAndTime,
          dateAndTimeShimmer, deleteButton, departure, departureShimmer, detailsContainer,
          detailsContainerShimmer, divider, dividerShimmer, driverContainer, driverContainerShimmer,
          driverInfo, driverLabelShimmer, guideline1, guideline1Shimmer, guideline2,
          guideline2Shimmer, guideline3, guideline3Shimmer, guideline4, guideline4Shimmer, map,
          mapShimmer, paymentContainer, paymentLabel, paymentMethodImage, pen, penShimmer,
          receiptContainer, receiptLabel, rideInfoContainer, rideInfoContainerShimmer,
          scrollContainer, shimmerFrameContainer, spacer, toolbar, totalCost,
          totalCostWithoutDiscount, viewShadow);
    }
    // Only reached through a break, with id still set to the failed lookup. For example, if
    // deleteButton were absent, every lookup from actionContainer through dateAndTimeShimmer would
    // succeed, id would equal R.id.deleteButton, and getResourceName would return a name of the
    // form package:id/deleteButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. A caller would see "Missing
    // required view with ID: " followed by that package:id/name string.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
