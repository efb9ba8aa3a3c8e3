/*
 * Holds typed references to the toolbar, its title and trailing button, and the web view of a
 * web-page screen. inflate creates the tree from activity_base_web and hands it to bind. bind
 * checks each required child in turn, then either returns a holder whose fields stay fixed or
 * throws, naming the first missing ID.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of activity_base_web. Its root must be a LinearLayout, which is also main.
 */
public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind stores the root itself here.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton trailing;

  @NonNull
  public final WebView web;

  private ActivityBaseWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView title, @NonNull LinearLayout toolbar, @NonNull ImageButton trailing,
      @NonNull WebView web) {
    this.rootView = rootView;
    this.main = main;
    this.title = title;
    this.toolbar = toolbar;
    this.trailing = trailing;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding happens separately. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main is taken from the root before any lookup. A root that is not a LinearLayout therefore
      // fails with ClassCastException before any missing child is reported.
      LinearLayout main = (LinearLayout) rootView;

      // The order of the lookups decides which missing ID is reported. If both title and web are
      // absent, the message names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trailing;
      ImageButton trailing = ViewBindings.findChildViewById(rootView, id);
      if (trailing == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new ActivityBaseWebBinding((LinearLayout) rootView, main, title, toolbar, trailing,
          web);
    }
    // Runs only after a break, when id holds the resource ID that returned null. The message
    // carries its full name, such as one ending in :id/trailing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
