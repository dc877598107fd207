/*
 * Binds the office_selection_bottom_sheet layout: inflate builds the tree, and bind finds three
 * TextViews and a RecyclerView under its ConstraintLayout root, returning them in a holder with
 * final fields or throwing a NullPointerException that names the first absent ID.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class OfficeSelectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * The field name comes from the ID payments_recycler as it stands, not from what the list holds;
   * bind sets no adapter on it.
   */
  @NonNull
  public final RecyclerView paymentsRecycler;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtHeader;

  private OfficeSelectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull RecyclerView paymentsRecycler, @NonNull TextView txtClose,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.desc = desc;
    this.paymentsRecycler = paymentsRecycler;
    this.txtClose = txtClose;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root; if attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.office_selection_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeSelectionBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run desc, payments_recycler, txt_close, txt_header; with txt_close and txt_header
    // both absent, the break carries R.id.txt_close.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.payments_recycler;
      RecyclerView paymentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecycler == null) {
        break missingId;
      }

      id = R.id.txt_close;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // Reached after all four lookups; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new OfficeSelectionBottomSheetBinding((ConstraintLayout) rootView, desc,
          paymentsRecycler, txtClose, txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
