/*
 * Binds one list row layout holding a text and an image under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up item_txt then welfare_service_icon and throws
 * naming the first one not found.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds R.layout.holder_gift_card_item: one retailer row with its name and logo.
 */
public final class HolderGiftCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTxt;

  /**
   * Bound from the id welfare_service_icon; the field name follows that id rather than the
   * holder's name.
   */
  @NonNull
  public final ImageView welfareServiceIcon;

  private HolderGiftCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTxt,
      @NonNull ImageView welfareServiceIcon) {
    this.rootView = rootView;
    this.itemTxt = itemTxt;
    this.welfareServiceIcon = welfareServiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent. The root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added manually when requested, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.holder_gift_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGiftCardItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress; on a break it still holds that id, and the resource name
    // built from it goes into the exception message.
    missingId: {
      id = R.id.item_txt;
      TextView itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      id = R.id.welfare_service_icon;
      ImageView welfareServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (welfareServiceIcon == null) {
        break missingId;
      }

      return new HolderGiftCardItemBinding((ConstraintLayout) rootView, itemTxt,
          welfareServiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
