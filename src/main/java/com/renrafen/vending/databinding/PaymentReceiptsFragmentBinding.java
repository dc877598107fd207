/*
 * Wraps the LinearLayout root of a receipts screen together with its two required children, a
 * RecyclerView and a title TextView. The three-argument inflate is the class's only inflating
 * entry point and hands its result to bind, which can also be called on a root inflated elsewhere.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.payment_receipts_fragment.
 */
public final class PaymentReceiptsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView productsToRetire;

  @NonNull
  public final TextView receiptPageTitle;

  private PaymentReceiptsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView productsToRetire, @NonNull TextView receiptPageTitle) {
    this.rootView = rootView;
    this.productsToRetire = productsToRetire;
    this.receiptPageTitle = receiptPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReceiptsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout root itself is returned; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.payment_receipts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReceiptsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; if products_to_retire is missing, receipt_page_title is never searched
    // and the error names products_to_retire.
    missingId: {
      id = R.id.products_to_retire;
      RecyclerView productsToRetire = ViewBindings.findChildViewById(rootView, id);
      if (productsToRetire == null) {
        break missingId;
      }

      id = R.id.receipt_page_title;
      TextView receiptPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptPageTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PaymentReceiptsFragmentBinding((LinearLayout) rootView, productsToRetire,
          receiptPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
