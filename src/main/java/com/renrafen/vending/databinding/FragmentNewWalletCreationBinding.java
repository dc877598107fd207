/*
 * Binds a wallet-creation onboarding layout, giving typed access to a nested container, a message
 * text and two buttons. Callers go through inflate, which inflates without attaching, optionally
 * adds the root to a parent, then calls bind. bind resolves the four views in declaration order
 * and throws naming the first one that is absent.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Immutable after construction: every field is final and set once from the views bind located.
 */
public final class FragmentNewWalletCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a descendant ConstraintLayout, not the root. findChildViewById searches only below the
   * root, so it never returns rootView itself, even if the root carried the same id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView firstTimeOnboardingMessage;

  @NonNull
  public final Button onboardingButton;

  @NonNull
  public final Button skipStepButton;

  private FragmentNewWalletCreationBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView firstTimeOnboardingMessage, @NonNull Button onboardingButton, @NonNull Button skipStepButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstTimeOnboardingMessage = firstTimeOnboardingMessage;
    this.onboardingButton = onboardingButton;
    this.skipStepButton = skipStepButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewWalletCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewWalletCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view manually, so the return value is the
    // inflated root either way. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_wallet_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewWalletCreationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the error path can report which view was missing. For
    // example, if only skip_step_button is absent, the first three lookups succeed and the message
    // names skip_step_button.
    missingId: {
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.first_time_onboarding_message;
      TextView firstTimeOnboardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeOnboardingMessage == null) {
        break missingId;
      }

      id = R.id.onboarding_button;
      Button onboardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingButton == null) {
        break missingId;
      }

      id = R.id.skip_step_button;
      Button skipStepButton = ViewBindings.findChildViewById(rootView, id);
      if (skipStepButton == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so this binding works only on trees whose top view
      // is that type.
      return new FragmentNewWalletCreationBinding((ConstraintLayout) rootView, constraintLayout, firstTimeOnboardingMessage, onboardingButton, skipStepButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

