/*
 * Gives typed access to the views of the fragment_ocs_pkg_purchase layout: five EditText inputs,
 * their label TextViews and containers, an error TextView, a send button and a toolbar. Both
 * inflate overloads build the view tree and route its root through bind. bind resolves twenty-one
 * child views by id in a fixed order and throws on the first absent one; otherwise it builds an
 * instance whose fields are final. Every field and getRoot refer to views in one tree, so a
 * binding belongs to exactly one inflation.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class FragmentOcsPkgPurchaseBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it with the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  /**
   * A separate TextView from amountText, so an amount message can be shown or hidden without
   * touching the label.
   */
  @NonNull
  public final TextView amountError;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateDelivery;

  @NonNull
  public final ConstraintLayout dateOrderContainer;

  @NonNull
  public final TextView dateOrderText;

  @NonNull
  public final ConstraintLayout idContainer;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView maxCharTv;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView otherSubtitle;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final Button sendReportBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * One of the five EditText fields; as an EditText its getText returns an Editable, which stays
   * live with the field's contents rather than being a fixed string.
   */
  @NonNull
  public final EditText valueCreditAmount;

  @NonNull
  public final EditText valueDateDelivery;

  @NonNull
  public final EditText valueDateOrder;

  @NonNull
  public final ConstraintLayout valueDateTimeContainer;

  @NonNull
  public final EditText valueId;

  @NonNull
  public final EditText valueNote;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only once all
   * twenty-one views have been found.
   */
  private FragmentOcsPkgPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull TextView amountError,
      @NonNull TextView amountText, @NonNull TextView dateDelivery,
      @NonNull ConstraintLayout dateOrderContainer, @NonNull TextView dateOrderText,
      @NonNull ConstraintLayout idContainer, @NonNull TextView idText, @NonNull TextView maxCharTv,
      @NonNull ConstraintLayout noteContainer, @NonNull TextView noteText,
      @NonNull TextView otherSubtitle, @NonNull TextView otherTitle, @NonNull Button sendReportBtn,
      @NonNull Toolbar toolbar, @NonNull EditText valueCreditAmount,
      @NonNull EditText valueDateDelivery, @NonNull EditText valueDateOrder,
      @NonNull ConstraintLayout valueDateTimeContainer, @NonNull EditText valueId,
      @NonNull EditText valueNote) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountError = amountError;
    this.amountText = amountText;
    this.dateDelivery = dateDelivery;
    this.dateOrderContainer = dateOrderContainer;
    this.dateOrderText = dateOrderText;
    this.idContainer = idContainer;
    this.idText = idText;
    this.maxCharTv = maxCharTv;
    this.noteContainer = noteContainer;
    this.noteText = noteText;
    this.otherSubtitle = otherSubtitle;
    this.otherTitle = otherTitle;
    this.sendReportBtn = sendReportBtn;
    this.toolbar = toolbar;
    this.valueCreditAmount = valueCreditAmount;
    this.valueDateDelivery = valueDateDelivery;
    this.valueDateOrder = valueDateOrder;
    this.valueDateTimeContainer = valueDateTimeContainer;
    this.valueId = valueId;
    this.valueNote = valueNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout_ attributes on the layout's root element produce
   * no LayoutParams.
   */
  @NonNull
  public static FragmentOcsPkgPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcsPkgPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams, and attaching is always deferred to
    // the addView below; attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_ocs_pkg_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout missing any expected id fails at once here,
    // not later at a field access.
    return bind(root);
  }

  @NonNull
  public static FragmentOcsPkgPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check leaves this labelled block with id still set to the failing resource id;
    // the block ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.amount_container;
      // The search covers views beneath rootView; because R.id values are shared across layouts,
      // an id such as amount_container is found only within this tree, never in another screen's.
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amount_error;
      TextView amountError = ViewBindings.findChildViewById(rootView, id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.date_delivery;
      TextView dateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dateDelivery == null) {
        break missingId;
      }

      id = R.id.date_order_container;
      ConstraintLayout dateOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateOrderContainer == null) {
        break missingId;
      }

      id = R.id.date_order_text;
      TextView dateOrderText = ViewBindings.findChildViewById(rootView, id);
      if (dateOrderText == null) {
        break missingId;
      }

      id = R.id.id_container;
      ConstraintLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.maxCharTv;
      TextView maxCharTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCharTv == null) {
        break missingId;
      }

      id = R.id.note_container;
      ConstraintLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.otherSubtitle;
      TextView otherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otherSubtitle == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.send_report_btn;
      Button sendReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReportBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value_credit_amount;
      EditText valueCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueCreditAmount == null) {
        break missingId;
      }

      id = R.id.value_date_delivery;
      EditText valueDateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (valueDateDelivery == null) {
        break missingId;
      }

      id = R.id.value_date_order;
      EditText valueDateOrder = ViewBindings.findChildViewById(rootView, id);
      if (valueDateOrder == null) {
        break missingId;
      }

      id = R.id.value_date_time_container;
      ConstraintLayout valueDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.value_id;
      EditText valueId = ViewBindings.findChildViewById(rootView, id);
      if (valueId == null) {
        break missingId;
      }

      id = R.id.value_note;
      EditText valueNote = ViewBindings.findChildViewById(rootView, id);
      if (valueNote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type gets past all lookups and then
      // fails at this cast with ClassCastException.
      return new FragmentOcsPkgPurchaseBinding((ConstraintLayout) rootView, amountContainer,
          amountError, amountText, dateDelivery, dateOrderContainer, dateOrderText, idContainer,
          idText, maxCharTv, noteContainer, noteText, otherSubtitle, otherTitle, sendReportBtn,
          toolbar, valueCreditAmount, valueDateDelivery, valueDateOrder, valueDateTimeContainer,
          valueId, valueNote);
    }
    // Because checks stop at the first failure, only one missing view is named per throw; if
    // amount_error and value_note are both absent, the message names amount_error, as
    // package:id/amount_error, and value_note is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
