/*
 * Wraps the FrameLayout root of the activity_device_id layout and looks up no child views. Both
 * inflate overloads end in bind, which checks only that it received a view and that the view is a
 * FrameLayout.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrafen.vending.R;

/**
 * Binds R.layout.activity_device_id; only the root is used, which holds the fragment_container.
 */
public final class ActivityDeviceIdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDeviceIdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, not parent; parent
    // only supplies layout params. The view is then attached by hand, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceIdBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException naming rootView. A view that is not a FrameLayout
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityDeviceIdBinding((FrameLayout) rootView);
  }
}
