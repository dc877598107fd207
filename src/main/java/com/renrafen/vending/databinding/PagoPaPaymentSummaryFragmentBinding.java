/*
 * Gives typed access to a payment summary screen rooted in a ScrollView: title and text pairs for
 * creditor, date, payment description and payment module, a page description, the AmountToPay,
 * amountNoFeeToPay and feeToPay text views, the containers around price and fee text, a close icon
 * and a proceed button. Inflating through either overload, or binding an existing root, goes
 * through bind, which looks up all sixteen children in order and throws at the first absent one.
 * The references are final and set once in the private constructor, so they never change after
 * construction.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.pago_pa_payment_summary_fragment.
 */
public final class PagoPaPaymentSummaryFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ScrollView before it is stored here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView AmountToPay;

  @NonNull
  public final TextView CreditorText;

  @NonNull
  public final TextView CreditorTitle;

  @NonNull
  public final TextView DateText;

  @NonNull
  public final TextView DateTitle;

  @NonNull
  public final TextView PageDescription;

  @NonNull
  public final TextView PaymentDescriptionText;

  @NonNull
  public final TextView PaymentDescriptionTitle;

  @NonNull
  public final TextView PaymentModuleText;

  @NonNull
  public final TextView PaymentModuleTitle;

  @NonNull
  public final TextView amountNoFeeToPay;

  @NonNull
  public final LinearLayout feeTextContainer;

  @NonNull
  public final TextView feeToPay;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final LinearLayout priceTextContainer;

  @NonNull
  public final Button proceedBtn;

  /**
   * Private: bind is the only caller, and it passes views that have each been checked for null.
   */
  private PagoPaPaymentSummaryFragmentBinding(@NonNull ScrollView rootView,
      @NonNull TextView AmountToPay,
      @NonNull TextView CreditorText,
      @NonNull TextView CreditorTitle,
      @NonNull TextView DateText,
      @NonNull TextView DateTitle,
      @NonNull TextView PageDescription,
      @NonNull TextView PaymentDescriptionText,
      @NonNull TextView PaymentDescriptionTitle,
      @NonNull TextView PaymentModuleText,
      @NonNull TextView PaymentModuleTitle,
      @NonNull TextView amountNoFeeToPay,
      @NonNull LinearLayout feeTextContainer,
      @NonNull TextView feeToPay,
      @NonNull ImageView iconClose,
      @NonNull LinearLayout priceTextContainer,
      @NonNull Button proceedBtn) {
    this.rootView = rootView;
    this.AmountToPay = AmountToPay;
    this.CreditorText = CreditorText;
    this.CreditorTitle = CreditorTitle;
    this.DateText = DateText;
    this.DateTitle = DateTitle;
    this.PageDescription = PageDescription;
    this.PaymentDescriptionText = PaymentDescriptionText;
    this.PaymentDescriptionTitle = PaymentDescriptionTitle;
    this.PaymentModuleText = PaymentModuleText;
    this.PaymentModuleTitle = PaymentModuleTitle;
    this.amountNoFeeToPay = amountNoFeeToPay;
    this.feeTextContainer = feeTextContainer;
    this.feeToPay = feeToPay;
    this.iconClose = iconClose;
    this.priceTextContainer = priceTextContainer;
    this.proceedBtn = proceedBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagoPaPaymentSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagoPaPaymentSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always this
    // layout's root and never the parent; when attachment is requested it happens through addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pago_pa_payment_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagoPaPaymentSummaryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in declaration order, each recording its id before searching. A null
    // result exits the block, so if fee_text_container, the twelfth, is missing, the four lookups
    // after it never run and that id reaches the error message below.
    missingId: {
      id = R.id.AmountToPay;
      TextView AmountToPay = ViewBindings.findChildViewById(rootView, id);
      if (AmountToPay == null) {
        break missingId;
      }

      id = R.id.CreditorText;
      TextView CreditorText = ViewBindings.findChildViewById(rootView, id);
      if (CreditorText == null) {
        break missingId;
      }

      id = R.id.CreditorTitle;
      TextView CreditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (CreditorTitle == null) {
        break missingId;
      }

      id = R.id.DateText;
      TextView DateText = ViewBindings.findChildViewById(rootView, id);
      if (DateText == null) {
        break missingId;
      }

      id = R.id.DateTitle;
      TextView DateTitle = ViewBindings.findChildViewById(rootView, id);
      if (DateTitle == null) {
        break missingId;
      }

      id = R.id.PageDescription;
      TextView PageDescription = ViewBindings.findChildViewById(rootView, id);
      if (PageDescription == null) {
        break missingId;
      }

      id = R.id.PaymentDescriptionText;
      TextView PaymentDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (PaymentDescriptionText == null) {
        break missingId;
      }

      id = R.id.PaymentDescriptionTitle;
      TextView PaymentDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (PaymentDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.PaymentModuleText;
      TextView PaymentModuleText = ViewBindings.findChildViewById(rootView, id);
      if (PaymentModuleText == null) {
        break missingId;
      }

      id = R.id.PaymentModuleTitle;
      TextView PaymentModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (PaymentModuleTitle == null) {
        break missingId;
      }

      id = R.id.amountNoFeeToPay;
      TextView amountNoFeeToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountNoFeeToPay == null) {
        break missingId;
      }

      id = R.id.fee_text_container;
      // Assigning to a LinearLayout local adds a cast, so a view of another class under
      // fee_text_container fails with ClassCastException rather than the missing-view error.
      LinearLayout feeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeTextContainer == null) {
        break missingId;
      }

      id = R.id.fee_to_pay;
      TextView feeToPay = ViewBindings.findChildViewById(rootView, id);
      if (feeToPay == null) {
        break missingId;
      }

      // icon_close and proceed_btn are also looked up by the payment completion binding; the
      // search only covers views under this root, so the shared ids never pick up views from the
      // other screen.
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.price_text_container;
      LinearLayout priceTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceTextContainer == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a ScrollView fails the
      // cast here with ClassCastException.
      return new PagoPaPaymentSummaryFragmentBinding((ScrollView) rootView, AmountToPay, CreditorText, CreditorTitle, DateText, DateTitle, PageDescription, PaymentDescriptionText, PaymentDescriptionTitle, PaymentModuleText, PaymentModuleTitle, amountNoFeeToPay, feeTextContainer, feeToPay, iconClose, priceTextContainer, proceedBtn);
    }
    // id still holds the failing lookup's id, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
