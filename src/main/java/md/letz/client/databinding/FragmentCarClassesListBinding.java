/*
 * Binds fragment_car_classes_list, whose root is itself the list: the RecyclerView is stored both
 * as rootView and as carClassList. bind does no id lookups, so its only failures are a null
 * argument or a root that is not a RecyclerView.
 */
package md.letz.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import md.letz.client.R;

/**
 * Binds fragment_car_classes_list, whose root RecyclerView is the carClassList.
 */
public final class FragmentCarClassesListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView and getRoot, not a child found by id.
   */
  @NonNull
  public final RecyclerView carClassList;

  private FragmentCarClassesListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carClassList) {
    this.rootView = rootView;
    this.carClassList = carClassList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarClassesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. The parent only supplies layout parameters, and
    // attachToParent adds the root by hand, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_car_classes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarClassesListBinding bind(@NonNull View rootView) {
    // Checks the argument explicitly because no lookup below would otherwise touch it first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both constructor arguments come from this one cast. A root of another type throws a
    // ClassCastException here.
    RecyclerView carClassList = (RecyclerView) rootView;

    return new FragmentCarClassesListBinding((RecyclerView) rootView, carClassList);
  }
}
