/*
 * Binds an order list screen made of a toolbar and a RecyclerView under a LinearLayout root.
 * inflate creates the tree and calls bind, which fetches both views or throws naming the one not
 * found.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.fragment_order_list.
 */
public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so callers always choose the parent and whether to attach.
   * Passing a parent with false still lets the inflater use it to build layout params.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    int id;
    // order_list is checked before toolbar. If both are missing, only order_list is reported.
    missingId: {
      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentOrderListBinding((LinearLayout) rootView, orderList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
