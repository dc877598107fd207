/*
 * Holds typed references to eighteen child views of the fragment_report_pago_pa layout and its
 * ConstraintLayout root: four ConstraintLayout containers, eight TextViews, four EditText inputs,
 * a Button and a Toolbar. Callers get an instance through either inflate overload, which builds
 * the tree and hands it to bind, or by calling bind on a tree they already have. bind resolves
 * each id in a fixed sequence and calls the private constructor only after all eighteen are
 * non-null, so every public field can be used without null checks. A missing view aborts
 * construction with a NullPointerException that names its id.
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

public final class FragmentReportPagoPaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final TextView amountError;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateDelivery;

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
   * valueCreditAmount, valueDateDelivery, valueId and valueNote are the four editable inputs; bind
   * requires each just like the static labels, so none may be left out of the layout.
   */
  @NonNull
  public final EditText valueCreditAmount;

  @NonNull
  public final EditText valueDateDelivery;

  @NonNull
  public final ConstraintLayout valueDateTimeContainer;

  @NonNull
  public final EditText valueId;

  @NonNull
  public final EditText valueNote;

  /**
   * Takes the root and then the eighteen views in the same order bind looks them up; it only
   * stores them, with no checks of its own.
   */
  private FragmentReportPagoPaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull TextView amountError,
      @NonNull TextView amountText, @NonNull TextView dateDelivery,
      @NonNull ConstraintLayout idContainer, @NonNull TextView idText,
      @NonNull TextView maxCharTv, @NonNull ConstraintLayout noteContainer,
      @NonNull TextView noteText, @NonNull TextView otherSubtitle, @NonNull TextView otherTitle,
      @NonNull Button sendReportBtn, @NonNull Toolbar toolbar,
      @NonNull EditText valueCreditAmount, @NonNull EditText valueDateDelivery,
      @NonNull ConstraintLayout valueDateTimeContainer, @NonNull EditText valueId,
      @NonNull EditText valueNote) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountError = amountError;
    this.amountText = amountText;
    this.dateDelivery = dateDelivery;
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
    this.valueDateTimeContainer = valueDateTimeContainer;
    this.valueId = valueId;
    this.valueNote = valueNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportPagoPaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportPagoPaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root itself; passing
    // parent still lets the root's layout parameters be built for that container before the
    // optional addView.
    View root = inflater.inflate(R.layout.fragment_report_pago_pa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportPagoPaBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // Order matters only when several views are missing: if toolbar and value_note are both
    // absent, toolbar is checked first, so the exception names toolbar and value_note is never
    // looked up.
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

      id = R.id.date_delivery;
      TextView dateDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dateDelivery == null) {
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

      // The search covers only the descendants of this rootView, so the toolbar id, which the
      // other bindings also use, resolves to this layout's own toolbar.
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

      // The cast throws ClassCastException when the tree's root is not a ConstraintLayout, even
      // after all eighteen lookups have succeeded.
      return new FragmentReportPagoPaBinding((ConstraintLayout) rootView, amountContainer,
          amountError, amountText, dateDelivery, idContainer, idText, maxCharTv, noteContainer,
          noteText, otherSubtitle, otherTitle, sendReportBtn, toolbar, valueCreditAmount,
          valueDateDelivery, valueDateTimeContainer, valueId, valueNote);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName renders it
    // as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Construction never started, so the throw leaves no partly filled binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
