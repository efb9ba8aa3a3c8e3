/*
 * Exposes the views of the car class details screen as final fields, filled by bind either after
 * inflate or from an existing view. bind checks six child ids in a fixed order and throws on the
 * first one it cannot find, so callers never see a partly filled binding. The root must be a
 * LinearLayout, or the final cast in bind fails.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import md.letz.client.R;

/**
 * Binds the pager, arrows, name and select button of fragment_car_class_details.
 */
public final class FragmentCarClassDetailsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is cast from the view passed to bind only after every child
   * lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton left;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton right;

  @NonNull
  public final MaterialButton select;

  /**
   * Found by id like the other children. The binding sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCarClassDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull ImageButton left, @NonNull TextView name, @NonNull ImageButton right,
      @NonNull MaterialButton select, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.left = left;
    this.name = name;
    this.right = right;
    this.select = select;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A parent only shapes layout parameters, and a true
    // attachToParent adds the root manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_class_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarClassDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup so that, after a break, it names the missing view. The order
    // back, left, name, right, select, viewPager decides which one is reported when several are
    // absent.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.left;
      ImageButton left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right;
      ImageButton right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the new binding is
      // set.
      return new FragmentCarClassDetailsBinding((LinearLayout) rootView, back, left, name, right, select,
          viewPager);
    }
    // Converts the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
