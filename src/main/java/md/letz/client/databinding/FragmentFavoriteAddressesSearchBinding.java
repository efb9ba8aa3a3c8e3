/*
 * Binds the favorite-addresses search layout to typed references for its views. inflate builds the
 * view tree from R.layout.fragment_favorite_addresses_search and passes the root to bind. bind
 * looks up each required child by id and either returns a binding that holds all of them or throws
 * an exception naming the first id it could not find. The root must be a LinearLayout, and it is
 * stored twice: once as the private root and once as contentLayout. Apart from these view
 * references, a binding holds no state.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import md.letz.client.R;

public final class FragmentFavoriteAddressesSearchBinding implements ViewBinding {
  /**
   * The root view, kept private and exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView addressCard;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageView clear;

  /**
   * This field is not filled by a child lookup: bind assigns the root view itself, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Group groupMapSeparator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final View separatorVertical;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed its null check there.
   */
  private FragmentFavoriteAddressesSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView addressCard, @NonNull EditText addressInput,
      @NonNull RecyclerView addressList, @NonNull ImageButton back, @NonNull ImageView clear,
      @NonNull LinearLayout contentLayout, @NonNull Group groupMapSeparator,
      @NonNull ImageView icon, @NonNull ImageView line, @NonNull ImageView mapIcon,
      @NonNull CircularProgressIndicator progress, @NonNull View separatorVertical) {
    this.rootView = rootView;
    this.addressCard = addressCard;
    this.addressInput = addressInput;
    this.addressList = addressList;
    this.back = back;
    this.clear = clear;
    this.contentLayout = contentLayout;
    this.groupMapSeparator = groupMapSeparator;
    this.icon = icon;
    this.line = line;
    this.mapIcon = mapIcon;
    this.progress = progress;
    this.separatorVertical = separatorVertical;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers can use
   * layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentFavoriteAddressesSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the layout's own root
   * rather than parent, and bind gets that root in both cases. parent must be non-null whenever
   * attachToParent is true, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentFavoriteAddressesSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite_addresses_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stores each one in id before its lookup. The
   * first null result breaks out of the labelled block with id still naming that view. For
   * example, if addressCard and addressInput are found but addressList is not, id is
   * R.id.addressList, and the exception message ends with that resource's name.
   */
  @NonNull
  public static FragmentFavoriteAddressesSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressCard;
      MaterialCardView addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.addressInput;
      EditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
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

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // The root is cast here with no lookup and no null check, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.groupMapSeparator;
      Group groupMapSeparator = ViewBindings.findChildViewById(rootView, id);
      if (groupMapSeparator == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separatorVertical;
      View separatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (separatorVertical == null) {
        break missingId;
      }

      return new FragmentFavoriteAddressesSearchBinding((LinearLayout) rootView, addressCard,
          addressInput, addressList, back, clear, contentLayout, groupMapSeparator, icon, line,
          mapIcon, progress, separatorVertical);
    }
    // This line is reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
