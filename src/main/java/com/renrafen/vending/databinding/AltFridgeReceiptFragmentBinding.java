/*
 * Gives typed access to the 13 views of the alt_fridge_receipt_fragment layout and its
 * LinearLayout root. inflate creates the view tree and hands the root to bind. bind resolves every
 * id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.alt_fridge_receipt_fragment.
 */
public final class AltFridgeReceiptFragmentBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkReceiptFridge;

  /**
   * Typed as TextView, not Button, so the view under close_btn only has to be a TextView. A Button
   * also passes because Button extends TextView, but an ImageView would fail the cast in bind.
   */
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final LinearLayout endConnectionLayout;

  @NonNull
  public final LinearLayout footerBalance;

  @NonNull
  public final ImageView mainAppImage;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final Button receiptBtn;

  /**
   * This is the AndroidX AppCompat Toolbar. A platform android.widget.Toolbar under the toolbar id
   * is not this class and makes bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPayedTxt;

  @NonNull
  public final TextView useTxt;

  @NonNull
  public final TextView vmSubtitleTxt;

  @NonNull
  public final TextView vmTitleTxt;

  @NonNull
  public final ImageView vmTypeImg;

  /**
   * Only bind calls this, after each of the 13 lookups succeeded, so no field of a built instance
   * is ever null.
   */
  private AltFridgeReceiptFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkReceiptFridge,
      @NonNull TextView closeBtn,
      @NonNull LinearLayout endConnectionLayout,
      @NonNull LinearLayout footerBalance,
      @NonNull ImageView mainAppImage,
      @NonNull TextView modeTxt,
      @NonNull Button receiptBtn,
      @NonNull Toolbar toolbar,
      @NonNull TextView totalPayedTxt,
      @NonNull TextView useTxt,
      @NonNull TextView vmSubtitleTxt,
      @NonNull TextView vmTitleTxt,
      @NonNull ImageView vmTypeImg) {
    this.rootView = rootView;
    this.checkReceiptFridge = checkReceiptFridge;
    this.closeBtn = closeBtn;
    this.endConnectionLayout = endConnectionLayout;
    this.footerBalance = footerBalance;
    this.mainAppImage = mainAppImage;
    this.modeTxt = modeTxt;
    this.receiptBtn = receiptBtn;
    this.toolbar = toolbar;
    this.totalPayedTxt = totalPayedTxt;
    this.useTxt = useTxt;
    this.vmSubtitleTxt = vmSubtitleTxt;
    this.vmTitleTxt = vmTitleTxt;
    this.vmTypeImg = vmTypeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AltFridgeReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltFridgeReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, so bind receives that root.
    // parent, if present, only shapes the layout params, and attaching with attachToParent true
    // needs it to be non-null.
    View root = inflater.inflate(R.layout.alt_fridge_receipt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltFridgeReceiptFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so when a lookup returns null the break leaves id
    // pointing at that view. The checks follow the alphabetical order of the id names.
    missingId: {
      id = R.id.check_receipt_fridge;
      TextView checkReceiptFridge = ViewBindings.findChildViewById(rootView, id);
      if (checkReceiptFridge == null) {
        break missingId;
      }

      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.end_connection_layout;
      LinearLayout endConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (endConnectionLayout == null) {
        break missingId;
      }

      id = R.id.footer_balance;
      LinearLayout footerBalance = ViewBindings.findChildViewById(rootView, id);
      if (footerBalance == null) {
        break missingId;
      }

      id = R.id.main_app_image;
      ImageView mainAppImage = ViewBindings.findChildViewById(rootView, id);
      if (mainAppImage == null) {
        break missingId;
      }

      id = R.id.mode_txt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      id = R.id.receipt_btn;
      Button receiptBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiptBtn == null) {
        break missingId;
      }

      // Example: a layout lacking both toolbar and use_txt fails here at the eighth lookup, and
      // the message names toolbar only.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_payed_txt;
      TextView totalPayedTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPayedTxt == null) {
        break missingId;
      }

      id = R.id.use_txt;
      TextView useTxt = ViewBindings.findChildViewById(rootView, id);
      if (useTxt == null) {
        break missingId;
      }

      id = R.id.vm_subtitle_txt;
      TextView vmSubtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (vmSubtitleTxt == null) {
        break missingId;
      }

      id = R.id.vm_title_txt;
      TextView vmTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (vmTitleTxt == null) {
        break missingId;
      }

      id = R.id.vm_type_img;
      ImageView vmTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (vmTypeImg == null) {
        break missingId;
      }

      // Runs only when all 13 views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new AltFridgeReceiptFragmentBinding((LinearLayout) rootView, checkReceiptFridge,
          closeBtn, endConnectionLayout, footerBalance, mainAppImage, modeTxt, receiptBtn, toolbar,
          totalPayedTxt, useTxt, vmSubtitleTxt, vmTitleTxt, vmTypeImg);
    }
    // Converts the failed id into its resource name, in the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
