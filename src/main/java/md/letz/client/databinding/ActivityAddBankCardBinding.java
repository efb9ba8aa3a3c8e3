/*
 * Gives typed access to the back button, progress bar and web view of the add-bank-card screen,
 * plus its root. Each inflate overload builds the view tree and passes it to bind. bind looks the
 * children up by ID and builds the holder only when every one is found, and the fields never
 * change after that.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of activity_add_bank_card. Its root must be a LinearLayout, which is also
 * mainContainer.
 */
public final class ActivityAddBankCardBinding implements ViewBinding {
  /**
   * Same instance that getRoot returns and that mainContainer holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageButtonBack, @NonNull LinearLayout mainContainer,
      @NonNull ProgressBar progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageButtonBack = imageButtonBack;
    this.mainContainer = mainContainer;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attachToRoot stays false. The
    // view is added below only on request, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the ID being tried. That is why the
      // exception names the first view that is missing.
      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      // mainContainer is the root itself, not a child. The cast throws ClassCastException if the
      // root is not a LinearLayout, but only after imageButtonBack has been found.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAddBankCardBinding((LinearLayout) rootView, imageButtonBack, mainContainer,
          progress, webView);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing webView gives a message ending in :id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
