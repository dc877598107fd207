/*
 * Binds a success layout with a result button and a result message text under a LinearLayout root.
 * inflate builds the tree, optionally attaches it by hand, and calls bind, which resolves both
 * views or throws naming the first one missing.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Binds the views of R.layout.fragment_success_welfare_service.
 */
public final class FragmentSuccessWelfareServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button resultBtn;

  @NonNull
  public final TextView resultMessageTxt;

  private FragmentSuccessWelfareServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button resultBtn, @NonNull TextView resultMessageTxt) {
    this.rootView = rootView;
    this.resultBtn = resultBtn;
    this.resultMessageTxt = resultMessageTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessWelfareServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root, not the parent, is what bind receives.
    // The parent is then added to only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_welfare_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessWelfareServiceBinding bind(@NonNull View rootView) {
    int id;
    // result_btn is looked up before result_message_txt. A layout lacking both is reported as
    // missing result_btn.
    missingId: {
      id = R.id.result_btn;
      Button resultBtn = ViewBindings.findChildViewById(rootView, id);
      if (resultBtn == null) {
        break missingId;
      }

      id = R.id.result_message_txt;
      TextView resultMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultMessageTxt == null) {
        break missingId;
      }

      // Both views are known non-null here, matching the NonNull field annotations.
      return new FragmentSuccessWelfareServiceBinding((LinearLayout) rootView, resultBtn,
          resultMessageTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
