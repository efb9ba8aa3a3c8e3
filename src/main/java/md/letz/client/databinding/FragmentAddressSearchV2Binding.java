/*
 * Holds the address card, the result RecyclerView, a ShimmerFrameLayout and the back button of
 * fragment_address_search_v2, under a LinearLayout root. A binding comes either from inflate,
 * which creates the tree, or from bind on an existing view. bind resolves four ids in order and
 * either returns a fully filled binding or throws, naming the first missing id. The fields are
 * final and are set once in the private constructor.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import v2.ui.addresssearch.AddressesCardView;

import md.letz.client.R;

/**
 * Binds the address inputs, the result list, its shimmer and the back button of fragment_address_search_v2.
 */
public final class FragmentAddressSearchV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own AddressesCardView. If the layout gives this id to a view of another
   * class, the assignment in bind fails with a ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final AddressesCardView addressCard;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  private FragmentAddressSearchV2Binding(@NonNull LinearLayout rootView,
      @NonNull AddressesCardView addressCard, @NonNull RecyclerView addressList,
      @NonNull ImageButton back, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.addressList = addressList;
    this.back = back;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout parameters, and attachToParent
    // adds the root by hand, so true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the failed view. The order is
    // addressCard, addressList, back, shimmer.
    missingId: {
      id = R.id.addressCard;
      AddressesCardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.addressList;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four children are found. A root of another
      // type then fails with a ClassCastException.
      return new FragmentAddressSearchV2Binding((LinearLayout) rootView, addressCard, addressList, back,
          shimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
