/*
 * Binds the new_promo_details_fragment layout to typed references. inflate builds the view tree
 * from the layout resource, adds it to a parent if asked, and hands the root to bind. bind finds
 * twelve required descendants by ID, then either wraps them with the root in a holder or throws.
 * Callers reach the children through the public final fields and the root through getRoot. Every
 * reference is fixed at construction, so a holder stays tied to the one view tree it was bound to.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class NewPromoDetailsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Compose host found by R.id.card; bind only finds it and sets no content, so composing into it
   * is left to whoever holds the binding.
   */
  @NonNull
  public final ComposeView card;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final TextView expireTimeTitle;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final TextView howItWorksDescription;

  @NonNull
  public final ConstraintLayout mainCardContainer;

  /**
   * Found under R.id.main_container; field names turn underscored IDs into camel case, as
   * scroll_container becomes scrollContainer.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Second ComposeView, from R.id.officeChips; like card, it receives no content during binding.
   */
  @NonNull
  public final ComposeView officeChips;

  @NonNull
  public final ConstraintLayout officeChipsContainer;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, either directly or through inflate, which has
   * already checked that every argument is non-null.
   */
  private NewPromoDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView card, @NonNull Button detailsButton, @NonNull TextView expireTimeTitle,
      @NonNull TextView howItWorks, @NonNull TextView howItWorksDescription,
      @NonNull ConstraintLayout mainCardContainer, @NonNull ConstraintLayout mainContainer,
      @NonNull ComposeView officeChips, @NonNull ConstraintLayout officeChipsContainer,
      @NonNull ScrollView scrollContainer, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.detailsButton = detailsButton;
    this.expireTimeTitle = expireTimeTitle;
    this.howItWorks = howItWorks;
    this.howItWorksDescription = howItWorksDescription;
    this.mainCardContainer = mainCardContainer;
    this.mainContainer = mainContainer;
    this.officeChips = officeChips;
    this.officeChipsContainer = officeChipsContainer;
    this.scrollContainer = scrollContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the same root object that was passed to bind, on every
    // call.
    return rootView;
  }

  @NonNull
  public static NewPromoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the tree stays detached, and the inflater has no ViewGroup
    // to build LayoutParams from, so layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPromoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attach, so the parent only supplies LayoutParams;
    // attaching is done below by addView, so bind sees the inflated root rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.new_promo_details_fragment, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPromoDetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block knows which view was absent without a flag per view.
    missingId: {
      // The order of checks decides which view is reported when several are absent: if card exists
      // but detailsButton does not, the break happens with id = R.id.detailsButton and the message
      // names that resource.
      id = R.id.card;
      ComposeView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.detailsButton;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.expireTimeTitle;
      TextView expireTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeTitle == null) {
        break missingId;
      }

      id = R.id.howItWorks;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.howItWorksDescription;
      TextView howItWorksDescription = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksDescription == null) {
        break missingId;
      }

      id = R.id.mainCardContainer;
      ConstraintLayout mainCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainCardContainer == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.officeChips;
      ComposeView officeChips = ViewBindings.findChildViewById(rootView, id);
      if (officeChips == null) {
        break missingId;
      }

      id = R.id.officeChipsContainer;
      ConstraintLayout officeChipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (officeChipsContainer == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; findChildViewById searches descendants and
      // never checks the root's type, so the cast is where a non-ConstraintLayout root fails.
      return new NewPromoDetailsFragmentBinding((ConstraintLayout) rootView, card, detailsButton,
          expireTimeTitle, howItWorks, howItWorksDescription, mainCardContainer, mainContainer,
          officeChips, officeChipsContainer, scrollContainer, title, toolbar);
    }
    // getResourceName gives the package:type/entry form, such as …:id/toolbar when toolbar is the
    // first absent view; the NullPointerException carries that name in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
