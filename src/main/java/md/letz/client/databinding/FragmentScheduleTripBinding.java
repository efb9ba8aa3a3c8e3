/*
 * Turns an inflated fragment_schedule_trip tree into an object with typed fields, including a
 * third-party SingleDateAndTimePicker. Both inflate overloads end in bind, which checks four ids
 * in order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

/**
 * Binds the preset rows container, the date-time wheel and the buttons of fragment_schedule_trip.
 */
public final class FragmentScheduleTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Here R.id.schedule is a MaterialButton, while FragmentOptionsBinding binds the same id as an
   * included row. Lookups only search under their own rootView, so the two layouts do not clash.
   */
  @NonNull
  public final MaterialButton schedule;

  /**
   * The view at R.id.timeDatePicker must be this picker class or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SingleDateAndTimePicker timeDatePicker;

  private FragmentScheduleTripBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout optionsContainer, @NonNull MaterialButton schedule,
      @NonNull SingleDateAndTimePicker timeDatePicker) {
    this.rootView = rootView;
    this.back = back;
    this.optionsContainer = optionsContainer;
    this.schedule = schedule;
    this.timeDatePicker = timeDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the root unattached, with layout params built for parent; addView attaches it only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_schedule_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With back and optionsContainer present but no R.id.schedule, control breaks out with id
    // equal to R.id.schedule, and timeDatePicker is never searched.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.schedule;
      MaterialButton schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.timeDatePicker;
      SingleDateAndTimePicker timeDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeDatePicker == null) {
        break missingId;
      }

      return new FragmentScheduleTripBinding((LinearLayout) rootView, back, optionsContainer, schedule,
          timeDatePicker);
    }
    // That case yields a message ending in the package:id/schedule resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
