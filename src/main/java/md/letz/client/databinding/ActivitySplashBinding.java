/*
 * Binds the splash screen's single dots animation together with its FrameLayout root. inflate
 * builds activity_splash, and bind looks up the one required child, throwing with its resource
 * name if it is absent.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import md.letz.client.R;

/**
 * Binds the views of activity_splash. Its root must be a FrameLayout.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView dotsAnimation;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView dotsAnimation) {
    this.rootView = rootView;
    this.dotsAnimation = dotsAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is only one lookup, so any missing-view exception from this method names
      // dotsAnimation.
      id = R.id.dotsAnimation;
      LottieAnimationView dotsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup. A root that is not a FrameLayout throws
      // ClassCastException at this point.
      return new ActivitySplashBinding((FrameLayout) rootView, dotsAnimation);
    }
    // Reached only through the break above, with id still set to the dotsAnimation ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
