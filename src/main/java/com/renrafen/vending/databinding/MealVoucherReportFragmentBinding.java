/*
 * Holds typed references to twenty-four child views of the meal_voucher_report_fragment layout and
 * its ConstraintLayout root: six ConstraintLayout containers, ten TextViews, six EditText inputs,
 * one Button and one Toolbar. Either inflate overload builds the tree and passes it to bind, and
 * bind may also be called directly on an existing tree. bind resolves all twenty-four ids in a
 * fixed sequence and calls the private constructor only when each is non-null, so every public
 * field is set and stays final for the binding's whole life. The first absent id stops the
 * sequence and surfaces as a NullPointerException naming it.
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

public final class MealVoucherReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final ConstraintLayout emitterContainer;

  @NonNull
  public final TextView emitterText;

  /**
   * A TextView despite its name; the matching EditText is valueId, and identificationContainer is
   * a separate ConstraintLayout.
   */
  @NonNull
  public final TextView identification;

  @NonNull
  public final ConstraintLayout identificationContainer;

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
  public final ConstraintLayout quantityContainer;

  @NonNull
  public final TextView quantityText;

  /**
   * The only Button here; bind requires it like every other view, so a layout without it cannot be
   * bound at all.
   */
  @NonNull
  public final Button sendReportBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText valueCreditAmount;

  @NonNull
  public final EditText valueCreditQuantity;

  /**
   * An EditText, while valueDateTimeContainer below is a ConstraintLayout; bind looks up
   * value_date_time first, so that id is the one reported if both are missing.
   */
  @NonNull
  public final EditText valueDateTime;

  @NonNull
  public final ConstraintLayout valueDateTimeContainer;

  @NonNull
  public final EditText valueEmettitor;

  @NonNull
  public final EditText valueId;

  @NonNull
  public final EditText valueNote;

  /**
   * Argument order mirrors bind's lookup sequence; it stores the twenty-five references and
   * performs no checks, relying on bind for non-null values.
   */
  private MealVoucherReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull TextView amountError,
      @NonNull TextView amountText, @NonNull TextView dataText,
      @NonNull ConstraintLayout emitterContainer, @NonNull TextView emitterText,
      @NonNull TextView identification, @NonNull ConstraintLayout identificationContainer,
      @NonNull TextView maxCharTv, @NonNull ConstraintLayout noteContainer,
      @NonNull TextView noteText, @NonNull TextView otherSubtitle, @NonNull TextView otherTitle,
      @NonNull ConstraintLayout quantityContainer, @NonNull TextView quantityText,
      @NonNull Button sendReportBtn, @NonNull Toolbar toolbar,
      @NonNull EditText valueCreditAmount, @NonNull EditText valueCreditQuantity,
      @NonNull EditText valueDateTime, @NonNull ConstraintLayout valueDateTimeContainer,
      @NonNull EditText valueEmettitor, @NonNull EditText valueId, @NonNull EditText valueNote) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountError = amountError;
    this.amountText = amountText;
    this.dataText = dataText;
    this.emitterContainer = emitterContainer;
    this.emitterText = emitterText;
    this.identification = identification;
    this.identificationContainer = identificationContainer;
    this.maxCharTv = maxCharTv;
    this.noteContainer = noteContainer;
    this.noteText = noteText;
    this.otherSubtitle = otherSubtitle;
    this.otherTitle = otherTitle;
    this.quantityContainer = quantityContainer;
    this.quantityText = quantityText;
    this.sendReportBtn = sendReportBtn;
    this.toolbar = toolbar;
    this.valueCreditAmount = valueCreditAmount;
    this.valueCreditQuantity = valueCreditQuantity;
    this.valueDateTime = valueDateTime;
    this.valueDateTimeContainer = valueDateTimeContainer;
    this.valueEmettitor = valueEmettitor;
    this.valueId = valueId;
    this.valueNote = valueNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealVoucherReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), giving a detached tree whose root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealVoucherReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; with true, inflate
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.meal_voucher_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks after addView has run, so if a lookup fails the exception leaves
    // inflate with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static MealVoucherReportFragmentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // If quantity_text and value_note are both absent, the fifteenth check breaks out with id
    // equal to quantity_text, so the error names it and value_note is never examined.
    missingId: {
      id = R.id.amount_container;
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        // findChildViewById searches only the children of a ViewGroup, so a rootView that is not
        // one fails this first lookup, and amount_container is reported.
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

      id = R.id.emitter_container;
      ConstraintLayout emitterContainer = ViewBindings.findChildViewById(rootView, id);
      if (emitterContainer == null) {
        break missingId;
      }

      id = R.id.emitter_text;
      TextView emitterText = ViewBindings.findChildViewById(rootView, id);
      if (emitterText == null) {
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

      id = R.id.quantity_container;
      ConstraintLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.send_report_btn;
      Button sendReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReportBtn == null) {
        break missingId;
      }

      // The search is limited to this rootView, so the toolbar id, which the other bindings also
      // use, resolves to this layout's own toolbar.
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

      id = R.id.value_credit_quantity;
      EditText valueCreditQuantity = ViewBindings.findChildViewById(rootView, id);
      if (valueCreditQuantity == null) {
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

      id = R.id.value_emettitor;
      EditText valueEmettitor = ViewBindings.findChildViewById(rootView, id);
      if (valueEmettitor == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it runs only
      // after all twenty-four lookups have succeeded.
      return new MealVoucherReportFragmentBinding((ConstraintLayout) rootView, amountContainer,
          amountError, amountText, dataText, emitterContainer, emitterText, identification,
          identificationContainer, maxCharTv, noteContainer, noteText, otherSubtitle, otherTitle,
          quantityContainer, quantityText, sendReportBtn, toolbar, valueCreditAmount,
          valueCreditQuantity, valueDateTime, valueDateTimeContainer, valueEmettitor, valueId,
          valueNote);
    }
    // Only a break reaches here, so id is the lookup that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw happens before the constructor runs, so no binding with null fields can exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
