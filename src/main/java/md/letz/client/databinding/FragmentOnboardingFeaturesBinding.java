/*
 * Binds fragment_onboarding_features, a Button and a ViewPager2 under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up the two ids in order and either returns a binding
 * holding both views or throws, naming the missing one.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import md.letz.client.R;

/**
 * Binds the views of fragment_onboarding_features. Its root must be a LinearLayout.
 */
public final class FragmentOnboardingFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * Found by id like the button. The binding sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOnboardingFeaturesBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes layout parameters, and
    // attachToParent adds the root by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the current lookup's id, so a break leaves the missing one. button is checked
    // before viewPager.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views exist here. The cast requires the root to be a LinearLayout.
      return new FragmentOnboardingFeaturesBinding((LinearLayout) rootView, button, viewPager);
    }
    // Resolves the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
