/*
 * Turns an inflated fragment_settings tree into an object with six typed view fields plus the
 * root. Both inflate overloads end in bind, which checks the ids in a fixed order and builds the
 * instance only after all are found. The first missing id ends bind with a NullPointerException
 * naming it.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds the views of fragment_settings. Its root must be a LinearLayout.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * bind only locates this text; nothing in this class sets what it shows.
   */
  @NonNull
  public final TextView buildVersion;

  @NonNull
  public final LinearLayout doNotCallContainer;

  /**
   * A plain ImageView, which has no checked state of its own, and this class keeps none for it
   * either.
   */
  @NonNull
  public final ImageView doNotCallSwitcher;

  @NonNull
  public final TextView language;

  @NonNull
  public final LinearLayout languageContainer;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull TextView buildVersion, @NonNull LinearLayout doNotCallContainer,
      @NonNull ImageView doNotCallSwitcher, @NonNull TextView language,
      @NonNull LinearLayout languageContainer) {
    this.rootView = rootView;
    this.back = back;
    this.buildVersion = buildVersion;
    this.doNotCallContainer = doNotCallContainer;
    this.doNotCallSwitcher = doNotCallSwitcher;
    this.language = language;
    this.languageContainer = languageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root returns detached and without parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for it without attaching the root; addView
    // attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if back, buildVersion and doNotCallContainer exist but doNotCallSwitcher does not,
    // control leaves here with id equal to R.id.doNotCallSwitcher, and language and
    // languageContainer are never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buildVersion;
      TextView buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.doNotCallContainer;
      LinearLayout doNotCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (doNotCallContainer == null) {
        break missingId;
      }

      id = R.id.doNotCallSwitcher;
      ImageView doNotCallSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (doNotCallSwitcher == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.languageContainer;
      LinearLayout languageContainer = ViewBindings.findChildViewById(rootView, id);
      if (languageContainer == null) {
        break missingId;
      }

      // All six views were found; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, back, buildVersion,
          doNotCallContainer, doNotCallSwitcher, language, languageContainer);
    }
    // getResourceName converts the stored id to package:type/entry form, which for the example
    // ends in :id/doNotCallSwitcher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
