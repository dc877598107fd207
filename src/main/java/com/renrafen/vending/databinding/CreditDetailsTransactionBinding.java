/*
 * Gives typed access to the ten views of the credit_details_transaction layout under a
 * LinearLayout root: a Toolbar with a title text, a card button, a plain helper view and paired
 * title and value texts. inflate produces the root and passes it to bind. bind looks the ids up in
 * a fixed order, building the binding only if all are present and otherwise throwing with the name
 * of the first absent id.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.credit_details_transaction.
 */
public final class CreditDetailsTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cardButton;

  /**
   * Typed as plain View, so any view class under helper_view passes; this lookup can fail only
   * because the id is absent, never because of a cast.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final TextView lowerTitle;

  @NonNull
  public final TextView lowerValue;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the id toolbarTitle_txt, whose mixed case differs from the other ids. Changing that
   * name in the layout changes the R.id constant used in bind.
   */
  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final TextView transactionTimestamp;

  @NonNull
  public final TextView transactionTitle;

  @NonNull
  public final TextView upperTitle;

  @NonNull
  public final TextView upperValue;

  /**
   * Reachable only through bind, which calls it after all ten lookups returned views, so each
   * field is non-null.
   */
  private CreditDetailsTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull Button cardButton, @NonNull View helperView, @NonNull TextView lowerTitle,
      @NonNull TextView lowerValue, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTxt,
      @NonNull TextView transactionTimestamp, @NonNull TextView transactionTitle,
      @NonNull TextView upperTitle, @NonNull TextView upperValue) {
    this.rootView = rootView;
    this.cardButton = cardButton;
    this.helperView = helperView;
    this.lowerTitle = lowerTitle;
    this.lowerValue = lowerValue;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.transactionTimestamp = transactionTimestamp;
    this.transactionTitle = transactionTitle;
    this.upperTitle = upperTitle;
    this.upperValue = upperValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditDetailsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditDetailsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind needs. The attach below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credit_details_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditDetailsTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id naming the view that was not
    // found. The order is alphabetical by id name, and toolbar comes before toolbarTitle_txt.
    missingId: {
      id = R.id.card_button;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.helper_view;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.lower_title;
      TextView lowerTitle = ViewBindings.findChildViewById(rootView, id);
      if (lowerTitle == null) {
        break missingId;
      }

      id = R.id.lower_value;
      TextView lowerValue = ViewBindings.findChildViewById(rootView, id);
      if (lowerValue == null) {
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

      // Example: with transaction_timestamp absent, the six earlier lookups succeed and this one
      // breaks out, so the error names transaction_timestamp. transaction_title and the two upper
      // views are not searched.
      id = R.id.transaction_timestamp;
      TextView transactionTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimestamp == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.upper_title;
      TextView upperTitle = ViewBindings.findChildViewById(rootView, id);
      if (upperTitle == null) {
        break missingId;
      }

      id = R.id.upper_value;
      TextView upperValue = ViewBindings.findChildViewById(rootView, id);
      if (upperValue == null) {
        break missingId;
      }

      // Only reached when all ten views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CreditDetailsTransactionBinding((LinearLayout) rootView, cardButton, helperView,
          lowerTitle, lowerValue, toolbar, toolbarTitleTxt, transactionTimestamp, transactionTitle,
          upperTitle, upperValue);
    }
    // The failed id is turned into its package:id/entry resource name so the exception text shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
