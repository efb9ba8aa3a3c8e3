/*
 * Ties the main screen's drawer, map, navigation view, order fragment host, sign-out text and
 * connection warning to typed fields. inflate builds the tree from activity_main_v2 and passes it
 * to bind. bind fetches five children by ID and reuses the root as drawerLayout. It returns a
 * holder only if every lookup succeeds, and otherwise throws, naming the first ID not found.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import md.letz.client.R;

import v2.ui.map.DefaultMapView;

/**
 * Binds the views of activity_main_v2. Its root must be a DrawerLayout, which is also
 * drawerLayout.
 */
public final class ActivityMainV2Binding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView connectionWarning;

  /**
   * Holds the same DrawerLayout instance that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final DefaultMapView map;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FragmentContainerView orderNavHost;

  @NonNull
  public final TextView textViewSignOut;

  private ActivityMainV2Binding(@NonNull DrawerLayout rootView, @NonNull TextView connectionWarning,
      @NonNull DrawerLayout drawerLayout, @NonNull DefaultMapView map,
      @NonNull NavigationView navView, @NonNull FragmentContainerView orderNavHost,
      @NonNull TextView textViewSignOut) {
    this.rootView = rootView;
    this.connectionWarning = connectionWarning;
    this.drawerLayout = drawerLayout;
    this.map = map;
    this.navView = navView;
    this.orderNavHost = orderNavHost;
    this.textViewSignOut = textViewSignOut;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, and the view is added only when
    // attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // connectionWarning is checked before the root cast. Its absence is reported even if the
      // root also has the wrong type.
      id = R.id.connectionWarning;
      TextView connectionWarning = ViewBindings.findChildViewById(rootView, id);
      if (connectionWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a DrawerLayout. The lookups
      // that follow are then never reached.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.map;
      // The assignment casts to DefaultMapView. A view of another class under this ID throws
      // ClassCastException here, instead of the missing-view error.
      DefaultMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.orderNavHost;
      FragmentContainerView orderNavHost = ViewBindings.findChildViewById(rootView, id);
      if (orderNavHost == null) {
        break missingId;
      }

      id = R.id.textViewSignOut;
      TextView textViewSignOut = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignOut == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, so no field of the holder is
      // null.
      return new ActivityMainV2Binding((DrawerLayout) rootView, connectionWarning, drawerLayout,
          map, navView, orderNavHost, textViewSignOut);
    }
    // id still holds the ID whose lookup failed. For example, a missing navView produces a message
    // ending in :id/navView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
