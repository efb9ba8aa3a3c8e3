/*
 * Maps the fragment_orders_history layout onto typed fields for the code that shows order history.
 * Callers either inflate, which builds the tree and forwards it to bind, or call bind on an
 * existing tree. bind resolves the required children by id in a fixed sequence and builds the
 * binding only if all are present. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id, so a returned binding has no null field.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import md.letz.client.R;

public final class FragmentOrdersHistoryBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, typed as the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout emptyListContainer;

  @NonNull
  public final TextView emptySubTitle;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Held as an ImageButton, so the layout must place an ImageButton under this id or the lookup's
   * cast fails.
   */
  @NonNull
  public final ImageButton imageViewAdditionalOptions;

  /**
   * Bound as a RecyclerView; this class only holds the reference and sets nothing on the list.
   */
  @NonNull
  public final RecyclerView orderHistoryList;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Plain View type, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View viewShadow;

  /**
   * Several parameters share a type (two ImageButton, three TextView), so a swapped argument would
   * compile yet bind the wrong view. The order must stay in step with the call at the end of bind.
   */
  private FragmentOrdersHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout emptyListContainer,
      @NonNull TextView emptySubTitle, @NonNull TextView emptyTitle,
      @NonNull ImageButton imageViewAdditionalOptions, @NonNull RecyclerView orderHistoryList,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView textViewTitle,
      @NonNull View viewShadow) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyListContainer = emptyListContainer;
    this.emptySubTitle = emptySubTitle;
    this.emptyTitle = emptyTitle;
    this.imageViewAdditionalOptions = imageViewAdditionalOptions;
    this.orderHistoryList = orderHistoryList;
    this.shimmerContainer = shimmerContainer;
    this.textViewTitle = textViewTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params. Attaching is the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_orders_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a null result breaks out with id still holding that
    // view's id. If emptyTitle were absent, for example, the lookups from
    // imageViewAdditionalOptions onward would not run and the error would name emptyTitle.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.emptyListContainer;
      LinearLayout emptyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyListContainer == null) {
        break missingId;
      }

      id = R.id.emptySubTitle;
      TextView emptySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySubTitle == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.imageViewAdditionalOptions;
      ImageButton imageViewAdditionalOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdditionalOptions == null) {
        break missingId;
      }

      id = R.id.orderHistoryList;
      // The found view is cast to the local's type, so a view with this id but another class
      // throws ClassCastException rather than taking the missingId path.
      RecyclerView orderHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a ConstraintLayout makes the
      // cast throw.
      return new FragmentOrdersHistoryBinding((ConstraintLayout) rootView, backButton,
          emptyListContainer, emptySubTitle, emptyTitle, imageViewAdditionalOptions,
          orderHistoryList, shimmerContainer, textViewTitle, viewShadow);
    }
    // getResourceName turns the leftover id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
