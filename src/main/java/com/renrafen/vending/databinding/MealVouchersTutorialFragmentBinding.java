/*
 * Holds typed references to the views of the meal_vouchers_tutorial_fragment layout, so callers
 * reach them through fields instead of repeated id lookups. Callers get an instance from one of
 * the two inflate methods, which inflate the layout and pass its root to bind, or by calling bind
 * directly on a view tree they already have. bind looks up every required id under the root in a
 * fixed order and passes all results to the private constructor, which only stores them. If any id
 * is missing, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Instances cannot change after construction: every field is final and the constructor is private,
 * so bind is the only way to build one, whether called directly or through inflate. getRoot
 * exposes the top-level ConstraintLayout, and the other 101 fields are views found beneath it.
 */
public final class MealVouchersTutorialFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached only through getRoot, and it is typed
   * ConstraintLayout because bind casts the root view to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from R.id.BadImage. Like each public field here, it is assigned once in the constructor
   * and is non-null, because bind refuses to build a binding when the id is missing.
   */
  @NonNull
  public final ImageView BadImage;

  @NonNull
  public final ConstraintLayout BeforeYouStartLayout;

  @NonNull
  public final ConstraintLayout ChooseTicketLayout;

  @NonNull
  public final TextView ChooseTicketTitle;

  /**
   * Public and final: callers may change this view's state, but they cannot point the field at
   * another view. The same holds for every view field in this class.
   */
  @NonNull
  public final ConstraintLayout ConfirmBlock;

  @NonNull
  public final ConstraintLayout EdenredCardBlock;

  @NonNull
  public final ConstraintLayout EdenredRechargeButtonBlock;

  @NonNull
  public final ConstraintLayout EdenredVouchersBlock;

  @NonNull
  public final ImageView GoodImage;

  /**
   * Typed as plain View rather than a subclass, so only View methods are available without a cast.
   * The same applies to the five LineSatisfactionPicture fields below and to bottomLine,
   * bottomLineItem and lineItem.
   */
  @NonNull
  public final View LineSatisfaction;

  @NonNull
  public final View LineSatisfactionPicture1;

  @NonNull
  public final View LineSatisfactionPicture2;

  @NonNull
  public final View LineSatisfactionPicture3;

  @NonNull
  public final View LineSatisfactionPicture4;

  @NonNull
  public final View LineSatisfactionPicture5;

  /**
   * NoteChooseText and NoteChooseTitle come from their own ids, so they are two separate TextViews
   * held apart from the NoteChooseTicket container.
   */
  @NonNull
  public final TextView NoteChooseText;

  @NonNull
  public final ConstraintLayout NoteChooseTicket;

  @NonNull
  public final TextView NoteChooseTitle;

  @NonNull
  public final ConstraintLayout NoteLed;

  @NonNull
  public final TextView NoteLedText;

  @NonNull
  public final TextView NoteLedTitle;

  @NonNull
  public final ImageView OkImage;

  @NonNull
  public final ConstraintLayout ProceedWithEdenredLayout;

  @NonNull
  public final TextView ProceedWithEdenredTitle;

  @NonNull
  public final ConstraintLayout RechargeBlock;

  @NonNull
  public final TextView RefundAnswer;

  @NonNull
  public final ConstraintLayout RefundLayout;

  @NonNull
  public final TextView RefundTitle;

  @NonNull
  public final ConstraintLayout SatisfactionBottomSheet;

  @NonNull
  public final TextView SatisfactionBottomSheetFeedbackSent;

  @NonNull
  public final TextView SatisfactionBottomSheetTitle;

  @NonNull
  public final ConstraintLayout SatisfactionValueBlock;

  /**
   * This field has the same name as its type, android.widget.ScrollView. Java reads the name by
   * context: in type positions it is the class, and where a bare name could mean either, it means
   * this field.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final ConstraintLayout SelectCreditBlock;

  @NonNull
  public final TextView ServiceDescription;

  /**
   * Step1ChooseTicket and Step1ChooseTicketText are bound from separate ids, so they are two
   * independent TextViews and not parts of one view.
   */
  @NonNull
  public final TextView Step1ChooseTicket;

  @NonNull
  public final TextView Step1ChooseTicketText;

  @NonNull
  public final TextView Step1ProceedWithEdenred;

  @NonNull
  public final TextView Step1ProceedWithEdenredText;

  /**
   * Declared as TextView, so the layout must give this id a TextView or a subclass. Any other view
   * type makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView Step1ToStartDot;

  @NonNull
  public final TextView Step1ToStartText;

  @NonNull
  public final TextView Step2ChooseTicket;

  @NonNull
  public final TextView Step2ChooseTicketText;

  @NonNull
  public final TextView Step2ToStartDot;

  @NonNull
  public final TextView Step2ToStartText;

  @NonNull
  public final TextView Step3ChooseTicket;

  @NonNull
  public final TextView Step3ChooseTicketText;

  @NonNull
  public final TextView Step3ToStartDot;

  @NonNull
  public final TextView Step3ToStartText;

  @NonNull
  public final TextView SupportAnswer;

  @NonNull
  public final ConstraintLayout SupportLayout;

  @NonNull
  public final TextView SupportTitle;

  @NonNull
  public final TextView ToStartTitle;

  @NonNull
  public final TextView TutorialTitle;

  @NonNull
  public final ImageView VeryBadImage;

  @NonNull
  public final ImageView VeryGoodImage;

  @NonNull
  public final TextView VerySatisfiedText;

  @NonNull
  public final TextView VeryUnsatisfiedText;

  /**
   * Held as a RelativeLayout container, as is nextArrow. bind therefore requires a RelativeLayout
   * or a subclass under R.id.backArrow.
   */
  @NonNull
  public final RelativeLayout backArrow;

  @NonNull
  public final View bottomLine;

  /**
   * Bound from R.id.bottomLine_item. Ids that contain underscores turn into camel case in the
   * field name, so searching the layout for the field name will not find the id.
   */
  @NonNull
  public final View bottomLineItem;

  /**
   * Bound from R.id.choose_payment_method. It is one of only two Button fields; the other is
   * recharge.
   */
  @NonNull
  public final Button choosePaymentMethod;

  /**
   * Bound from R.id.credit_currency, while creditPackage next to it comes from R.id.creditPackage.
   * This layout mixes underscore ids and camel-case ids.
   */
  @NonNull
  public final TextView creditCurrency;

  @NonNull
  public final TextView creditPackage;

  @NonNull
  public final TextView edenRedLoginTitle;

  @NonNull
  public final ImageView edenRedLogo;

  @NonNull
  public final ConstraintLayout edenred;

  /**
   * A ConstraintLayout Guideline is a View, so it is looked up and required like any other.
   * Removing it from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineSatisfied;

  @NonNull
  public final Guideline guidelineUnsatisfied;

  @NonNull
  public final View lineItem;

  @NonNull
  public final ConstraintLayout loginCardEdenred;

  @NonNull
  public final ImageView logoEdenred;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * Container bound from R.id.minus, separate from the ImageView minusImg bound from
   * R.id.minusImg. plus and plusImg are split the same way.
   */
  @NonNull
  public final ConstraintLayout minus;

  @NonNull
  public final ImageView minusImg;

  @NonNull
  public final RelativeLayout nextArrow;

  @NonNull
  public final ImageView ovalConfirm;

  @NonNull
  public final ImageView ovalRecharge;

  @NonNull
  public final ConstraintLayout plus;

  @NonNull
  public final ImageView plusImg;

  @NonNull
  public final Button recharge;

  @NonNull
  public final ConstraintLayout rechargeContainer;

  @NonNull
  public final TextView rechargeText;

  @NonNull
  public final ConstraintLayout selectCredit;

  @NonNull
  public final TextView selectCreditText;

  /**
   * The androidx.appcompat Toolbar imported above, not android.widget.Toolbar. The layout must use
   * the appcompat class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from R.id.voucher_amount. This is a different id from vouhcer_amount, which backs
   * vouhcerAmount, so the two fields refer to distinct views.
   */
  @NonNull
  public final TextView voucherAmount;

  @NonNull
  public final ConstraintLayout voucherFooter;

  @NonNull
  public final ConstraintLayout voucherHeader;

  @NonNull
  public final ConstraintLayout voucherItem;

  @NonNull
  public final TextView voucherItemCost;

  /**
   * One of two LinearLayout fields, with voucherItemQty. The other container fields are
   * ConstraintLayout, RelativeLayout or ScrollView.
   */
  @NonNull
  public final LinearLayout voucherItemHeader;

  @NonNull
  public final LinearLayout voucherItemQty;

  /**
   * Bound from R.id.voucherQty, written in camel case in the layout, while the ids around it use
   * underscores, such as voucher_total.
   */
  @NonNull
  public final TextView voucherQty;

  @NonNull
  public final TextView voucherTotal;

  @NonNull
  public final TextView voucherTotalAmount;

  /**
   * Bound from R.id.vouhcer_amount. vouhcerItem and vouhcerQty likewise have their own ids,
   * separate from voucher_item and voucherQty.
   */
  @NonNull
  public final TextView vouhcerAmount;

  @NonNull
  public final TextView vouhcerItem;

  @NonNull
  public final TextView vouhcerQty;

  @NonNull
  public final ImageView walletImage;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null in
   * practice. Arguments are positional and many share the TextView type, so swapping two of them
   * at the call in bind still compiles but puts each view in the other's field. This parameter
   * list and that call must stay in the same order.
   */
  private MealVouchersTutorialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BadImage, @NonNull ConstraintLayout BeforeYouStartLayout,
      @NonNull ConstraintLayout ChooseTicketLayout, @NonNull TextView ChooseTicketTitle,
      @NonNull ConstraintLayout ConfirmBlock, @NonNull ConstraintLayout EdenredCardBlock,
      @NonNull ConstraintLayout EdenredRechargeButtonBlock,
      @NonNull ConstraintLayout EdenredVouchersBlock, @NonNull ImageView GoodImage,
      @NonNull View LineSatisfaction, @NonNull View LineSatisfactionPicture1,
      @NonNull View LineSatisfactionPicture2, @NonNull View LineSatisfactionPicture3,
      @NonNull View LineSatisfactionPicture4, @NonNull View LineSatisfactionPicture5,
      @NonNull TextView NoteChooseText, @NonNull ConstraintLayout NoteChooseTicket,
      @NonNull TextView NoteChooseTitle, @NonNull ConstraintLayout NoteLed,
      @NonNull TextView NoteLedText, @NonNull TextView NoteLedTitle, @NonNull ImageView OkImage,
      @NonNull ConstraintLayout ProceedWithEdenredLayout,
      @NonNull TextView ProceedWithEdenredTitle, @NonNull ConstraintLayout RechargeBlock,
      @NonNull TextView RefundAnswer, @NonNull ConstraintLayout RefundLayout,
      @NonNull TextView RefundTitle, @NonNull ConstraintLayout SatisfactionBottomSheet,
      @NonNull TextView SatisfactionBottomSheetFeedbackSent,
      @NonNull TextView SatisfactionBottomSheetTitle,
      @NonNull ConstraintLayout SatisfactionValueBlock, @NonNull ScrollView ScrollView,
      @NonNull ConstraintLayout SelectCreditBlock, @NonNull TextView ServiceDescription,
      @NonNull TextView Step1ChooseTicket, @NonNull TextView Step1ChooseTicketText,
      @NonNull TextView Step1ProceedWithEdenred, @NonNull TextView Step1ProceedWithEdenredText,
      @NonNull TextView Step1ToStartDot, @NonNull TextView Step1ToStartText,
      @NonNull TextView Step2ChooseTicket, @NonNull TextView Step2ChooseTicketText,
      @NonNull TextView Step2ToStartDot, @NonNull TextView Step2ToStartText,
      @NonNull TextView Step3ChooseTicket, @NonNull TextView Step3ChooseTicketText,
      @NonNull TextView Step3ToStartDot, @NonNull TextView Step3ToStartText,
      @NonNull TextView SupportAnswer, @NonNull ConstraintLayout SupportLayout,
      @NonNull TextView SupportTitle, @NonNull TextView ToStartTitle,
      @NonNull TextView TutorialTitle, @NonNull ImageView VeryBadImage,
      @NonNull ImageView VeryGoodImage, @NonNull TextView VerySatisfiedText,
      @NonNull TextView VeryUnsatisfiedText, @NonNull RelativeLayout backArrow,
      @NonNull View bottomLine, @NonNull View bottomLineItem, @NonNull Button choosePaymentMethod,
      @NonNull TextView creditCurrency, @NonNull TextView creditPackage,
      @NonNull TextView edenRedLoginTitle, @NonNull ImageView edenRedLogo,
      @NonNull ConstraintLayout edenred, @NonNull Guideline guidelineSatisfied,
      @NonNull Guideline guidelineUnsatisfied, @NonNull View lineItem,
      @NonNull ConstraintLayout loginCardEdenred, @NonNull ImageView logoEdenred,
      @NonNull TextView logout, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout minus, @NonNull ImageView minusImg,
      @NonNull RelativeLayout nextArrow, @NonNull ImageView ovalConfirm,
      @NonNull ImageView ovalRecharge, @NonNull ConstraintLayout plus, @NonNull ImageView plusImg,
      @NonNull Button recharge, @NonNull ConstraintLayout rechargeContainer,
      @NonNull TextView rechargeText, @NonNull ConstraintLayout selectCredit,
      @NonNull TextView selectCreditText, @NonNull Toolbar toolbar,
      @NonNull TextView voucherAmount, @NonNull ConstraintLayout voucherFooter,
      @NonNull ConstraintLayout voucherHeader, @NonNull ConstraintLayout voucherItem,
      @NonNull TextView voucherItemCost, @NonNull LinearLayout voucherItemHeader,
      @NonNull LinearLayout voucherItemQty, @NonNull TextView voucherQty,
      @NonNull TextView voucherTotal, @NonNull TextView voucherTotalAmount,
      @NonNull TextView vouhcerAmount, @NonNull TextView vouhcerItem, @NonNull TextView vouhcerQty,
      @NonNull ImageView walletImage) {
    // Stores the root for getRoot. The assignments after it copy each argument into the public
    // field of the same name and nothing more; no view is configured here.
    this.rootView = rootView;
    this.BadImage = BadImage;
    this.BeforeYouStartLayout = BeforeYouStartLayout;
    this.ChooseTicketLayout = ChooseTicketLayout;
    this.ChooseTicketTitle = ChooseTicketTitle;
    this.ConfirmBlock = ConfirmBlock;
    this.EdenredCardBlock = EdenredCardBlock;
    this.EdenredRechargeButtonBlock = EdenredRechargeButtonBlock;
    this.EdenredVouchersBlock = EdenredVouchersBlock;
    this.GoodImage = GoodImage;
    this.LineSatisfaction = LineSatisfaction;
    this.LineSatisfactionPicture1 = LineSatisfactionPicture1;
    this.LineSatisfactionPicture2 = LineSatisfactionPicture2;
    this.LineSatisfactionPicture3 = LineSatisfactionPicture3;
    this.LineSatisfactionPicture4 = LineSatisfactionPicture4;
    this.LineSatisfactionPicture5 = LineSatisfactionPicture5;
    this.NoteChooseText = NoteChooseText;
    this.NoteChooseTicket = NoteChooseTicket;
    this.NoteChooseTitle = NoteChooseTitle;
    this.NoteLed = NoteLed;
    this.NoteLedText = NoteLedText;
    this.NoteLedTitle = NoteLedTitle;
    this.OkImage = OkImage;
    this.ProceedWithEdenredLayout = ProceedWithEdenredLayout;
    this.ProceedWithEdenredTitle = ProceedWithEdenredTitle;
    this.RechargeBlock = RechargeBlock;
    this.RefundAnswer = RefundAnswer;
    this.RefundLayout = RefundLayout;
    this.RefundTitle = RefundTitle;
    this.SatisfactionBottomSheet = SatisfactionBottomSheet;
    this.SatisfactionBottomSheetFeedbackSent = SatisfactionBottomSheetFeedbackSent;
    this.SatisfactionBottomSheetTitle = SatisfactionBottomSheetTitle;
    this.SatisfactionValueBlock = SatisfactionValueBlock;
    this.ScrollView = ScrollView;
    this.SelectCreditBlock = SelectCreditBlock;
    this.ServiceDescription = ServiceDescription;
    this.Step1ChooseTicket = Step1ChooseTicket;
    this.Step1ChooseTicketText = Step1ChooseTicketText;
    this.Step1ProceedWithEdenred = Step1ProceedWithEdenred;
    this.Step1ProceedWithEdenredText = Step1ProceedWithEdenredText;
    this.Step1ToStartDot = Step1ToStartDot;
    this.Step1ToStartText = Step1ToStartText;
    this.Step2ChooseTicket = Step2ChooseTicket;
    this.Step2ChooseTicketText = Step2ChooseTicketText;
    this.Step2ToStartDot = Step2ToStartDot;
    this.Step2ToStartText = Step2ToStartText;
    this.Step3ChooseTicket = Step3ChooseTicket;
    this.Step3ChooseTicketText = Step3ChooseTicketText;
    this.Step3ToStartDot = Step3ToStartDot;
    this.Step3ToStartText = Step3ToStartText;
    this.SupportAnswer = SupportAnswer;
    this.SupportLayout = SupportLayout;
    this.SupportTitle = SupportTitle;
    this.ToStartTitle = ToStartTitle;
    this.TutorialTitle = TutorialTitle;
    this.VeryBadImage = VeryBadImage;
    this.VeryGoodImage = VeryGoodImage;
    this.VerySatisfiedText = VerySatisfiedText;
    this.VeryUnsatisfiedText = VeryUnsatisfiedText;
    this.backArrow = backArrow;
    this.bottomLine = bottomLine;
    this.bottomLineItem = bottomLineItem;
    this.choosePaymentMethod = choosePaymentMethod;
    this.creditCurrency = creditCurrency;
    this.creditPackage = creditPackage;
    this.edenRedLoginTitle = edenRedLoginTitle;
    this.edenRedLogo = edenRedLogo;
    this.edenred = edenred;
    this.guidelineSatisfied = guidelineSatisfied;
    this.guidelineUnsatisfied = guidelineUnsatisfied;
    this.lineItem = lineItem;
    this.loginCardEdenred = loginCardEdenred;
    this.logoEdenred = logoEdenred;
    this.logout = logout;
    this.mainContainer = mainContainer;
    this.minus = minus;
    this.minusImg = minusImg;
    this.nextArrow = nextArrow;
    this.ovalConfirm = ovalConfirm;
    this.ovalRecharge = ovalRecharge;
    this.plus = plus;
    this.plusImg = plusImg;
    this.recharge = recharge;
    this.rechargeContainer = rechargeContainer;
    this.rechargeText = rechargeText;
    this.selectCredit = selectCredit;
    this.selectCreditText = selectCreditText;
    this.toolbar = toolbar;
    this.voucherAmount = voucherAmount;
    this.voucherFooter = voucherFooter;
    this.voucherHeader = voucherHeader;
    this.voucherItem = voucherItem;
    this.voucherItemCost = voucherItemCost;
    this.voucherItemHeader = voucherItemHeader;
    this.voucherItemQty = voucherItemQty;
    this.voucherQty = voucherQty;
    this.voucherTotal = voucherTotal;
    this.voucherTotalAmount = voucherTotalAmount;
    this.vouhcerAmount = vouhcerAmount;
    this.vouhcerItem = vouhcerItem;
    this.vouhcerQty = vouhcerQty;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MealVouchersTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MealVouchersTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the inflater returns the layout's own top view
    // rather than the parent. The parent is still passed so the root gets layout params suited to
    // it.
    View root = inflater.inflate(R.layout.meal_vouchers_tutorial_fragment, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which bind
    // needs. Attaching through the inflater would have returned the parent instead, and the
    // lookups and cast in bind would then run against the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks a required id. In that case a root already
    // added to parent above stays attached.
    return bind(root);
  }

  @NonNull
  public static MealVouchersTutorialFragmentBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The only normal exit from this labelled block is the return at its end. Falling past the
    // block therefore always means a lookup failed. Where several views are missing, only the
    // first in this order is reported.
    missingId: {
      // id is reassigned before each lookup, so on a miss it names exactly the view that failed.
      // Example: if BadImage is found but BeforeYouStartLayout is not, the break happens with id
      // equal to R.id.BeforeYouStartLayout, and the message names that id.
      id = R.id.BadImage;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the declared local type, so a view of another type under this id throws
      // ClassCastException here instead of being reported as missing.
      ImageView BadImage = ViewBindings.findChildViewById(rootView, id);
      if (BadImage == null) {
        break missingId;
      }

      id = R.id.BeforeYouStartLayout;
      ConstraintLayout BeforeYouStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (BeforeYouStartLayout == null) {
        break missingId;
      }

      id = R.id.ChooseTicketLayout;
      ConstraintLayout ChooseTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (ChooseTicketLayout == null) {
        break missingId;
      }

      id = R.id.ChooseTicketTitle;
      TextView ChooseTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (ChooseTicketTitle == null) {
        break missingId;
      }

      id = R.id.ConfirmBlock;
      ConstraintLayout ConfirmBlock = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmBlock == null) {
        break missingId;
      }

      id = R.id.EdenredCardBlock;
      ConstraintLayout EdenredCardBlock = ViewBindings.findChildViewById(rootView, id);
      if (EdenredCardBlock == null) {
        break missingId;
      }

      id = R.id.EdenredRechargeButtonBlock;
      ConstraintLayout EdenredRechargeButtonBlock = ViewBindings.findChildViewById(rootView, id);
      if (EdenredRechargeButtonBlock == null) {
        break missingId;
      }

      id = R.id.EdenredVouchersBlock;
      ConstraintLayout EdenredVouchersBlock = ViewBindings.findChildViewById(rootView, id);
      if (EdenredVouchersBlock == null) {
        break missingId;
      }

      id = R.id.GoodImage;
      ImageView GoodImage = ViewBindings.findChildViewById(rootView, id);
      if (GoodImage == null) {
        break missingId;
      }

      // A plain View lookup accepts any view class under this id, so only absence can make this
      // step fail.
      id = R.id.LineSatisfaction;
      View LineSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (LineSatisfaction == null) {
        break missingId;
      }

      id = R.id.LineSatisfactionPicture1;
      View LineSatisfactionPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (LineSatisfactionPicture1 == null) {
        break missingId;
      }

      id = R.id.LineSatisfactionPicture2;
      View LineSatisfactionPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (LineSatisfactionPicture2 == null) {
        break missingId;
      }

      id = R.id.LineSatisfactionPicture3;
      View LineSatisfactionPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (LineSatisfactionPicture3 == null) {
        break missingId;
      }

      id = R.id.LineSatisfactionPicture4;
      View LineSatisfactionPicture4 = ViewBindings.findChildViewById(rootView, id);
      if (LineSatisfactionPicture4 == null) {
        break missingId;
      }

      id = R.id.LineSatisfactionPicture5;
      View LineSatisfactionPicture5 = ViewBindings.findChildViewById(rootView, id);
      if (LineSatisfactionPicture5 == null) {
        break missingId;
      }

      id = R.id.NoteChooseText;
      TextView NoteChooseText = ViewBindings.findChildViewById(rootView, id);
      if (NoteChooseText == null) {
        break missingId;
      }

      // Each lookup searches from rootView again rather than from an already found container, so
      // the order of these steps does not depend on how the views are nested.
      id = R.id.NoteChooseTicket;
      ConstraintLayout NoteChooseTicket = ViewBindings.findChildViewById(rootView, id);
      if (NoteChooseTicket == null) {
        break missingId;
      }

      id = R.id.NoteChooseTitle;
      TextView NoteChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (NoteChooseTitle == null) {
        break missingId;
      }

      id = R.id.NoteLed;
      ConstraintLayout NoteLed = ViewBindings.findChildViewById(rootView, id);
      if (NoteLed == null) {
        break missingId;
      }

      id = R.id.NoteLedText;
      TextView NoteLedText = ViewBindings.findChildViewById(rootView, id);
      if (NoteLedText == null) {
        break missingId;
      }

      id = R.id.NoteLedTitle;
      TextView NoteLedTitle = ViewBindings.findChildViewById(rootView, id);
      if (NoteLedTitle == null) {
        break missingId;
      }

      id = R.id.OkImage;
      ImageView OkImage = ViewBindings.findChildViewById(rootView, id);
      if (OkImage == null) {
        break missingId;
      }

      id = R.id.ProceedWithEdenredLayout;
      ConstraintLayout ProceedWithEdenredLayout = ViewBindings.findChildViewById(rootView, id);
      if (ProceedWithEdenredLayout == null) {
        break missingId;
      }

      id = R.id.ProceedWithEdenredTitle;
      TextView ProceedWithEdenredTitle = ViewBindings.findChildViewById(rootView, id);
      if (ProceedWithEdenredTitle == null) {
        break missingId;
      }

      id = R.id.RechargeBlock;
      ConstraintLayout RechargeBlock = ViewBindings.findChildViewById(rootView, id);
      if (RechargeBlock == null) {
        break missingId;
      }

      id = R.id.RefundAnswer;
      TextView RefundAnswer = ViewBindings.findChildViewById(rootView, id);
      if (RefundAnswer == null) {
        break missingId;
      }

      id = R.id.RefundLayout;
      ConstraintLayout RefundLayout = ViewBindings.findChildViewById(rootView, id);
      if (RefundLayout == null) {
        break missingId;
      }

      id = R.id.RefundTitle;
      TextView RefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (RefundTitle == null) {
        break missingId;
      }

      // Views in every part of the layout are required alike. A section that is hidden at run time
      // still has to exist in the layout for bind to succeed.
      id = R.id.SatisfactionBottomSheet;
      ConstraintLayout SatisfactionBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (SatisfactionBottomSheet == null) {
        break missingId;
      }

      id = R.id.SatisfactionBottomSheetFeedbackSent;
      TextView SatisfactionBottomSheetFeedbackSent = ViewBindings.findChildViewById(rootView, id);
      if (SatisfactionBottomSheetFeedbackSent == null) {
        break missingId;
      }

      id = R.id.SatisfactionBottomSheetTitle;
      TextView SatisfactionBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (SatisfactionBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.SatisfactionValueBlock;
      ConstraintLayout SatisfactionValueBlock = ViewBindings.findChildViewById(rootView, id);
      if (SatisfactionValueBlock == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      // The local is named ScrollView like its type. In this declaration the first token is read
      // as the type and the second as the variable, and from here on a bare ScrollView in an
      // expression means this local.
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.SelectCreditBlock;
      ConstraintLayout SelectCreditBlock = ViewBindings.findChildViewById(rootView, id);
      if (SelectCreditBlock == null) {
        break missingId;
      }

      id = R.id.ServiceDescription;
      TextView ServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ServiceDescription == null) {
        break missingId;
      }

      id = R.id.Step1ChooseTicket;
      TextView Step1ChooseTicket = ViewBindings.findChildViewById(rootView, id);
      if (Step1ChooseTicket == null) {
        break missingId;
      }

      id = R.id.Step1ChooseTicketText;
      TextView Step1ChooseTicketText = ViewBindings.findChildViewById(rootView, id);
      if (Step1ChooseTicketText == null) {
        break missingId;
      }

      id = R.id.Step1ProceedWithEdenred;
      TextView Step1ProceedWithEdenred = ViewBindings.findChildViewById(rootView, id);
      if (Step1ProceedWithEdenred == null) {
        break missingId;
      }

      id = R.id.Step1ProceedWithEdenredText;
      TextView Step1ProceedWithEdenredText = ViewBindings.findChildViewById(rootView, id);
      if (Step1ProceedWithEdenredText == null) {
        break missingId;
      }

      id = R.id.Step1ToStartDot;
      TextView Step1ToStartDot = ViewBindings.findChildViewById(rootView, id);
      if (Step1ToStartDot == null) {
        break missingId;
      }

      id = R.id.Step1ToStartText;
      TextView Step1ToStartText = ViewBindings.findChildViewById(rootView, id);
      if (Step1ToStartText == null) {
        break missingId;
      }

      id = R.id.Step2ChooseTicket;
      TextView Step2ChooseTicket = ViewBindings.findChildViewById(rootView, id);
      if (Step2ChooseTicket == null) {
        break missingId;
      }

      id = R.id.Step2ChooseTicketText;
      TextView Step2ChooseTicketText = ViewBindings.findChildViewById(rootView, id);
      if (Step2ChooseTicketText == null) {
        break missingId;
      }

      id = R.id.Step2ToStartDot;
      TextView Step2ToStartDot = ViewBindings.findChildViewById(rootView, id);
      if (Step2ToStartDot == null) {
        break missingId;
      }

      id = R.id.Step2ToStartText;
      TextView Step2ToStartText = ViewBindings.findChildViewById(rootView, id);
      if (Step2ToStartText == null) {
        break missingId;
      }

      id = R.id.Step3ChooseTicket;
      TextView Step3ChooseTicket = ViewBindings.findChildViewById(rootView, id);
      if (Step3ChooseTicket == null) {
        break missingId;
      }

      id = R.id.Step3ChooseTicketText;
      TextView Step3ChooseTicketText = ViewBindings.findChildViewById(rootView, id);
      if (Step3ChooseTicketText == null) {
        break missingId;
      }

      id = R.id.Step3ToStartDot;
      TextView Step3ToStartDot = ViewBindings.findChildViewById(rootView, id);
      if (Step3ToStartDot == null) {
        break missingId;
      }

      id = R.id.Step3ToStartText;
      TextView Step3ToStartText = ViewBindings.findChildViewById(rootView, id);
      if (Step3ToStartText == null) {
        break missingId;
      }

      id = R.id.SupportAnswer;
      TextView SupportAnswer = ViewBindings.findChildViewById(rootView, id);
      if (SupportAnswer == null) {
        break missingId;
      }

      id = R.id.SupportLayout;
      ConstraintLayout SupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (SupportLayout == null) {
        break missingId;
      }

      id = R.id.SupportTitle;
      TextView SupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (SupportTitle == null) {
        break missingId;
      }

      id = R.id.ToStartTitle;
      TextView ToStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (ToStartTitle == null) {
        break missingId;
      }

      id = R.id.TutorialTitle;
      TextView TutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (TutorialTitle == null) {
        break missingId;
      }

      id = R.id.VeryBadImage;
      ImageView VeryBadImage = ViewBindings.findChildViewById(rootView, id);
      if (VeryBadImage == null) {
        break missingId;
      }

      id = R.id.VeryGoodImage;
      ImageView VeryGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (VeryGoodImage == null) {
        break missingId;
      }

      id = R.id.VerySatisfiedText;
      TextView VerySatisfiedText = ViewBindings.findChildViewById(rootView, id);
      if (VerySatisfiedText == null) {
        break missingId;
      }

      id = R.id.VeryUnsatisfiedText;
      TextView VeryUnsatisfiedText = ViewBindings.findChildViewById(rootView, id);
      if (VeryUnsatisfiedText == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout local, so the view under R.id.backArrow must be a
      // RelativeLayout or a subclass. The same check applies to nextArrow further down.
      id = R.id.backArrow;
      RelativeLayout backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The id is bottomLine_item while the local and the field are bottomLineItem. Renaming the
      // id in the layout means this R.id reference must change with it.
      id = R.id.bottomLine_item;
      View bottomLineItem = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineItem == null) {
        break missingId;
      }

      id = R.id.choose_payment_method;
      Button choosePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (choosePaymentMethod == null) {
        break missingId;
      }

      id = R.id.credit_currency;
      TextView creditCurrency = ViewBindings.findChildViewById(rootView, id);
      if (creditCurrency == null) {
        break missingId;
      }

      id = R.id.creditPackage;
      TextView creditPackage = ViewBindings.findChildViewById(rootView, id);
      if (creditPackage == null) {
        break missingId;
      }

      id = R.id.edenRedLoginTitle;
      TextView edenRedLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (edenRedLoginTitle == null) {
        break missingId;
      }

      id = R.id.edenRedLogo;
      ImageView edenRedLogo = ViewBindings.findChildViewById(rootView, id);
      if (edenRedLogo == null) {
        break missingId;
      }

      id = R.id.edenred;
      ConstraintLayout edenred = ViewBindings.findChildViewById(rootView, id);
      if (edenred == null) {
        break missingId;
      }

      id = R.id.guidelineSatisfied;
      // Guidelines are required here too. A layout change that drops either guideline makes bind
      // throw even though nothing is drawn for it.
      Guideline guidelineSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSatisfied == null) {
        break missingId;
      }

      id = R.id.guidelineUnsatisfied;
      Guideline guidelineUnsatisfied = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUnsatisfied == null) {
        break missingId;
      }

      id = R.id.line_item;
      View lineItem = ViewBindings.findChildViewById(rootView, id);
      if (lineItem == null) {
        break missingId;
      }

      id = R.id.loginCardEdenred;
      ConstraintLayout loginCardEdenred = ViewBindings.findChildViewById(rootView, id);
      if (loginCardEdenred == null) {
        break missingId;
      }

      id = R.id.logoEdenred;
      ImageView logoEdenred = ViewBindings.findChildViewById(rootView, id);
      if (logoEdenred == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.minus;
      ConstraintLayout minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.minusImg;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      RelativeLayout nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.ovalConfirm;
      ImageView ovalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ovalConfirm == null) {
        break missingId;
      }

      id = R.id.ovalRecharge;
      ImageView ovalRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ovalRecharge == null) {
        break missingId;
      }

      id = R.id.plus;
      ConstraintLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plusImg;
      ImageView plusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusImg == null) {
        break missingId;
      }

      id = R.id.recharge;
      // Button lookup. Because Button extends TextView, a Button under a TextView-typed id would
      // pass, but a plain TextView under R.id.recharge fails the cast here.
      Button recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.recharge_container;
      ConstraintLayout rechargeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rechargeContainer == null) {
        break missingId;
      }

      id = R.id.recharge_text;
      TextView rechargeText = ViewBindings.findChildViewById(rootView, id);
      if (rechargeText == null) {
        break missingId;
      }

      id = R.id.selectCredit;
      ConstraintLayout selectCredit = ViewBindings.findChildViewById(rootView, id);
      if (selectCredit == null) {
        break missingId;
      }

      id = R.id.selectCreditText;
      TextView selectCreditText = ViewBindings.findChildViewById(rootView, id);
      if (selectCreditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Requires the appcompat Toolbar imported above. A framework android.widget.Toolbar under
      // this id fails the cast at this assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucher_amount;
      TextView voucherAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherAmount == null) {
        break missingId;
      }

      id = R.id.voucher_footer;
      ConstraintLayout voucherFooter = ViewBindings.findChildViewById(rootView, id);
      if (voucherFooter == null) {
        break missingId;
      }

      id = R.id.voucher_header;
      ConstraintLayout voucherHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherHeader == null) {
        break missingId;
      }

      id = R.id.voucher_item;
      ConstraintLayout voucherItem = ViewBindings.findChildViewById(rootView, id);
      if (voucherItem == null) {
        break missingId;
      }

      id = R.id.voucher_item_cost;
      TextView voucherItemCost = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemCost == null) {
        break missingId;
      }

      id = R.id.voucher_item_header;
      // LinearLayout lookup. A ConstraintLayout under this id fails the cast even though both are
      // ViewGroups.
      LinearLayout voucherItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemHeader == null) {
        break missingId;
      }

      id = R.id.voucher_item_qty;
      LinearLayout voucherItemQty = ViewBindings.findChildViewById(rootView, id);
      if (voucherItemQty == null) {
        break missingId;
      }

      id = R.id.voucherQty;
      TextView voucherQty = ViewBindings.findChildViewById(rootView, id);
      if (voucherQty == null) {
        break missingId;
      }

      id = R.id.voucher_total;
      TextView voucherTotal = ViewBindings.findChildViewById(rootView, id);
      if (voucherTotal == null) {
        break missingId;
      }

      id = R.id.voucher_total_amount;
      TextView voucherTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (voucherTotalAmount == null) {
        break missingId;
      }

      id = R.id.vouhcer_amount;
      // vouhcer_amount is looked up separately from voucher_amount at the earlier step, so the
      // layout must contain both ids for bind to succeed.
      TextView vouhcerAmount = ViewBindings.findChildViewById(rootView, id);
      if (vouhcerAmount == null) {
        break missingId;
      }

      id = R.id.vouhcer_item;
      TextView vouhcerItem = ViewBindings.findChildViewById(rootView, id);
      if (vouhcerItem == null) {
        break missingId;
      }

      id = R.id.vouhcer_qty;
      TextView vouhcerQty = ViewBindings.findChildViewById(rootView, id);
      if (vouhcerQty == null) {
        break missingId;
      }

      id = R.id.wallet_image;
      // Last lookup. If it succeeds, every required view has been found and control reaches the
      // return.
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. A root of another type passes every lookup
      // and then fails here with ClassCastException. The arguments must follow the constructor's
      // parameter order exactly.
      return new MealVouchersTutorialFragmentBinding((ConstraintLayout) rootView, BadImage,
          BeforeYouStartLayout, ChooseTicketLayout, ChooseTicketTitle, ConfirmBlock,
          EdenredCardBlock, EdenredRechargeButtonBlock, EdenredVouchersBlock, GoodImage,
          LineSatisfaction, LineSatisfactionPicture1, LineSatisfactionPicture2,
          LineSatisfactionPicture3, LineSatisfactionPicture4, LineSatisfactionPicture5,
          NoteChooseText, NoteChooseTicket, NoteChooseTitle, NoteLed, NoteLedText, NoteLedTitle,
          OkImage, ProceedWithEdenredLayout, ProceedWithEdenredTitle, RechargeBlock, RefundAnswer,
          RefundLayout, RefundTitle, SatisfactionBottomSheet, SatisfactionBottomSheetFeedbackSent,
          SatisfactionBottomSheetTitle, SatisfactionValueBlock, ScrollView, SelectCreditBlock,
          ServiceDescription, Step1ChooseTicket, Step1ChooseTicketText, Step1ProceedWithEdenred,
          Step1ProceedWithEdenredText, Step1ToStartDot, Step1ToStartText, Step2ChooseTicket,
          Step2ChooseTicketText, Step2ToStartDot, Step2ToStartText, Step3ChooseTicket,
          Step3ChooseTicketText, Step3ToStartDot, Step3ToStartText, SupportAnswer, SupportLayout,
          SupportTitle, ToStartTitle, TutorialTitle, VeryBadImage, VeryGoodImage,
          VerySatisfiedText, VeryUnsatisfiedText, backArrow, bottomLine, bottomLineItem,
          choosePaymentMethod, creditCurrency, creditPackage, edenRedLoginTitle, edenRedLogo,
          edenred, guidelineSatisfied, guidelineUnsatisfied, lineItem, loginCardEdenred,
          logoEdenred, logout, mainContainer, minus, minusImg, nextArrow, ovalConfirm, ovalRecharge,
          plus, plusImg, recharge, rechargeContainer, rechargeText, selectCredit, selectCreditText,
          toolbar, voucherAmount, voucherFooter, voucherHeader, voucherItem, voucherItemCost,
          voucherItemHeader, voucherItemQty, voucherQty, voucherTotal, voucherTotalAmount,
          vouhcerAmount, vouhcerItem, vouhcerQty, walletImage);
    }
    // Reached only through a break. The String missingId and the block label of the same spelling
    // live in separate name spaces and do not clash. getResourceName gives the full name in
    // package:type/entry form, ending for example in :id/BadImage, which is easier to read than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name makes a missing view fail at bind time
    // rather than later as a null field access. The caller receives no binding at all in this
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
