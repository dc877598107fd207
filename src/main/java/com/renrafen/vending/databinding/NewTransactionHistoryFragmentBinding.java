/*
 * Binds the new_transaction_history_fragment layout, exposing a SwipeRefreshLayout, a
 * RecyclerView, a no_transaction_text TextView and toolbar views. The two inflate overloads funnel
 * into bind. bind looks up seven descendants of the root in a fixed order, then either builds the
 * holder or throws with the resource name of the first one not found. All references are final and
 * set once in the private constructor, so the holder stays bound to the tree it was given.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class NewTransactionHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView noTransactionText;

  /**
   * Found by R.id.swipeRefreshLayout; bind attaches no refresh listener, so that is left to the
   * holder's user.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitleTxt;

  /**
   * RecyclerView from R.id.transaction_card_recycler; no layout manager or adapter is set during
   * binding.
   */
  @NonNull
  public final RecyclerView transactionCardRecycler;

  private NewTransactionHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull TextView noTransactionText,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitleTxt,
      @NonNull RecyclerView transactionCardRecycler) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.noTransactionText = noTransactionText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitleTxt = toolbarTitleTxt;
    this.transactionCardRecycler = transactionCardRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewTransactionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the root then gets no parent
    // LayoutParams from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewTransactionHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent shape the root's LayoutParams without
    // adding it; adding is done by the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_transaction_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewTransactionHistoryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.no_transaction_text;
      TextView noTransactionText = ViewBindings.findChildViewById(rootView, id);
      if (noTransactionText == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Toolbar is the fourth check, so it is reached only if content_container,
      // no_transaction_text and swipeRefreshLayout were all found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitle_txt;
      TextView toolbarTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTxt == null) {
        break missingId;
      }

      id = R.id.transaction_card_recycler;
      RecyclerView transactionCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionCardRecycler == null) {
        break missingId;
      }

      return new NewTransactionHistoryFragmentBinding((ConstraintLayout) rootView, contentContainer,
          noTransactionText, swipeRefreshLayout, toolbar, toolbarContainer, toolbarTitleTxt,
          transactionCardRecycler);
    }
    // Reached only through a break, so id is the first absent ID, such as R.id.toolbar_container
    // when every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
