/*
 * Gives typed access to the nine views of the complete_phone_number_fragment layout, including a
 * phone number EditText, a privacy SwitchCompat and a Toolbar, under a LinearLayout root. Both
 * inflate overloads pass the inflated root to bind. bind resolves the ids in order and throws a
 * NullPointerException naming the first absent one instead of returning a partial binding.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.complete_phone_number_fragment.
 */
public final class CompletePhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView errorText;

  /**
   * Typed as TextView although named like an image, so bind accepts any TextView under flag_img;
   * an ImageView there would fail the cast.
   */
  @NonNull
  public final TextView flagImg;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final EditText phoneNumberEdt;

  @NonNull
  public final TextView prefixTxt;

  /**
   * SwitchCompat from AppCompat; a framework Switch under privacy_switch is not a SwitchCompat and
   * fails the cast in bind.
   */
  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final TextView privacyTxt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private and called only from bind once all nine views were found, so every field holds a
   * non-null view.
   */
  private CompletePhoneNumberFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn, @NonNull TextView errorText, @NonNull TextView flagImg, @NonNull LinearLayout phoneNumberContainer, @NonNull EditText phoneNumberEdt, @NonNull TextView prefixTxt, @NonNull SwitchCompat privacySwitch, @NonNull TextView privacyTxt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.errorText = errorText;
    this.flagImg = flagImg;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberEdt = phoneNumberEdt;
    this.prefixTxt = prefixTxt;
    this.privacySwitch = privacySwitch;
    this.privacyTxt = privacyTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; parent only provides layout
    // params. Attaching happens by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.complete_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletePhoneNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break exits with id set to the first view not found.
    // Later ids are never looked up after a miss.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Example: if flag_img is absent, confirm_btn and error_text are found first, the third
      // lookup breaks out, and the message names flag_img.
      id = R.id.flag_img;
      TextView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phone_number_edt;
      EditText phoneNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdt == null) {
        break missingId;
      }

      id = R.id.prefix_txt;
      TextView prefixTxt = ViewBindings.findChildViewById(rootView, id);
      if (prefixTxt == null) {
        break missingId;
      }

      id = R.id.privacy_switch;
      SwitchCompat privacySwitch = ViewBindings.findChildViewById(rootView, id);
      if (privacySwitch == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after nine successful lookups; the root must be a LinearLayout for this cast
      // to succeed.
      return new CompletePhoneNumberFragmentBinding((LinearLayout) rootView, confirmBtn, errorText, flagImg, phoneNumberContainer, phoneNumberEdt, prefixTxt, privacySwitch, privacyTxt, toolbar);
    }
    // The resource name gives a readable package:id/entry string for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
