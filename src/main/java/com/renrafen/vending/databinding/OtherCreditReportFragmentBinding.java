/*
 * Holds typed references to the views of the other_credit_report_fragment layout, whose
 * ConstraintLayout root contains a toolbar, three EditText inputs, four TextViews and a send
 * button. Both inflate overloads end in bind, which can also be handed a root that was inflated
 * elsewhere. bind resolves each child by id in a fixed order and refuses to build the object if
 * any one is absent, so every public field is non-null once an instance exists.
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

public final class OtherCreditReportFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type matches the cast bind applies to the
   * incoming root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView maxCharTv;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final Button sendReportBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText valueCreditAmount;

  @NonNull
  public final EditText valueDateTime;

  @NonNull
  public final EditText valueNote;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private OtherCreditReportFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout amountContainer, @NonNull TextView amountError, @NonNull TextView amountText, @NonNull TextView maxCharTv, @NonNull TextView otherTitle, @NonNull Button sendReportBtn, @NonNull Toolbar toolbar, @NonNull EditText valueCreditAmount, @NonNull EditText valueDateTime, @NonNull EditText valueNote) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountError = amountError;
    this.amountText = amountText;
    this.maxCharTv = maxCharTv;
    this.otherTitle = otherTitle;
    this.sendReportBtn = sendReportBtn;
    this.toolbar = toolbar;
    this.valueCreditAmount = valueCreditAmount;
    this.valueDateTime = valueDateTime;
    this.valueNote = valueNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherCreditReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherCreditReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view separately, so the layout's own
    // root is returned rather than the parent; passing parent still shapes the root's layout
    // params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.other_credit_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherCreditReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // block with id still naming that view. For example, if amount_container is found but
    // amount_error is not, the remaining eight lookups are skipped and the error below reports
    // amount_error.
    missingId: {
      id = R.id.amount_container;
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

      id = R.id.maxCharTv;
      TextView maxCharTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCharTv == null) {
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

      id = R.id.value_date_time;
      EditText valueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (valueDateTime == null) {
        break missingId;
      }

      id = R.id.value_note;
      EditText valueNote = ViewBindings.findChildViewById(rootView, id);
      if (valueNote == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new OtherCreditReportFragmentBinding((ConstraintLayout) rootView, amountContainer, amountError, amountText, maxCharTv, otherTitle, sendReportBtn, toolbar, valueCreditAmount, valueDateTime, valueNote);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/value_note for example, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

