/*
 * Binds a product row holding an icon, a Compose host view and four texts under a LinearLayout
 * root. inflate inflates the row detached, optionally adds it to the parent, then calls bind. bind
 * resolves six views in a fixed order and either builds the binding or throws naming the first
 * absent id. No listeners or content are set here.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.holder_order_product_list.
 */
public final class HolderOrderProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView hosts Compose UI inside this classic layout. The binding only locates it;
   * whatever it draws must be set on it by the caller.
   */
  @NonNull
  public final ComposeView colorTag;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView itemMessage;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView portionsAmount;

  @NonNull
  public final TextView quantityTxt;

  private HolderOrderProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView colorTag, @NonNull ImageView iconImg, @NonNull TextView itemMessage,
      @NonNull TextView nameTxt, @NonNull TextView portionsAmount, @NonNull TextView quantityTxt) {
    this.rootView = rootView;
    this.colorTag = colorTag;
    this.iconImg = iconImg;
    this.itemMessage = itemMessage;
    this.nameTxt = nameTxt;
    this.portionsAmount = portionsAmount;
    this.quantityTxt = quantityTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderOrderProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the inflated row itself is returned. A true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.holder_order_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderOrderProductListBinding bind(@NonNull View rootView) {
    int id;
    // The order is color_tag, icon_img, item_message, name_txt, portions_amount, quantity_txt. For
    // example, if both name_txt and quantity_txt are absent, the exception names name_txt, since
    // checking stops at the first failure.
    missingId: {
      id = R.id.color_tag;
      ComposeView colorTag = ViewBindings.findChildViewById(rootView, id);
      if (colorTag == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.item_message;
      TextView itemMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessage == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.portions_amount;
      TextView portionsAmount = ViewBindings.findChildViewById(rootView, id);
      if (portionsAmount == null) {
        break missingId;
      }

      id = R.id.quantity_txt;
      TextView quantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The cast requires the root to be a
      // LinearLayout.
      return new HolderOrderProductListBinding((LinearLayout) rootView, colorTag, iconImg,
          itemMessage, nameTxt, portionsAmount, quantityTxt);
    }
    // Resolves the numeric id left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
