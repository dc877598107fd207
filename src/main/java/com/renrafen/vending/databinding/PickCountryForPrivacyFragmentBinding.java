/*
 * Wraps the pick_country_for_privacy_fragment layout in a binding whose fields give direct, typed
 * access to its fifteen required child views. Control runs from either inflate overload into bind,
 * which looks the views up one after another by resource id. A single missing id aborts the whole
 * binding with an exception naming that id. On success, the private constructor stores every view
 * once, and getRoot exposes the ConstraintLayout root that holds them.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class PickCountryForPrivacyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final EditText cityEdit;

  @NonNull
  public final ConstraintLayout cityLayout;

  /**
   * ComposeView is a regular View that can host Jetpack Compose content. This class only stores
   * the reference and sets no content on it.
   */
  @NonNull
  public final ComposeView cityMenu;

  @NonNull
  public final TextView cityTitle;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView country;

  /**
   * Only the reference is kept; nothing in this binding gives the RecyclerView an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView countryCodeRecyclerview;

  @NonNull
  public final TextView countryIcon;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ConstraintLayout selectCountryContainer;

  @NonNull
  public final ConstraintLayout selectedCountry;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private PickCountryForPrivacyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull EditText cityEdit,
      @NonNull ConstraintLayout cityLayout, @NonNull ComposeView cityMenu,
      @NonNull TextView cityTitle, @NonNull Button confirmBtn, @NonNull TextView country,
      @NonNull RecyclerView countryCodeRecyclerview, @NonNull TextView countryIcon,
      @NonNull TextView countryTitle, @NonNull RelativeLayout relativeLayout,
      @NonNull ConstraintLayout selectCountryContainer, @NonNull ConstraintLayout selectedCountry,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cityEdit = cityEdit;
    this.cityLayout = cityLayout;
    this.cityMenu = cityMenu;
    this.cityTitle = cityTitle;
    this.confirmBtn = confirmBtn;
    this.country = country;
    this.countryCodeRecyclerview = countryCodeRecyclerview;
    this.countryIcon = countryIcon;
    this.countryTitle = countryTitle;
    this.relativeLayout = relativeLayout;
    this.selectCountryContainer = selectCountryContainer;
    this.selectedCountry = selectedCountry;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickCountryForPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and the inflater has no parent from
    // which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickCountryForPrivacyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.pick_country_for_privacy_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent reaches addView on null, so callers asking to
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickCountryForPrivacyFragmentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; the labeled block's break leaves it at the id that failed,
    // and the code after the block reads it.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the root's descendants. A null result breaks out of the labeled
      // block at once, so no later id is looked up.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.city_edit;
      EditText cityEdit = ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.city_layout;
      ConstraintLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityMenu;
      ComposeView cityMenu = ViewBindings.findChildViewById(rootView, id);
      if (cityMenu == null) {
        break missingId;
      }

      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_code_recyclerview;
      RecyclerView countryCodeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeRecyclerview == null) {
        break missingId;
      }

      id = R.id.countryIcon;
      TextView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.selectCountryContainer;
      ConstraintLayout selectCountryContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryContainer == null) {
        break missingId;
      }

      id = R.id.selected_country;
      ConstraintLayout selectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountry == null) {
        break missingId;
      }

      id = R.id.title;
      // If more than one descendant carries R.id.title, the search returns whichever one it
      // reaches first, and only that view is bound.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The root must also be a ConstraintLayout,
      // or the cast throws before any binding is returned.
      return new PickCountryForPrivacyFragmentBinding((ConstraintLayout) rootView, bottomLayout,
          cityEdit, cityLayout, cityMenu, cityTitle, confirmBtn, country, countryCodeRecyclerview,
          countryIcon, countryTitle, relativeLayout, selectCountryContainer, selectedCountry, title,
          toolbar);
    }
    // Example: with every view present except countryIcon, id holds R.id.countryIcon when the
    // break happens, so the message ends with that entry's full resource name rather than with a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
