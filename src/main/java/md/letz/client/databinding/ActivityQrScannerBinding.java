/*
 * Exposes the camera preview, success animation, back button and flashlight button of the QR
 * scanner screen as typed fields. Both inflate overloads end in bind. bind resolves the four
 * children by ID in field order and throws on the first one not found, so a finished holder never
 * carries a null field.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import md.letz.client.R;

/**
 * Binds the views of activity_qr_scanner. Its root must be a FrameLayout.
 */
public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationSuccess;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageButton flashlight;

  private ActivityQrScannerBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationSuccess, @NonNull ImageButton back,
      @NonNull PreviewView cameraPreview, @NonNull ImageButton flashlight) {
    this.rootView = rootView;
    this.animationSuccess = animationSuccess;
    this.back = back;
    this.cameraPreview = cameraPreview;
    this.flashlight = flashlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only layout params come from the parent. A true attachToParent
    // adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The animation is looked up first. If several views are missing, the message names
      // animationSuccess.
      id = R.id.animationSuccess;
      LottieAnimationView animationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (animationSuccess == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      // The declared type is CameraX's PreviewView. A different view class with this ID throws
      // ClassCastException at this assignment.
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageButton flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      // No field aliases the root here. The FrameLayout cast happens only now, after all four
      // lookups have passed, so a wrong root type is noticed last.
      return new ActivityQrScannerBinding((FrameLayout) rootView, animationSuccess, back,
          cameraPreview, flashlight);
    }
    // id is the resource ID of the failed lookup. getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
