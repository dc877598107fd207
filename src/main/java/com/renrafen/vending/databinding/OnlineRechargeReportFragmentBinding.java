/*
 * Binds the online_recharge_report_fragment layout, whose children include a Button, a
 * LottieAnimationView, a toolbar and several TextViews. inflate creates the tree from the layout
 * resource, attaches it to a parent only when asked, and passes the root to bind. bind resolves
 * eight descendants in a fixed order and returns a holder with all of them, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renrafen.vending.R;

public final class OnlineRechargeReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Names such as constraintLayout4 and textView5 are the layout IDs as they stand; bind finds
   * them by R.id.constraintLayout4 and R.id.textView5.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TextView endDiagnosticSubtitle;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView thanksForReportSubtitle;

  /**
   * LottieAnimationView from R.id.timerSpinner; binding only finds it and does not start or load
   * any animation.
   */
  @NonNull
  public final LottieAnimationView timerSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView waitText;

  private OnlineRechargeReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView endDiagnosticSubtitle,
      @NonNull Button gotItButton, @NonNull TextView textView5,
      @NonNull TextView thanksForReportSubtitle, @NonNull LottieAnimationView timerSpinner,
      @NonNull Toolbar toolbar, @NonNull TextView waitText) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.endDiagnosticSubtitle = endDiagnosticSubtitle;
    this.gotItButton = gotItButton;
    this.textView5 = textView5;
    this.thanksForReportSubtitle = thanksForReportSubtitle;
    this.timerSpinner = timerSpinner;
    this.toolbar = toolbar;
    this.waitText = waitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineRechargeReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineRechargeReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the returned view is the layout
    // root and not the parent; addView then attaches it, and a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.online_recharge_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineRechargeReportFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed; with
    // thanks_for_report_subtitle absent, the first four checks pass, the fifth breaks, and the
    // message names that ID.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.endDiagnosticSubtitle;
      TextView endDiagnosticSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (endDiagnosticSubtitle == null) {
        break missingId;
      }

      id = R.id.gotItButton;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.thanks_for_report_subtitle;
      TextView thanksForReportSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksForReportSubtitle == null) {
        break missingId;
      }

      id = R.id.timerSpinner;
      LottieAnimationView timerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timerSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.waitText;
      TextView waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      // Built only after all eight views are found; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new OnlineRechargeReportFragmentBinding((ConstraintLayout) rootView, constraintLayout4,
          endDiagnosticSubtitle, gotItButton, textView5, thanksForReportSubtitle, timerSpinner,
          toolbar, waitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
