/*
 * Gives typed access to the five required views of the report_gift_card_choice_gift_card_fragment
 * layout. The inflate overloads create the layout and delegate to bind. bind checks each id in
 * order and, when one is missing, throws with that id's name; when none is missing, it builds the
 * binding around the ConstraintLayout root.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class ReportGiftCardChoiceGiftCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RecyclerView giftCardRecycler;

  @NonNull
  public final TextView otherTitle;

  /**
   * The generic lookup casts to the declared type. So the view with R.id.search_view must be an
   * androidx.appcompat SearchView, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private ReportGiftCardChoiceGiftCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyTxt, @NonNull RecyclerView giftCardRecycler,
      @NonNull TextView otherTitle, @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyTxt = emptyTxt;
    this.giftCardRecycler = giftCardRecycler;
    this.otherTitle = otherTitle;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportGiftCardChoiceGiftCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportGiftCardChoiceGiftCardFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned detached, and it is added to the parent below only on request.
    View root = inflater.inflate(R.layout.report_gift_card_choice_gift_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportGiftCardChoiceGiftCardFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below it.
    missingId: {
      id = R.id.empty_txt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.gift_card_recycler;
      RecyclerView giftCardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftCardRecycler == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only if all five lookups returned views, so every field of the new binding is
      // non-null.
      return new ReportGiftCardChoiceGiftCardFragmentBinding((ConstraintLayout) rootView, emptyTxt,
          giftCardRecycler, otherTitle, searchView, toolbar);
    }
    // Converts the failing numeric id into its resource name, so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
