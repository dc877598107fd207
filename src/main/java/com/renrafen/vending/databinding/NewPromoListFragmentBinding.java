/*
 * Binds the new_promo_list_fragment layout: inflate creates the tree and passes its root to bind,
 * which requires a ComposeView and a TextView below that root and returns them in a fixed holder,
 * or throws naming the first absent ID.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class NewPromoListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised because the layout ID is PromoList; bind looks it up by R.id.PromoList.
   */
  @NonNull
  public final ComposeView PromoList;

  @NonNull
  public final TextView emptyTxt;

  private NewPromoListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView PromoList, @NonNull TextView emptyTxt) {
    this.rootView = rootView;
    this.PromoList = PromoList;
    this.emptyTxt = emptyTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPromoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPromoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below, so bind receives the inflated root
    // rather than the parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_promo_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPromoListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked before empty_txt, so if both are absent the message names PromoList.
      id = R.id.PromoList;
      ComposeView PromoList = ViewBindings.findChildViewById(rootView, id);
      if (PromoList == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      return new NewPromoListFragmentBinding((ConstraintLayout) rootView, PromoList, emptyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
