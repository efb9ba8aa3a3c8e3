/*
 * Holds typed references to the required views of the fragment_create_order_v2 layout, whose root
 * is a MotionLayout. Callers get an instance either from inflate, which inflates the layout and
 * hands its root to bind, or from bind directly on a root that is already inflated. bind looks up
 * each view under the root in a fixed order and wraps the address details view in its own nested
 * binding. It builds the object only when every lookup succeeds, and otherwise throws with the
 * resource name of the first missing id. The fields are final, so an instance stays tied to the
 * one view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

public final class FragmentCreateOrderV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; the same object is also
   * published as the motion field.
   */
  @NonNull
  private final MotionLayout rootView;

  /**
   * Nested binding for the address details section, built by AddressDetailsBinding.bind from the
   * view found under this id, so the raw view itself is not stored here.
   */
  @NonNull
  public final AddressDetailsBinding addressDetails;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView bangText;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final FragmentContainerView carClassesContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout createOrderContainer;

  @NonNull
  public final AppCompatImageButton imageButtonOptions;

  @NonNull
  public final FrameLayout imageButtonOptionsContainer;

  @NonNull
  public final AppCompatImageButton imageButtonPayments;

  @NonNull
  public final FrameLayout imageButtonPaymentsContainer;

  @NonNull
  public final ImageView imageViewMapBox;

  @NonNull
  public final ImageView imageViewMapMd;

  @NonNull
  public final ConstraintLayout layoutNextButton;

  @NonNull
  public final ImageButton location;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final Guideline mapPinGuideline;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final ImageView markerBottom;

  @NonNull
  public final ImageButton menu;

  /**
   * Not looked up by id: bind fills it by casting the root, so it refers to the same MotionLayout
   * that getRoot returns.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final TextView optionCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton routeFocus;

  @NonNull
  public final TextView textViewPaymentMethodDetails;

  /**
   * Private so that instances come only from bind, which passes a non-null reference for every
   * argument; the constructor only stores them.
   */
  private FragmentCreateOrderV2Binding(@NonNull MotionLayout rootView,
      @NonNull AddressDetailsBinding addressDetails, @NonNull ImageButton back,
      @NonNull TextView bangText, @NonNull LinearLayout baseLayout,
      @NonNull FragmentContainerView carClassesContainer, @NonNull LinearLayout container,
      @NonNull FrameLayout createOrderContainer, @NonNull AppCompatImageButton imageButtonOptions,
      @NonNull FrameLayout imageButtonOptionsContainer,
      @NonNull AppCompatImageButton imageButtonPayments,
      @NonNull FrameLayout imageButtonPaymentsContainer, @NonNull ImageView imageViewMapBox,
      @NonNull ImageView imageViewMapMd, @NonNull ConstraintLayout layoutNextButton,
      @NonNull ImageButton location, @NonNull MaterialButton mainButton,
      @NonNull Guideline mapPinGuideline, @NonNull ImageView marker, @NonNull ImageView markerBottom,
      @NonNull ImageButton menu, @NonNull MotionLayout motion, @NonNull TextView optionCount,
      @NonNull ProgressBar progressBar, @NonNull ImageButton routeFocus,
      @NonNull TextView textViewPaymentMethodDetails) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.back = back;
    this.bangText = bangText;
    this.baseLayout = baseLayout;
    this.carClassesContainer = carClassesContainer;
    this.container = container;
    this.createOrderContainer = createOrderContainer;
    this.imageButtonOptions = imageButtonOptions;
    this.imageButtonOptionsContainer = imageButtonOptionsContainer;
    this.imageButtonPayments = imageButtonPayments;
    this.imageButtonPaymentsContainer = imageButtonPaymentsContainer;
    this.imageViewMapBox = imageViewMapBox;
    this.imageViewMapMd = imageViewMapMd;
    this.layoutNextButton = layoutNextButton;
    this.location = location;
    this.mainButton = mainButton;
    this.mapPinGuideline = mapPinGuideline;
    this.marker = marker;
    this.markerBottom = markerBottom;
    this.menu = menu;
    this.motion = motion;
    this.optionCount = optionCount;
    this.progressBar = progressBar;
    this.routeFocus = routeFocus;
    this.textViewPaymentMethodDetails = textViewPaymentMethodDetails;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is left unattached, for
   * the caller to place.
   */
  @NonNull
  public static FragmentCreateOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent but never lets the inflater attach, so the parent can still supply
   * layout params for the root; attaching, when asked, is done afterwards with addView. parent
   * must be non-null whenever attachToParent is true, because it is dereferenced there.
   */
  @NonNull
  public static FragmentCreateOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_order_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one missing, so if both back and menu
   * were absent the exception would name back. A view that is found but has the wrong class fails
   * with ClassCastException at its assignment instead, since the generic result of
   * findChildViewById is cast to the declared type.
   */
  @NonNull
  public static FragmentCreateOrderV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned just before each lookup, so after a break it holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.addressDetails;
      // findChildViewById searches only the descendants of the root and returns null when none
      // carries the id; the root itself is never matched.
      View addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this nested bind throws, the later views of this
      // layout are never checked.
      AddressDetailsBinding binding_addressDetails = AddressDetailsBinding.bind(addressDetails);

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bangText;
      TextView bangText = ViewBindings.findChildViewById(rootView, id);
      if (bangText == null) {
        break missingId;
      }

      id = R.id.baseLayout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.carClassesContainer;
      FragmentContainerView carClassesContainer = ViewBindings.findChildViewById(rootView, id);
      if (carClassesContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.createOrderContainer;
      FrameLayout createOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (createOrderContainer == null) {
        break missingId;
      }

      id = R.id.imageButtonOptions;
      AppCompatImageButton imageButtonOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOptions == null) {
        break missingId;
      }

      id = R.id.imageButtonOptionsContainer;
      FrameLayout imageButtonOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonOptionsContainer == null) {
        break missingId;
      }

      id = R.id.imageButtonPayments;
      AppCompatImageButton imageButtonPayments = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPayments == null) {
        break missingId;
      }

      id = R.id.imageButtonPaymentsContainer;
      FrameLayout imageButtonPaymentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPaymentsContainer == null) {
        break missingId;
      }

      id = R.id.imageViewMapBox;
      ImageView imageViewMapBox = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMapBox == null) {
        break missingId;
      }

      id = R.id.imageViewMapMd;
      ImageView imageViewMapMd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMapMd == null) {
        break missingId;
      }

      id = R.id.layoutNextButton;
      ConstraintLayout layoutNextButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextButton == null) {
        break missingId;
      }

      id = R.id.location;
      ImageButton location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mainButton;
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.mapPinGuideline;
      Guideline mapPinGuideline = ViewBindings.findChildViewById(rootView, id);
      if (mapPinGuideline == null) {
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

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The root itself fills the motion field. A root that is not a MotionLayout throws
      // ClassCastException here, after every earlier lookup has passed, and this step leaves id
      // unchanged.
      MotionLayout motion = (MotionLayout) rootView;

      id = R.id.optionCount;
      TextView optionCount = ViewBindings.findChildViewById(rootView, id);
      if (optionCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.routeFocus;
      ImageButton routeFocus = ViewBindings.findChildViewById(rootView, id);
      if (routeFocus == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodDetails;
      TextView textViewPaymentMethodDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodDetails == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field, so rootView and motion hold the same object.
      return new FragmentCreateOrderV2Binding((MotionLayout) rootView, binding_addressDetails, back,
          bangText, baseLayout, carClassesContainer, container, createOrderContainer,
          imageButtonOptions, imageButtonOptionsContainer, imageButtonPayments,
          imageButtonPaymentsContainer, imageViewMapBox, imageViewMapMd, layoutNextButton, location,
          mainButton, mapPinGuideline, marker, markerBottom, menu, motion, optionCount, progressBar,
          routeFocus, textViewPaymentMethodDetails);
    }
    // Runs only after a break: getResourceName turns the failing id into its full name in
    // package:id/entry form, ending in id/back when the back button is absent, for example, and
    // the exception carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
