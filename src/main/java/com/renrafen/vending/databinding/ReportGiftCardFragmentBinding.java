/*
 * Binds the report_gift_card_fragment layout, exposing its 27 required child views as public final
 * fields. Control flows from inflate, which creates the view tree, to bind. bind looks each id up
 * in turn under the root and breaks out on the first null. After the block, it turns that id into
 * a resource name and throws. Only when all 27 are found does the private constructor store them
 * with the ConstraintLayout root. Callers then reach the views through the fields and the root
 * through getRoot.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

public final class ReportGiftCardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final TextView amountText;

  /**
   * CardView is the androidx card container; like selectedCard, it is found by id and only its
   * reference is stored.
   */
  @NonNull
  public final CardView cardIconContainer;

  @NonNull
  public final TextView datePurchase;

  @NonNull
  public final TextView giftCardBrandTitle;

  @NonNull
  public final ConstraintLayout giftCardContainer;

  @NonNull
  public final FrameLayout iconLayout;

  /**
   * The field takes its name from the id R.id.imageView3, as every field here takes its name from
   * its id.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView itemTxt;

  @NonNull
  public final TextView maxCharTv;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView otherSubtitle;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final ConstraintLayout quantityContainer;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ConstraintLayout selectGiftCardContainer;

  @NonNull
  public final CardView selectedCard;

  @NonNull
  public final Button sendReportBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The EditText fields hand raw user text to callers; this class attaches no parsing, filtering
   * or checks to any of them.
   */
  @NonNull
  public final EditText valueCreditAmount;

  @NonNull
  public final EditText valueCreditQuantity;

  /**
   * Kept as a plain EditText like the other value fields; nothing here adds a date picker or an
   * input format to it.
   */
  @NonNull
  public final EditText valueDatePurchase;

  @NonNull
  public final ConstraintLayout valueDateTimeContainer;

  @NonNull
  public final EditText valueNote;

  @NonNull
  public final ImageView welfareServiceIcon;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * view was found.
   */
  private ReportGiftCardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull TextView amountText,
      @NonNull CardView cardIconContainer, @NonNull TextView datePurchase,
      @NonNull TextView giftCardBrandTitle, @NonNull ConstraintLayout giftCardContainer,
      @NonNull FrameLayout iconLayout, @NonNull ImageView imageView3, @NonNull TextView itemTxt,
      @NonNull TextView maxCharTv, @NonNull ConstraintLayout noteContainer,
      @NonNull TextView noteText, @NonNull TextView otherSubtitle, @NonNull TextView otherTitle,
      @NonNull ConstraintLayout quantityContainer, @NonNull TextView quantityText,
      @NonNull ConstraintLayout selectGiftCardContainer, @NonNull CardView selectedCard,
      @NonNull Button sendReportBtn, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull EditText valueCreditAmount, @NonNull EditText valueCreditQuantity,
      @NonNull EditText valueDatePurchase, @NonNull ConstraintLayout valueDateTimeContainer,
      @NonNull EditText valueNote, @NonNull ImageView welfareServiceIcon) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountText = amountText;
    this.cardIconContainer = cardIconContainer;
    this.datePurchase = datePurchase;
    this.giftCardBrandTitle = giftCardBrandTitle;
    this.giftCardContainer = giftCardContainer;
    this.iconLayout = iconLayout;
    this.imageView3 = imageView3;
    this.itemTxt = itemTxt;
    this.maxCharTv = maxCharTv;
    this.noteContainer = noteContainer;
    this.noteText = noteText;
    this.otherSubtitle = otherSubtitle;
    this.otherTitle = otherTitle;
    this.quantityContainer = quantityContainer;
    this.quantityText = quantityText;
    this.selectGiftCardContainer = selectGiftCardContainer;
    this.selectedCard = selectedCard;
    this.sendReportBtn = sendReportBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.valueCreditAmount = valueCreditAmount;
    this.valueCreditQuantity = valueCreditQuantity;
    this.valueDatePurchase = valueDatePurchase;
    this.valueDateTimeContainer = valueDateTimeContainer;
    this.valueNote = valueNote;
    this.welfareServiceIcon = welfareServiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportGiftCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportGiftCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Passing
    // parent still gives that root layout params suited to it.
    View root = inflater.inflate(R.layout.report_gift_card_fragment, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportGiftCardFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.amount_container;
      // The lookup searches beneath rootView only. Any null result breaks out of the labeled block
      // before the next id is tried.
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.card_icon_container;
      CardView cardIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardIconContainer == null) {
        break missingId;
      }

      id = R.id.date_purchase;
      TextView datePurchase = ViewBindings.findChildViewById(rootView, id);
      if (datePurchase == null) {
        break missingId;
      }

      id = R.id.gift_card_brand_title;
      TextView giftCardBrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftCardBrandTitle == null) {
        break missingId;
      }

      id = R.id.giftCardContainer;
      ConstraintLayout giftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextView itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      id = R.id.maxCharTv;
      TextView maxCharTv = ViewBindings.findChildViewById(rootView, id);
      if (maxCharTv == null) {
        break missingId;
      }

      id = R.id.note_container;
      ConstraintLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.otherSubtitle;
      TextView otherSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otherSubtitle == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      id = R.id.quantity_container;
      ConstraintLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.selectGiftCardContainer;
      ConstraintLayout selectGiftCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectGiftCardContainer == null) {
        break missingId;
      }

      id = R.id.selectedCard;
      CardView selectedCard = ViewBindings.findChildViewById(rootView, id);
      if (selectedCard == null) {
        break missingId;
      }

      id = R.id.send_report_btn;
      Button sendReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendReportBtn == null) {
        break missingId;
      }

      // R.id.title and R.id.toolbar are the same id constants that the other bindings use. The
      // search starts from this root, so views with those ids in other layouts are never returned.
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

      id = R.id.value_credit_amount;
      EditText valueCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (valueCreditAmount == null) {
        break missingId;
      }

      id = R.id.value_credit_quantity;
      EditText valueCreditQuantity = ViewBindings.findChildViewById(rootView, id);
      if (valueCreditQuantity == null) {
        break missingId;
      }

      id = R.id.value_date_purchase;
      EditText valueDatePurchase = ViewBindings.findChildViewById(rootView, id);
      if (valueDatePurchase == null) {
        break missingId;
      }

      id = R.id.value_date_time_container;
      ConstraintLayout valueDateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (valueDateTimeContainer == null) {
        break missingId;
      }

      id = R.id.value_note;
      EditText valueNote = ViewBindings.findChildViewById(rootView, id);
      if (valueNote == null) {
        break missingId;
      }

      // Last of the 27 lookups: if only this view is missing, id holds R.id.welfare_service_icon
      // when the block is left.
      id = R.id.welfare_service_icon;
      ImageView welfareServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (welfareServiceIcon == null) {
        break missingId;
      }

      // Every local is non-null at this point. The root must be a ConstraintLayout, or the cast
      // throws a ClassCastException before the binding exists.
      return new ReportGiftCardFragmentBinding((ConstraintLayout) rootView, amountContainer,
          amountText, cardIconContainer, datePurchase, giftCardBrandTitle, giftCardContainer,
          iconLayout, imageView3, itemTxt, maxCharTv, noteContainer, noteText, otherSubtitle,
          otherTitle, quantityContainer, quantityText, selectGiftCardContainer, selectedCard,
          sendReportBtn, title, toolbar, valueCreditAmount, valueCreditQuantity, valueDatePurchase,
          valueDateTimeContainer, valueNote, welfareServiceIcon);
    }
    // Example: if amount_container and amount_text are found but card_icon_container is not, id
    // equals R.id.card_icon_container, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that handles
    // a missing view must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
