/*
 * Holds typed references to the 23 views of the alt_fridge_connected_fragment layout plus its
 * LinearLayout root, so callers read fields instead of calling findViewById. Both inflate
 * overloads funnel into bind, which looks up each required id under the root in a fixed order. It
 * builds the instance through the private constructor only when every lookup succeeds. The first
 * id that is not found stops the search and is reported by resource name in a
 * NullPointerException.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.alt_fridge_connected_fragment.
 */
public final class AltFridgeConnectedFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns this same instance on every call; it
   * is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout creditFreeUseLayout;

  @NonNull
  public final TextView creditTxt;

  @NonNull
  public final TextView descriptionTxt;

  @NonNull
  public final Button disconnectBtn;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * One of three Lottie animation fields, along with successAnim and unlocking. The layout must
   * declare LottieAnimationView under these ids, or the assignments in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final ImageView mainAppImage;

  @NonNull
  public final ImageView modeImg;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final Button retryBtn;

  @NonNull
  public final Button selectNewBtn;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final LottieAnimationView successAnim;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final LottieAnimationView unlocking;

  @NonNull
  public final TextView useTxt;

  @NonNull
  public final TextView vmSubtitleTxt;

  @NonNull
  public final TextView vmTitleTxt;

  @NonNull
  public final ImageView vmTypeImg;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all 23
   * lookups returned a view. Every public field is therefore set and non-null for the whole life
   * of the object.
   */
  private AltFridgeConnectedFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alert,
      @NonNull ImageView closeImg,
      @NonNull LinearLayout creditFreeUseLayout,
      @NonNull TextView creditTxt,
      @NonNull TextView descriptionTxt,
      @NonNull Button disconnectBtn,
      @NonNull LinearLayout infoLayout,
      @NonNull LottieAnimationView loadingAnim,
      @NonNull ImageView mainAppImage,
      @NonNull ImageView modeImg,
      @NonNull TextView modeTxt,
      @NonNull Button retryBtn,
      @NonNull Button selectNewBtn,
      @NonNull ProgressBar spinner,
      @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTxt,
      @NonNull LottieAnimationView successAnim,
      @NonNull TextView titleTxt,
      @NonNull LottieAnimationView unlocking,
      @NonNull TextView useTxt,
      @NonNull TextView vmSubtitleTxt,
      @NonNull TextView vmTitleTxt,
      @NonNull ImageView vmTypeImg) {
    this.rootView = rootView;
    this.alert = alert;
    this.closeImg = closeImg;
    this.creditFreeUseLayout = creditFreeUseLayout;
    this.creditTxt = creditTxt;
    this.descriptionTxt = descriptionTxt;
    this.disconnectBtn = disconnectBtn;
    this.infoLayout = infoLayout;
    this.loadingAnim = loadingAnim;
    this.mainAppImage = mainAppImage;
    this.modeImg = modeImg;
    this.modeTxt = modeTxt;
    this.retryBtn = retryBtn;
    this.selectNewBtn = selectNewBtn;
    this.spinner = spinner;
    this.statusLayout = statusLayout;
    this.statusTxt = statusTxt;
    this.successAnim = successAnim;
    this.titleTxt = titleTxt;
    this.unlocking = unlocking;
    this.useTxt = useTxt;
    this.vmSubtitleTxt = vmSubtitleTxt;
    this.vmTitleTxt = vmTitleTxt;
    this.vmTypeImg = vmTypeImg;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the layout root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root receives no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AltFridgeConnectedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AltFridgeConnectedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than parent.
    // parent, when given, only supplies layout params, and the attach below is done by hand. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.alt_fridge_connected_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AltFridgeConnectedFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each step assigns id before searching, so a break leaves id naming the view that was not
    // found. Lookups run in the order written, which is alphabetical by id name, and the first
    // miss ends the search.
    missingId: {
      id = R.id.alert;
      // The result of findChildViewById is cast to the declared type at this assignment. A view
      // with this id but another class therefore throws ClassCastException rather than the
      // missing-view error.
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.credit_free_use_layout;
      LinearLayout creditFreeUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditFreeUseLayout == null) {
        break missingId;
      }

      id = R.id.credit_txt;
      TextView creditTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditTxt == null) {
        break missingId;
      }

      id = R.id.description_txt;
      TextView descriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTxt == null) {
        break missingId;
      }

      id = R.id.disconnect_btn;
      Button disconnectBtn = ViewBindings.findChildViewById(rootView, id);
      if (disconnectBtn == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.loading_anim;
      LottieAnimationView loadingAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnim == null) {
        break missingId;
      }

      id = R.id.main_app_image;
      ImageView mainAppImage = ViewBindings.findChildViewById(rootView, id);
      if (mainAppImage == null) {
        break missingId;
      }

      id = R.id.mode_img;
      ImageView modeImg = ViewBindings.findChildViewById(rootView, id);
      if (modeImg == null) {
        break missingId;
      }

      id = R.id.mode_txt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      // Example: if retry_btn and spinner are both absent, the search stops here at the twelfth
      // lookup with id set to R.id.retry_btn. spinner is never checked, so only retry_btn appears
      // in the message.
      id = R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.select_new_btn;
      Button selectNewBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectNewBtn == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.success_anim;
      LottieAnimationView successAnim = ViewBindings.findChildViewById(rootView, id);
      if (successAnim == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.unlocking;
      LottieAnimationView unlocking = ViewBindings.findChildViewById(rootView, id);
      if (unlocking == null) {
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

      // Reached only when all 23 lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new AltFridgeConnectedFragmentBinding((LinearLayout) rootView, alert, closeImg,
          creditFreeUseLayout, creditTxt, descriptionTxt, disconnectBtn, infoLayout, loadingAnim,
          mainAppImage, modeImg, modeTxt, retryBtn, selectNewBtn, spinner, statusLayout, statusTxt,
          successAnim, titleTxt, unlocking, useTxt, vmSubtitleTxt, vmTitleTxt, vmTypeImg);
    }
    // getResourceName turns the failed id into a name in the form package:type/entry, such as one
    // ending in id/close_img, so the message names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
