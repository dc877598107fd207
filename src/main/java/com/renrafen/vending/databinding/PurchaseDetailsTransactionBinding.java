/*
 * Gives typed access to a purchase transaction detail screen rooted in a LinearLayout: a toolbar
 * and its title, transaction text fields, a RecyclerView, welfare and card buttons, a welfare
 * message and two plain View fields. Both inflate overloads pass through bind, which is also
 * usable on an already inflated root. bind resolves twenty child ids in a fixed order, throws a
 * NullPointerException naming the first one it cannot find, and otherwise builds an instance whose
 * public fields are all non-null and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.purchase_details_transaction.
 */
public final class PurchaseDetailsTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountCharged;

  @NonNull
  public final LinearLayout bottomGradientLayout;

  /**
   * Typed as plain View, so any view class with the button_view_helper id satisfies bind; the same
   * holds for viewHelper.
   */
  @NonNull
  public final View buttonViewHelper;

  @NonNull
  public final Button cardButton;

  @NonNull
  public final TextView effectivePaid;

  @NonNull
  public final TextView infoNoProductBody;

  @NonNull
  public final TextView infoNoProductLight;

  @NonNull
  public final TextView itemMessage;

  @NonNull
  public final TextView method;

  @NonNull
  public final LinearLayout purchasesList;

  @NonNull
  public final TextView timestamp;

  /**
   * The appcompat Toolbar class; a platform android.widget.Toolbar under this id would fail the
   * cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleTxt;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final RecyclerView transactionCardRecycler;

  @NonNull
  public final TextView transactionTitle;

  @NonNull
  public final View viewHelper;

  @NonNull
  public final Button welfareButton;

  @NonNull
  public final TextView welfareMessage;

  /**
   * Private; only bind constructs instances, and only after all twenty views have been found.
   */
  private PurchaseDetailsTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amount, @NonNull TextView amountCharged,
      @NonNull LinearLayout bottomGradientLayout, @NonNull View buttonViewHelper,
      @NonNull Button cardButton, @NonNull TextView effectivePaid,
      @NonNull TextView infoNoProductBody, @NonNull TextView infoNoProductLight,
      @NonNull TextView itemMessage, @NonNull TextView method, @NonNull LinearLayout purchasesList,
      @NonNull TextView timestamp, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitleTxt,
      @NonNull TextView totalAmountText, @NonNull RecyclerView transactionCardRecycler,
      @NonNull TextView transactionTitle, @NonNull View viewHelper, @NonNull Button welfareButton,
      @NonNull TextView welfareMessage) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountCharged = amountCharged;
    this.bottomGradientLayout = bottomGradientLayout;
    this.buttonViewHelper = buttonViewHelper;
    this.cardButton = cardButton;
    this.effectivePaid = effectivePaid;
    this.infoNoProductBody = infoNoProductBody;
    this.infoNoProductLight = infoNoProductLight;
    this.itemMessage = itemMessage;
    this.method = method;
    this.purchasesList = purchasesList;
    this.timestamp = timestamp;
    this.toolbar = toolbar;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.totalAmountText = totalAmountText;
    this.transactionCardRecycler = transactionCardRecycler;
    this.transactionTitle = transactionTitle;
    this.viewHelper = viewHelper;
    this.welfareButton = welfareButton;
    this.welfareMessage = welfareMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseDetailsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseDetailsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root instead of the parent,
    // while parent still shapes the root's layout params. Requesting attachment with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.purchase_details_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseDetailsTransactionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, then breaks out of the block on null, leaving id pointing
    // at the missing view. Lookups run top to bottom, so with both toolbar and welfare_message
    // missing, the error reports toolbar, the thirteenth lookup, and the last seven are skipped.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_charged;
      TextView amountCharged = ViewBindings.findChildViewById(rootView, id);
      if (amountCharged == null) {
        break missingId;
      }

      id = R.id.bottom_gradient_layout;
      LinearLayout bottomGradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientLayout == null) {
        break missingId;
      }

      id = R.id.button_view_helper;
      // Since the local is a plain View, no cast can fail here; only a missing view stops this
      // lookup.
      View buttonViewHelper = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewHelper == null) {
        break missingId;
      }

      id = R.id.card_button;
      Button cardButton = ViewBindings.findChildViewById(rootView, id);
      if (cardButton == null) {
        break missingId;
      }

      id = R.id.effective_paid;
      TextView effectivePaid = ViewBindings.findChildViewById(rootView, id);
      if (effectivePaid == null) {
        break missingId;
      }

      id = R.id.info_no_product_body;
      TextView infoNoProductBody = ViewBindings.findChildViewById(rootView, id);
      if (infoNoProductBody == null) {
        break missingId;
      }

      id = R.id.info_no_product_light;
      TextView infoNoProductLight = ViewBindings.findChildViewById(rootView, id);
      if (infoNoProductLight == null) {
        break missingId;
      }

      id = R.id.item_message;
      TextView itemMessage = ViewBindings.findChildViewById(rootView, id);
      if (itemMessage == null) {
        break missingId;
      }

      id = R.id.method;
      TextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.purchases_list;
      LinearLayout purchasesList = ViewBindings.findChildViewById(rootView, id);
      if (purchasesList == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is also looked up by the other credit report binding; because the search
      // stays under this root, each binding gets its own screen's toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_txt;
      TextView toolbarTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTxt == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.transaction_card_recycler;
      // A view under this id that is not an androidx RecyclerView makes the typed assignment throw
      // ClassCastException, which bind does not turn into its missing-view error.
      RecyclerView transactionCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardRecycler == null) {
        break missingId;
      }

      id = R.id.transaction_title;
      TextView transactionTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionTitle == null) {
        break missingId;
      }

      id = R.id.view_helper;
      View viewHelper = ViewBindings.findChildViewById(rootView, id);
      if (viewHelper == null) {
        break missingId;
      }

      id = R.id.welfare_button;
      Button welfareButton = ViewBindings.findChildViewById(rootView, id);
      if (welfareButton == null) {
        break missingId;
      }

      id = R.id.welfare_message;
      TextView welfareMessage = ViewBindings.findChildViewById(rootView, id);
      if (welfareMessage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new PurchaseDetailsTransactionBinding((LinearLayout) rootView, amount, amountCharged,
          bottomGradientLayout, buttonViewHelper, cardButton, effectivePaid, infoNoProductBody,
          infoNoProductLight, itemMessage, method, purchasesList, timestamp, toolbar,
          toolbarTitleTxt, totalAmountText, transactionCardRecycler, transactionTitle, viewHelper,
          welfareButton, welfareMessage);
    }
    // Turns the failing numeric id into its resource name, ending in id/welfare_message for
    // example, so the exception names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
