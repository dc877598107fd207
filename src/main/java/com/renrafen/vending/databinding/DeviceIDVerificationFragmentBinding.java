/*
 * Gives typed access to the views of the device_i_d_verification_fragment layout, so callers need
 * no id lookups or casts of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up fourteen child views by id and throws if any one is absent;
 * otherwise it builds an instance whose fields never change afterwards. getRoot returns the
 * ConstraintLayout at the top of that tree, and every field points into the same tree.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class DeviceIDVerificationFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which ViewBinding requires; bind stores the very
   * view it was given here, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton RadioBtn;

  @NonNull
  public final RadioButton RadioBtn2;

  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final TextView ServiceDescription;

  @NonNull
  public final TextView TutorialTitle;

  /**
   * Held as a TextView rather than a Button, so callers get only TextView methods; if the layout
   * element's type changes, this field type must follow or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView closeButton;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ConstraintLayout correctNumberContainer;

  @NonNull
  public final TextView correctNumberText;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout newNumberContainer;

  @NonNull
  public final TextView newNumberText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarConstraint;

  private DeviceIDVerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton RadioBtn, @NonNull RadioButton RadioBtn2,
      @NonNull ScrollView ScrollView, @NonNull TextView ServiceDescription,
      @NonNull TextView TutorialTitle, @NonNull TextView closeButton, @NonNull Button continueBtn,
      @NonNull ConstraintLayout correctNumberContainer, @NonNull TextView correctNumberText,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout newNumberContainer,
      @NonNull TextView newNumberText, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarConstraint) {
    this.rootView = rootView;
    this.RadioBtn = RadioBtn;
    this.RadioBtn2 = RadioBtn2;
    this.ScrollView = ScrollView;
    this.ServiceDescription = ServiceDescription;
    this.TutorialTitle = TutorialTitle;
    this.closeButton = closeButton;
    this.continueBtn = continueBtn;
    this.correctNumberContainer = correctNumberContainer;
    this.correctNumberText = correctNumberText;
    this.mainContainer = mainContainer;
    this.newNumberContainer = newNumberContainer;
    this.newNumberText = newNumberText;
    this.toolbar = toolbar;
    this.toolbarConstraint = toolbarConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element are not turned
   * into LayoutParams and the view stays detached until the caller adds it.
   */
  @NonNull
  public static DeviceIDVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceIDVerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become LayoutParams of the parent's type,
    // while the hard-coded false defers attaching until after inflation; a true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.device_i_d_verification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceIDVerificationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labelled block with id still set to the failing resource id;
    // success never reaches the code after the block, because the block ends in a return.
    missingId: {
      id = R.id.RadioBtn;
      // findChildViewById searches beneath rootView rather than matching rootView itself, and its
      // generic return is cast to the declared local type on assignment.
      RadioButton RadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtn == null) {
        break missingId;
      }

      id = R.id.RadioBtn2;
      RadioButton RadioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (RadioBtn2 == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.ServiceDescription;
      TextView ServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ServiceDescription == null) {
        break missingId;
      }

      id = R.id.TutorialTitle;
      TextView TutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (TutorialTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.correct_number_container;
      ConstraintLayout correctNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (correctNumberContainer == null) {
        break missingId;
      }

      id = R.id.correct_number_text;
      TextView correctNumberText = ViewBindings.findChildViewById(rootView, id);
      if (correctNumberText == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.new_number_container;
      ConstraintLayout newNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (newNumberContainer == null) {
        break missingId;
      }

      id = R.id.new_number_text;
      TextView newNumberText = ViewBindings.findChildViewById(rootView, id);
      if (newNumberText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_constraint;
      ConstraintLayout toolbarConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConstraint == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type passes every lookup and
      // then fails at this cast with ClassCastException.
      return new DeviceIDVerificationFragmentBinding((ConstraintLayout) rootView, RadioBtn,
          RadioBtn2, ScrollView, ServiceDescription, TutorialTitle, closeButton, continueBtn,
          correctNumberContainer, correctNumberText, mainContainer, newNumberContainer,
          newNumberText, toolbar, toolbarConstraint);
    }
    // Lookups run in field order, so if both close_button and toolbar are absent, close_button is
    // reported; getResourceName yields a name of the form package:id/close_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
