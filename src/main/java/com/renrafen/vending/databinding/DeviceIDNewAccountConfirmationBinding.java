/*
 * Wraps an inflated confirmation layout and exposes its close and confirm views as typed fields.
 * Callers get an instance from inflate, which builds the view tree and passes it to bind, or they
 * call bind on a tree they already have. bind looks up each view once, so later code reads the
 * fields instead of searching the tree again.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.device_i_d_new_account_confirmation.
 */
public final class DeviceIDNewAccountConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button confirmBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private DeviceIDNewAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButton, @NonNull Button confirmBtn) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmBtn = confirmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceIDNewAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceIDNewAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout's own root is returned rather than the
    // parent. When attachToParent is true, parent must be non-null, because the root is added to
    // it by hand below.
    View root = inflater.inflate(R.layout.device_i_d_new_account_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceIDNewAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id keeps the last
    // id tried, so if close_button is found but confirm_btn is not, the message names confirm_btn.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      return new DeviceIDNewAccountConfirmationBinding((ConstraintLayout) rootView, closeButton,
          confirmBtn);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.renrafen.vending:id/confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
