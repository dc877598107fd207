/*
 * Gives typed access to a payment completion screen rooted in a ScrollView, with a wallet card, a
 * credit card card, status and credit top-up rows, a close icon and a proceed button. Callers
 * build it with either inflate overload or pass an existing root to bind; both inflate paths
 * finish in bind. bind checks eleven child ids in a fixed order and throws at the first one that
 * is missing, so a returned instance never holds a null view.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.pago_pa_complete_payment_fragment.
 */
public final class PagoPaCompletePaymentFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView, the same type bind casts the incoming root to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final CardView creditCardCard;

  @NonNull
  public final LinearLayout creditTopUpLayout;

  @NonNull
  public final TextView creditValue;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView modeTxt;

  @NonNull
  public final Button proceedBtn;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView remainingTxt;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final CardView walletCard;

  private PagoPaCompletePaymentFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView amountTxt,
      @NonNull CardView creditCardCard,
      @NonNull LinearLayout creditTopUpLayout,
      @NonNull TextView creditValue,
      @NonNull ImageView iconClose,
      @NonNull TextView modeTxt,
      @NonNull Button proceedBtn,
      @NonNull TextView recharge,
      @NonNull TextView remainingTxt,
      @NonNull LinearLayout statusLayout,
      @NonNull CardView walletCard) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.creditCardCard = creditCardCard;
    this.creditTopUpLayout = creditTopUpLayout;
    this.creditValue = creditValue;
    this.iconClose = iconClose;
    this.modeTxt = modeTxt;
    this.proceedBtn = proceedBtn;
    this.recharge = recharge;
    this.remainingTxt = remainingTxt;
    this.statusLayout = statusLayout;
    this.walletCard = walletCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagoPaCompletePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagoPaCompletePaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated ScrollView itself;
    // attachment, when asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pago_pa_complete_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagoPaCompletePaymentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id holding the
    // failing id. Lookups run top to bottom, so if both icon_close and wallet_card are missing,
    // icon_close is the one reported.
    missingId: {
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.credit_card_card;
      // Each result is assigned to a typed local, so a view of the wrong class under this id fails
      // with ClassCastException here instead of producing the missing-view error.
      CardView creditCardCard = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCard == null) {
        break missingId;
      }

      id = R.id.credit_top_up_layout;
      LinearLayout creditTopUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditTopUpLayout == null) {
        break missingId;
      }

      id = R.id.credit_value;
      TextView creditValue = ViewBindings.findChildViewById(rootView, id);
      if (creditValue == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.mode_txt;
      TextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = R.id.recharge;
      TextView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.remaining_txt;
      TextView remainingTxt = ViewBindings.findChildViewById(rootView, id);
      if (remainingTxt == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.wallet_card;
      CardView walletCard = ViewBindings.findChildViewById(rootView, id);
      if (walletCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; a root that is not a ScrollView fails the
      // cast here.
      return new PagoPaCompletePaymentFragmentBinding((ScrollView) rootView, amountTxt, creditCardCard, creditTopUpLayout, creditValue, iconClose, modeTxt, proceedBtn, recharge, remainingTxt, statusLayout, walletCard);
    }
    // Builds the message from the resource name of the last id tried, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
