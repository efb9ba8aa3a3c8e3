/*
 * Collects the views of the fragment_order_state_v2 layout into one object, including a nested
 * AddressDetailsBinding for an included sub-layout. The inflate overloads create the tree and pass
 * it to bind, which checks the required ids one after another. bind binds the nested layout as
 * soon as its container is found, and builds this class only after every lookup has succeeded. A
 * missing child aborts with a NullPointerException naming its id, and a failure inside the nested
 * bind propagates out of bind unchanged. Holders of the binding reach views through its fields and
 * show getRoot.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jetradarmobile.snowfall.SnowfallView;
import com.skyfishjy.library.RippleBackground;

import md.letz.client.R;

public final class FragmentOrderStateV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddressDetailsBinding addressDetails;

  @NonNull
  public final ImageButton call;

  @NonNull
  public final ImageButton cancelShimmer;

  @NonNull
  public final FrameLayout cancelingContainer;

  @NonNull
  public final TextView carBrandAndColor;

  @NonNull
  public final TextView carRegNumber;

  @NonNull
  public final ImageView currentLocationMarker;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView lineShimmer;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Typed as a ConstraintLayout Guideline, so the view under this id must be a Guideline.
   */
  @NonNull
  public final Guideline mapPinGuideline;

  @NonNull
  public final LinearLayout options;

  @NonNull
  public final ConstraintLayout orderStateContainer;

  @NonNull
  public final FrameLayout orderStateShimmerContainer;

  @NonNull
  public final TextView priceContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RippleBackground rippleAnimation;

  @NonNull
  public final ImageButton routeFocus;

  /**
   * Declared as plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View scrim;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SnowfallView snowfallView;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusTitleShimmer;

  /**
   * Many parameters share a type (several TextView, ImageButton, ImageView and LinearLayout).
   * Swapping two of them still compiles but wires the wrong view to a field, so the order here
   * must match the call at the end of bind.
   */
  private FragmentOrderStateV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AddressDetailsBinding addressDetails, @NonNull ImageButton call,
      @NonNull ImageButton cancelShimmer, @NonNull FrameLayout cancelingContainer,
      @NonNull TextView carBrandAndColor, @NonNull TextView carRegNumber,
      @NonNull ImageView currentLocationMarker, @NonNull LinearLayout detailsContainer,
      @NonNull ImageView line, @NonNull ImageView lineShimmer, @NonNull LinearLayout mainContainer,
      @NonNull Guideline mapPinGuideline, @NonNull LinearLayout options,
      @NonNull ConstraintLayout orderStateContainer,
      @NonNull FrameLayout orderStateShimmerContainer, @NonNull TextView priceContainer,
      @NonNull ProgressBar progress, @NonNull RippleBackground rippleAnimation,
      @NonNull ImageButton routeFocus, @NonNull View scrim, @NonNull NestedScrollView scrollContainer,
      @NonNull ShimmerFrameLayout shimmer, @NonNull SnowfallView snowfallView,
      @NonNull TextView statusTitle, @NonNull TextView statusTitleShimmer) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.call = call;
    this.cancelShimmer = cancelShimmer;
    this.cancelingContainer = cancelingContainer;
    this.carBrandAndColor = carBrandAndColor;
    this.carRegNumber = carRegNumber;
    this.currentLocationMarker = currentLocationMarker;
    this.detailsContainer = detailsContainer;
    this.line = line;
    this.lineShimmer = lineShimmer;
    this.mainContainer = mainContainer;
    this.mapPinGuideline = mapPinGuideline;
    this.options = options;
    this.orderStateContainer = orderStateContainer;
    this.orderStateShimmerContainer = orderStateShimmerContainer;
    this.priceContainer = priceContainer;
    this.progress = progress;
    this.rippleAnimation = rippleAnimation;
    this.routeFocus = routeFocus;
    this.scrim = scrim;
    this.scrollContainer = scrollContainer;
    this.shimmer = shimmer;
    this.snowfallView = snowfallView;
    this.statusTitle = statusTitle;
    this.statusTitleShimmer = statusTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the resulting root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params, and attaching always goes through addView
    // below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_order_state_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStateV2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns id, so a null result that breaks out of the block leaves id on
    // the failing view. For example, if call and cancelShimmer are found but cancelingContainer is
    // not, the lookups stop there and the error names cancelingContainer.
    missingId: {
      id = R.id.addressDetails;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }
      // Runs before any later lookup. An exception thrown inside the nested bind leaves this
      // method at once and does not go through the missingId path below.
      AddressDetailsBinding binding_addressDetails = AddressDetailsBinding.bind(addressDetails);

      id = R.id.call;
      ImageButton call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.cancelShimmer;
      ImageButton cancelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cancelShimmer == null) {
        break missingId;
      }

      id = R.id.cancelingContainer;
      FrameLayout cancelingContainer = ViewBindings.findChildViewById(rootView, id);
      if (cancelingContainer == null) {
        break missingId;
      }

      id = R.id.carBrandAndColor;
      TextView carBrandAndColor = ViewBindings.findChildViewById(rootView, id);
      if (carBrandAndColor == null) {
        break missingId;
      }

      id = R.id.carRegNumber;
      TextView carRegNumber = ViewBindings.findChildViewById(rootView, id);
      if (carRegNumber == null) {
        break missingId;
      }

      id = R.id.currentLocationMarker;
      // Typed lookups like this one cast the found view. A view with the expected id but another
      // class throws ClassCastException instead of breaking out.
      ImageView currentLocationMarker = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationMarker == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineShimmer;
      ImageView lineShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lineShimmer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mapPinGuideline;
      Guideline mapPinGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mapPinGuideline == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.orderStateContainer;
      ConstraintLayout orderStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStateContainer == null) {
        break missingId;
      }

      id = R.id.orderStateShimmerContainer;
      FrameLayout orderStateShimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStateShimmerContainer == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      TextView priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rippleAnimation;
      RippleBackground rippleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnimation == null) {
        break missingId;
      }

      id = R.id.routeFocus;
      ImageButton routeFocus = ViewBindings.findChildViewById(rootView, id);
      if (routeFocus == null) {
        break missingId;
      }

      id = R.id.scrim;
      // No narrowing cast applies here, so a view of any class with this id satisfies the lookup.
      View scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.snowfallView;
      SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.statusTitleShimmer;
      TextView statusTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (statusTitleShimmer == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires a ConstraintLayout root, and
      // the arguments follow the constructor's parameter order exactly.
      return new FragmentOrderStateV2Binding((ConstraintLayout) rootView, binding_addressDetails,
          call, cancelShimmer, cancelingContainer, carBrandAndColor, carRegNumber,
          currentLocationMarker, detailsContainer, line, lineShimmer, mainContainer,
          mapPinGuideline, options, orderStateContainer, orderStateShimmerContainer, priceContainer,
          progress, rippleAnimation, routeFocus, scrim, scrollContainer, shimmer, snowfallView,
          statusTitle, statusTitleShimmer);
    }
    // getResourceName converts the id left by the failed step into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
