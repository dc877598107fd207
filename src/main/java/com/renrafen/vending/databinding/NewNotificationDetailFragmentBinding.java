/*
 * Binds a notification detail screen: a toolbar with its title text, amount, date and title texts,
 * a card button with its text and image, and a RecyclerView, all under a LinearLayout root.
 * inflate inflates the tree detached, adds it to the parent on request, then calls bind. bind
 * looks up ten views in a fixed order and returns a binding only when every one is found;
 * otherwise it throws with the resource name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.new_notification_detail_fragment.
 */
public final class NewNotificationDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * amountPaid and amountQuantity are plain TextViews; this binding only locates them and sets no
   * text.
   */
  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView amountQuantity;

  /**
   * cardButton, cardWalletText and creditCardImg are bound as independent fields; any click or
   * content handling is attached by the caller.
   */
  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView cardWalletText;

  @NonNull
  public final ImageView creditCardImg;

  @NonNull
  public final TextView fridgeTitle;

  @NonNull
  public final TextView notificationDate;

  /**
   * toolbar and toolbarTitleTxt are located separately, each by a search below the root.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTxt;

  /**
   * The RecyclerView is returned without an adapter or layout manager; those must be supplied
   * before it shows items.
   */
  @NonNull
  public final RecyclerView transactionCardRecycler;

  /**
   * Private; the only way to construct the binding is bind, after all ten lookups succeed.
   */
  private NewNotificationDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountPaid, @NonNull TextView amountQuantity, @NonNull Button cardButton,
      @NonNull TextView cardWalletText, @NonNull ImageView creditCardImg,
      @NonNull TextView fridgeTitle, @NonNull TextView notificationDate, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleTxt, @NonNull RecyclerView transactionCardRecycler) {
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.amountQuantity = amountQuantity;
    this.cardButton = cardButton;
    this.cardWalletText = cardWalletText;
    this.creditCardImg = creditCardImg;
    this.fridgeTitle = fridgeTitle;
    this.notificationDate = notificationDate;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.transactionCardRecycler = transactionCardRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewNotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case with no parent: the tree is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewNotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated LinearLayout, not the parent, reaches bind. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_notification_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewNotificationDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable. For example, if notification_date and toolbar are both
    // absent, the six earlier lookups pass, the seventh breaks, and the error names
    // notification_date.
    missingId: {
      id = R.id.amount_paid;
      TextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.amount_quantity;
      TextView amountQuantity = ViewBindings.findChildViewById(rootView, id);
      if (amountQuantity == null) {
        break missingId;
      }

      id = R.id.card_button;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.card_wallet_text;
      TextView cardWalletText = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletText == null) {
        break missingId;
      }

      id = R.id.credit_card_img;
      ImageView creditCardImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardImg == null) {
        break missingId;
      }

      id = R.id.fridge_title;
      TextView fridgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fridgeTitle == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The id toolbarTitle_txt mixes camel and snake case; the field name toolbarTitleTxt is
      // built from it.
      id = R.id.toolbarTitle_txt;
      TextView toolbarTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTxt == null) {
        break missingId;
      }

      id = R.id.transaction_card_recycler;
      RecyclerView transactionCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardRecycler == null) {
        break missingId;
      }

      // Every argument is non-null at this point, so the NonNull fields hold. The cast requires
      // the inflated root to be a LinearLayout.
      return new NewNotificationDetailFragmentBinding((LinearLayout) rootView, amountPaid,
          amountQuantity, cardButton, cardWalletText, creditCardImg, fridgeTitle, notificationDate,
          toolbar, toolbarTitleTxt, transactionCardRecycler);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
