/*
 * Gives callers typed fields for the views of the fragment_options layout, so they need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, wraps the promo and schedule rows in nested bindings, and
 * constructs the instance only after every lookup succeeds. The first id that is not found ends
 * bind with a NullPointerException naming it, so a partly filled instance is never returned.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import md.letz.client.R;

/**
 * Binds fragment_options; promo and schedule are included view_option_item_chevron rows.
 */
public final class FragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * A nested binding rather than a View, made by passing the view found at R.id.promo to
   * ViewOptionItemChevronBinding.bind; the row's own views are reached through it.
   */
  @NonNull
  public final ViewOptionItemChevronBinding promo;

  @NonNull
  public final ViewOptionItemChevronBinding schedule;

  @NonNull
  public final ScrollView scrollView;

  private FragmentOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout optionsContainer, @NonNull ProgressBar progress,
      @NonNull ViewOptionItemChevronBinding promo, @NonNull ViewOptionItemChevronBinding schedule,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.back = back;
    this.optionsContainer = optionsContainer;
    this.progress = progress;
    this.promo = promo;
    this.schedule = schedule;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its layout_ attributes are not turned
    // into layout params, because there is no parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false but still passes parent, so the root's layout params are
    // built for that parent type; the addView below then attaches the root when asked. Passing
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so when one returns null and control breaks out of this
    // block, id still names the missing view. Example: with back and optionsContainer present but
    // no R.id.progress, the block exits with id equal to R.id.progress, and promo, schedule and
    // scrollView are never checked.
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.promo;
      View promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      ViewOptionItemChevronBinding binding_promo = ViewOptionItemChevronBinding.bind(promo);

      id = R.id.schedule;
      View schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }
      ViewOptionItemChevronBinding binding_schedule = ViewOptionItemChevronBinding.bind(schedule);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentOptionsBinding((LinearLayout) rootView, back, optionsContainer, progress,
          binding_promo, binding_schedule, scrollView);
    }
    // getResourceName turns the int into the package:type/entry form, so the progress example
    // above yields a message ending in :id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
