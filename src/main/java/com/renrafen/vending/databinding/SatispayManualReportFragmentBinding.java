/*
 * Binds the views of the satispay_manual_report_fragment layout to typed public fields. The
 * inflate overloads inflate the layout, attach it to a parent only on request, and then pass the
 * root to bind. bind looks up every required child by ID in a fixed order. If any child is
 * missing, it throws a NullPointerException naming that ID. As a result, a binding instance exists
 * only when all eighteen views were found, and its fields never change after construction.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class SatispayManualReportFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the inflated view to ConstraintLayout, so a
   * layout whose root is another type fails with a ClassCastException before any lookup result is
   * used.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout amountContainer;

  public final TextView amountError;

  public final TextView amountText;

  public final TextView dataText;

  public final TextView identification;

  public final ConstraintLayout identificationContainer;

  public final TextView maxCharTv;

  public final ConstraintLayout noteContainer;

  public final TextView noteText;

  public final TextView otherSubtitle;

  public final TextView otherTitle;

  public final Button sendReportBtn;

  public final Toolbar toolbar;

  public final EditText valueCreditAmount;

  public final EditText valueDateTime;

  public final ConstraintLayout valueDateTimeContainer;

  public final EditText valueId;

  public final EditText valueNote;

  /**
   * Private, so bind is the only way in, and it calls this constructor only after every lookup
   * returned a non-null view.
   */
  private SatispayManualReportFragmentBinding(ConstraintLayout rootView,
      ConstraintLayout amountContainer, TextView amountError,
      TextView amountText, TextView dataText, TextView identification,
      ConstraintLayout identificationContainer, TextView maxCharTv,
      ConstraintLayout noteContainer, TextView noteText,
      TextView otherSubtitle, TextView otherTitle, Button sendReportBtn,
      Toolbar toolbar, EditText valueCreditAmount, EditText valueDateTime,
      ConstraintLayout valueDateTimeContainer, EditText valueId,
      EditText valueNote) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountError = amountError;
    this.amountText = amountText;
    this.dataText = dataText;
    this.identification = identification;
    this.identificationContainer = identificationContainer;
    this.maxCharTv = maxCharTv;
    this.noteContainer = noteContainer;
    this.noteText = noteText;
    this.otherSubtitle = otherSubtitle;
    this.otherTitle = otherTitle;
    this.sendReportBtn = sendReportBtn;
    this.toolbar = toolbar;
    this.valueCreditAmount = valueCreditAmount;
    this.valueDateTime = valueDateTime;
    this.valueDateTimeContainer = valueDateTimeContainer;
    this.valueId = valueId;
    this.valueNote = valueNote;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot to a view hierarchy
   * itself.
   */
  public static SatispayManualReportFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SatispayManualReportFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false; the layout is attached by hand below. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.satispay_manual_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after any attaching, so bind sees the same root in both cases.
    return bind(root);
  }

  /**
   * Checks the views in the same order as the constructor's parameters. Before each lookup, the
   * local id is set to the ID being checked, so a failed check leaves id pointing at the first
   * missing view.
   */
  public static SatispayManualReportFragmentBinding bind(View rootView) {
    int id;
    // Every null check breaks out of this labeled block, which skips the return and falls through
    // to the error below. For example, if amount_container is found but amount_error is not, the
    // break happens with id equal to R.id.amount_error, and the later views are never looked up.
    missingId: {
      id = R.id.amount_container;
      // Each view is looked up among rootView's children and cast to the declared field type
      // through the generic return, so an ID bound to a different widget class throws a
      // ClassCastException here rather than returning null.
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

      id = R.id.data_text;
      TextView dataText = ViewBindings.findChildViewById(rootView, id);
      if (dataText == null) {
        break missingId;
      }

      id = R.id.identification;
      TextView identification = ViewBindings.findChildViewById(rootView, id);
      if (identification == null) {
        break missingId;
      }

      id = R.id.identification_container;
      ConstraintLayout identificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (identificationContainer == null) {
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

      id = R.id.value_date_time;
      EditText valueDateTime = ViewBindings.findChildViewById(rootView, id);
      if (valueDateTime == null) {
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

      // Reached only when all eighteen lookups succeeded; the root is cast to ConstraintLayout to
      // match the field type.
      return new SatispayManualReportFragmentBinding((ConstraintLayout) rootView, amountContainer,
          amountError, amountText, dataText, identification, identificationContainer, maxCharTv,
          noteContainer, noteText, otherSubtitle, otherTitle, sendReportBtn, toolbar,
          valueCreditAmount, valueDateTime, valueDateTimeContainer, valueId, valueNote);
    }
    // Turns the numeric ID into its resource name, so the error reads as the layout ID, for
    // example "Missing required view with ID: com.renrafen.vending:id/value_note".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
