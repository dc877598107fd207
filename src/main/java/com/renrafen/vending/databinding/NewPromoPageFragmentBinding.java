/*
 * Binds the new_promo_page_fragment layout, whose required children include a ViewPager2 and a
 * TabLayout alongside a toolbar and its title text. inflate turns the layout into a view tree, and
 * bind resolves the six children by ID. bind then stores them with the root in a holder whose
 * fields never change. An absent child stops binding with a NullPointerException naming its ID,
 * and a root that is not a ConstraintLayout fails at the cast.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.renrafen.vending.R;

public final class NewPromoPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView argOverlayEmptyFrame;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * From R.id.new_promo_view_pager; binding only finds it, and no adapter is set here, nor is
   * promoTabs linked to it.
   */
  @NonNull
  public final ViewPager2 newPromoViewPager;

  @NonNull
  public final TabLayout promoTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * From R.id.toolbarTitle_txt; the underscore segment becomes camel case, giving toolbarTitleTxt.
   */
  @NonNull
  public final TextView toolbarTitleTxt;

  private NewPromoPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView argOverlayEmptyFrame, @NonNull RelativeLayout headerContainer,
      @NonNull ViewPager2 newPromoViewPager, @NonNull TabLayout promoTabs, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTxt) {
    this.rootView = rootView;
    this.argOverlayEmptyFrame = argOverlayEmptyFrame;
    this.headerContainer = headerContainer;
    this.newPromoViewPager = newPromoViewPager;
    this.promoTabs = promoTabs;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPromoPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the result is detached and must be added to a container
    // by the caller before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPromoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_promo_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPromoPageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Six lookups in field order; the first null breaks here with id left at the failing ID, and
    // later views are never searched.
    missingId: {
      id = R.id.argOverlayEmptyFrame;
      ImageView argOverlayEmptyFrame = ViewBindings.findChildViewById(rootView, id);
      if (argOverlayEmptyFrame == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.new_promo_view_pager;
      ViewPager2 newPromoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newPromoViewPager == null) {
        break missingId;
      }

      id = R.id.promo_tabs;
      TabLayout promoTabs = ViewBindings.findChildViewById(rootView, id);
      if (promoTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_txt;
      TextView toolbarTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTxt == null) {
        break missingId;
      }

      // The cast is not checked against the layout, so a root of another type throws
      // ClassCastException here after all lookups pass.
      return new NewPromoPageFragmentBinding((ConstraintLayout) rootView, argOverlayEmptyFrame,
          headerContainer, newPromoViewPager, promoTabs, toolbar, toolbarTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
