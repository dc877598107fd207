/*
 * Holds typed references to the views of the pane_bottom_sheet_fragment layout, so callers reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and stops at the first one that is absent; if
 * all are present, it hands them to the private constructor. So an instance exists only when every
 * field points at a real view, and being final, none of the fields change after that.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class PaneBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final Button chooseOtherButton;

  @NonNull
  public final ConstraintLayout containerMultipleQuestions;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final ComposeView shopList;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtHeader;

  private PaneBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView ScrollView, @NonNull Button chooseOtherButton,
      @NonNull ConstraintLayout containerMultipleQuestions, @NonNull Button continueBtn,
      @NonNull ConstraintLayout listLayout, @NonNull ComposeView shopList,
      @NonNull TextView txtDesc, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.chooseOtherButton = chooseOtherButton;
    this.containerMultipleQuestions = containerMultipleQuestions;
    this.continueBtn = continueBtn;
    this.listLayout = listLayout;
    this.shopList = shopList;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaneBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaneBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. The parent is still passed so that layout params for the root are built for it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.pane_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaneBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that could
    // not be found.
    int id;
    missingId: {
      id = R.id.ScrollView;
      NestedScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.choose_other_button;
      Button chooseOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseOtherButton == null) {
        break missingId;
      }

      id = R.id.container_multiple_questions;
      ConstraintLayout containerMultipleQuestions = ViewBindings.findChildViewById(rootView, id);
      if (containerMultipleQuestions == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.list_layout;
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.shop_list;
      ComposeView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout; otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new PaneBottomSheetFragmentBinding((ConstraintLayout) rootView, ScrollView,
          chooseOtherButton, containerMultipleQuestions, continueBtn, listLayout, shopList, txtDesc,
          txtHeader);
    }
    // Example: if ScrollView and choose_other_button are found but container_multiple_questions is
    // not, id was last set to R.id.container_multiple_questions, and getResourceName turns it into
    // that entry's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
