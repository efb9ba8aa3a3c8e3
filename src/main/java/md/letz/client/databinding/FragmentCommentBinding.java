/*
 * Binds fragment_comment, which has a back button, a ClearTextEditText comment field and a done
 * button under a LinearLayout root. Both inflate overloads create the tree and call bind. bind
 * finds the three children in order and throws on the first missing id, so a returned binding
 * always has all three.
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
 * Binds the comment field and buttons of fragment_comment.
 */
public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Typed as the app's ClearTextEditText. A view of another class under this id makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ClearTextEditText comment;

  @NonNull
  public final MaterialButton done;

  private FragmentCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull ClearTextEditText comment, @NonNull MaterialButton done) {
    this.rootView = rootView;
    this.back = back;
    this.comment = comment;
    this.done = done;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only informs layout parameters, and
    // attachToParent adds the root manually, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves the id of the missing view. The order is
    // back, comment, done.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.comment;
      ClearTextEditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // All three children exist at this point. The root still has to be a LinearLayout, or the
      // cast throws.
      return new FragmentCommentBinding((LinearLayout) rootView, back, comment, done);
    }
    // Resolves the failed id to a resource name to build the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
