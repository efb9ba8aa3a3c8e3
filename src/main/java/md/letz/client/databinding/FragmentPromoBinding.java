/*
 * Turns an inflated fragment_promo tree into an object with typed final fields. Both inflate
 * overloads end in bind, which checks the three ids in order and throws a NullPointerException
 * naming the first one missing, so a returned instance always holds all three views.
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

import com.google.android.material.button.MaterialButton;
import v2.ui.common.ClearTextEditText;

import md.letz.client.R;

/**
 * Binds the promo code field and buttons of fragment_promo.
 */
public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * The lookup result is cast to ClearTextEditText on assignment in bind. The view at
   * R.id.promoInput must therefore be that class or a subclass, or bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final ClearTextEditText promoInput;

  @NonNull
  public final MaterialButton select;

  private FragmentPromoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull ClearTextEditText promoInput, @NonNull MaterialButton select) {
    this.rootView = rootView;
    this.back = back;
    this.promoInput = promoInput;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds fitting layout params without attaching the root; addView
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If back and promoInput exist but select does not, control leaves this block with id equal to
    // R.id.select.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.promoInput;
      ClearTextEditText promoInput = ViewBindings.findChildViewById(rootView, id);
      if (promoInput == null) {
        break missingId;
      }

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Reached only with all three views found; the root itself must be a LinearLayout for this
      // cast.
      return new FragmentPromoBinding((LinearLayout) rootView, back, promoInput, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
