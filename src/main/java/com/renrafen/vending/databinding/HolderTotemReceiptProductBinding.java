/*
 * Binds a receipt product row: an icon, name and quantity texts, and two LinearLayout groups,
 * location and selection, each paired with its own text view. inflate inflates detached, attaches
 * only on request, and calls bind. bind checks seven ids in order and throws naming the first one
 * it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.holder_totem_receipt_product.
 */
public final class HolderTotemReceiptProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImg;

  /**
   * A LinearLayout container, separate from locationTxt; the binding exposes both so callers can
   * work with the group and its text independently.
   */
  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView quantityTxt;

  /**
   * Like location, a container bound alongside its own text view, selectionTxt.
   */
  @NonNull
  public final LinearLayout selection;

  @NonNull
  public final TextView selectionTxt;

  private HolderTotemReceiptProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImg, @NonNull LinearLayout location, @NonNull TextView locationTxt,
      @NonNull TextView nameTxt, @NonNull TextView quantityTxt, @NonNull LinearLayout selection,
      @NonNull TextView selectionTxt) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.location = location;
    this.locationTxt = locationTxt;
    this.nameTxt = nameTxt;
    this.quantityTxt = quantityTxt;
    this.selection = selection;
    this.selectionTxt = selectionTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTotemReceiptProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated row. Attaching is then done with addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_totem_receipt_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTotemReceiptProductBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: icon_img, location, location_txt, name_txt, quantity_txt, selection,
    // selection_txt. If only selection and selection_txt are absent, the first five succeed and
    // the error names selection.
    missingId: {
      id = R.id.icon_img;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_txt;
      TextView locationTxt = ViewBindings.findChildViewById(rootView, id);
      if (locationTxt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.quantity_txt;
      TextView quantityTxt = ViewBindings.findChildViewById(rootView, id);
      if (quantityTxt == null) {
        break missingId;
      }

      id = R.id.selection;
      LinearLayout selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.selection_txt;
      TextView selectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (selectionTxt == null) {
        break missingId;
      }

      // All seven views are present at this point. Casting rootView to LinearLayout fails with
      // ClassCastException for a root of any other type.
      return new HolderTotemReceiptProductBinding((LinearLayout) rootView, iconImg, location,
          locationTxt, nameTxt, quantityTxt, selection, selectionTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
