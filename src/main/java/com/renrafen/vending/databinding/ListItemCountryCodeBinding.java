/*
 * Binds a row with three text views under a LinearLayout root. inflate builds the row and calls
 * bind, which resolves code, country and countryIcon in that order or throws naming the first one
 * missing.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.list_item_country_code, one row of the country list.
 */
public final class ListItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView country;

  /**
   * Typed as a TextView, not an image view, so it is filled through text calls. It is bound from
   * the id countryIcon, which, unlike the other ids here, is written in camel case.
   */
  @NonNull
  public final TextView countryIcon;

  private ListItemCountryCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView code, @NonNull TextView country, @NonNull TextView countryIcon) {
    this.rootView = rootView;
    this.code = code;
    this.country = country;
    this.countryIcon = countryIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the row gets no parent layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent, since attachToRoot is false. The
    // parent is only added to when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCountryCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so after a break id holds exactly the id that
    // failed. For example, if country is missing, code has already succeeded and the message names
    // country.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.countryIcon;
      TextView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout.
      return new ListItemCountryCodeBinding((LinearLayout) rootView, code, country, countryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
