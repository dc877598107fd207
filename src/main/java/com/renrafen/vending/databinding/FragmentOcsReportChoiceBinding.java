/*
 * Holds typed references to ten child views of the fragment_ocs_report_choice layout plus its
 * ConstraintLayout root, so a fragment can reach them without its own id lookups. Both inflate
 * overloads build the view tree and pass it to bind, which resolves every id before calling the
 * private constructor, so an instance exists only once all ten views were found. If any one is
 * absent, bind throws NullPointerException naming the first id that failed, and no object is
 * built. Every field is final, so the references stay fixed for the life of the binding.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class FragmentOcsReportChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardButton;

  @NonNull
  public final ImageView cardButtonPurchase;

  @NonNull
  public final CardView cardOcsPkg;

  @NonNull
  public final CardView cardProductDispensing;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView typePurchaseSubtxt;

  @NonNull
  public final TextView typePurchaseTxt;

  @NonNull
  public final TextView typeSubtxt;

  @NonNull
  public final TextView typeTxt;

  /**
   * Private, so bind is its only caller and every argument has already passed its null check.
   */
  private FragmentOcsReportChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardButton, @NonNull ImageView cardButtonPurchase,
      @NonNull CardView cardOcsPkg, @NonNull CardView cardProductDispensing,
      @NonNull TextView otherTitle, @NonNull Toolbar toolbar,
      @NonNull TextView typePurchaseSubtxt, @NonNull TextView typePurchaseTxt,
      @NonNull TextView typeSubtxt, @NonNull TextView typeTxt) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.cardButtonPurchase = cardButtonPurchase;
    this.cardOcsPkg = cardOcsPkg;
    this.cardProductDispensing = cardProductDispensing;
    this.otherTitle = otherTitle;
    this.toolbar = toolbar;
    this.typePurchaseSubtxt = typePurchaseSubtxt;
    this.typePurchaseTxt = typePurchaseTxt;
    this.typeSubtxt = typeSubtxt;
    this.typeTxt = typeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcsReportChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcsReportChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the call returns the
    // layout's own root rather than the parent, which is the view bind must receive; attaching
    // then happens by hand.
    View root = inflater.inflate(R.layout.fragment_ocs_report_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcsReportChoiceBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // For example, if card_ocs_pkg is absent, cardButton and cardButton_purchase are found, the
    // third check breaks out with id set to card_ocs_pkg, and the remaining seven lookups never
    // run.
    missingId: {
      id = R.id.cardButton;
      ImageView cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.cardButton_purchase;
      ImageView cardButtonPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonPurchase == null) {
        break missingId;
      }

      id = R.id.card_ocs_pkg;
      CardView cardOcsPkg = ViewBindings.findChildViewById(rootView, id);
      if (cardOcsPkg == null) {
        break missingId;
      }

      id = R.id.card_product_dispensing;
      CardView cardProductDispensing = ViewBindings.findChildViewById(rootView, id);
      if (cardProductDispensing == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type_purchase_subtxt;
      TextView typePurchaseSubtxt = ViewBindings.findChildViewById(rootView, id);
      if (typePurchaseSubtxt == null) {
        break missingId;
      }

      id = R.id.type_purchase_txt;
      TextView typePurchaseTxt = ViewBindings.findChildViewById(rootView, id);
      if (typePurchaseTxt == null) {
        break missingId;
      }

      id = R.id.type_subtxt;
      TextView typeSubtxt = ViewBindings.findChildViewById(rootView, id);
      if (typeSubtxt == null) {
        break missingId;
      }

      id = R.id.type_txt;
      TextView typeTxt = ViewBindings.findChildViewById(rootView, id);
      if (typeTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when all ten children exist.
      return new FragmentOcsReportChoiceBinding((ConstraintLayout) rootView, cardButton,
          cardButtonPurchase, cardOcsPkg, cardProductDispensing, otherTitle, toolbar,
          typePurchaseSubtxt, typePurchaseTxt, typeSubtxt, typeTxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the view's name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
