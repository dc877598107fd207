/*
 * Wraps the views of the ecommerce_tutorial_fragment layout in one object that has a typed, final
 * field per view, so callers reach each view without doing their own lookups. Callers either start
 * from inflate, which builds the view tree from that layout and passes its root to bind, or call
 * bind directly on a tree that already exists. bind looks up eighty child views by ID. It stops at
 * the first one that is absent and throws with that view's resource name; otherwise it hands the
 * root and every found view to the private constructor. getRoot then returns the same root that
 * bind received.
 */
package com.renrafen.vending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrafen.vending.R;

/**
 * Holds no state beyond the references set once in the constructor. Every field is final, so a
 * binding stays tied to one view tree, and a new tree needs a new bind call.
 */
public final class EcommerceTutorialFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to ConstraintLayout, so this field always holds that cast result.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from a local in bind that was found under rootView by its
   * R.id entry. Most IDs match the field name exactly. Renaming an ID in the layout means changing
   * both the lookup in bind and the field here.
   */
  @NonNull
  public final ImageView BadImage;

  @NonNull
  public final ConstraintLayout CartContainer;

  @NonNull
  public final TextView ChooseProductTitle;

  @NonNull
  public final TextView DescText;

  @NonNull
  public final TextView Dot1Text;

  @NonNull
  public final TextView Dot2Text;

  @NonNull
  public final TextView Dot3Text;

  @NonNull
  public final ImageView GoodImage;

  @NonNull
  public final TextView HowToStartTitle;

  @NonNull
  public final ConstraintLayout ImageAddContainer;

  /**
   * Typed as plain View, as are the five LineSatisfactionPicture fields and helper, so only View
   * members are reachable. Calling a subclass method on them needs an explicit cast, which fails
   * at run time if the inflated view is not of that subclass.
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

  @NonNull
  public final ConstraintLayout NotePayment;

  @NonNull
  public final TextView NotePaymentText;

  @NonNull
  public final TextView NotePaymentTitle;

  @NonNull
  public final ImageView OkImage;

  @NonNull
  public final TextView PayTitle;

  @NonNull
  public final TextView ReadyForCheckoutTitle;

  @NonNull
  public final ConstraintLayout SatisfactionBottomSheet;

  @NonNull
  public final TextView SatisfactionBottomSheetFeedbackSent;

  @NonNull
  public final TextView SatisfactionBottomSheetTitle;

  @NonNull
  public final ConstraintLayout SatisfactionValueBlock;

  /**
   * The field has the same simple name as its type, android.widget.ScrollView. Where an expression
   * is expected, Java resolves ScrollView to this variable, so inside this class static members of
   * the widget class need the qualified name.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final TextView ServiceDescription;

  @NonNull
  public final TextView StartText;

  /**
   * Step fields come in numbered groups of different sizes. Step1 to Step6 each have Number and
   * Text, Step1 to Step4 also have PayNumber and PayText, and only Step1 has the Dot1 and Dot2
   * pairs. bind looks up each one separately.
   */
  @NonNull
  public final TextView Step1Dot1;

  @NonNull
  public final TextView Step1Dot1Text;

  @NonNull
  public final TextView Step1Dot2;

  @NonNull
  public final TextView Step1Dot2Text;

  @NonNull
  public final TextView Step1Number;

  @NonNull
  public final TextView Step1PayNumber;

  @NonNull
  public final TextView Step1PayText;

  @NonNull
  public final TextView Step1Text;

  @NonNull
  public final TextView Step2Number;

  @NonNull
  public final TextView Step2PayNumber;

  @NonNull
  public final TextView Step2PayText;

  @NonNull
  public final TextView Step2Text;

  @NonNull
  public final TextView Step3Number;

  @NonNull
  public final TextView Step3PayNumber;

  @NonNull
  public final TextView Step3PayText;

  @NonNull
  public final TextView Step3Text;

  @NonNull
  public final TextView Step4Number;

  @NonNull
  public final TextView Step4PayNumber;

  @NonNull
  public final TextView Step4PayText;

  @NonNull
  public final TextView Step4Text;

  @NonNull
  public final TextView Step5Number;

  @NonNull
  public final TextView Step5Text;

  @NonNull
  public final TextView Step6Number;

  @NonNull
  public final TextView Step6Text;

  @NonNull
  public final TextView TutorialTitle;

  @NonNull
  public final ConstraintLayout UpdateContainer;

  @NonNull
  public final ImageView VeryBadImage;

  @NonNull
  public final ImageView VeryGoodImage;

  @NonNull
  public final TextView VerySatisfiedText;

  @NonNull
  public final TextView VeryUnsatisfiedText;

  @NonNull
  public final ConstraintLayout WalletMethodContainer;

  /**
   * From here on the fields use camelCase, while several IDs use snake_case, such as add_img,
   * banner_artwork and cart_img. bind maps each ID to its field explicitly, so a search by field
   * name will not find the ID.
   */
  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView bannerArtwork;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final ConstraintLayout chooseProductLayout;

  @NonNull
  public final TextView freeVendSubtitle;

  @NonNull
  public final TextView freeVendTitle;

  /**
   * Guideline is a ConstraintLayout helper view that other views can be constrained to. This field
   * and guidelineUnsatisfied are found and stored like any other view, and they must be that exact
   * class or a subclass to pass the cast in bind.
   */
  @NonNull
  public final Guideline guidelineSatisfied;

  @NonNull
  public final Guideline guidelineUnsatisfied;

  @NonNull
  public final View helper;

  @NonNull
  public final ConstraintLayout howToPayLayout;

  @NonNull
  public final ConstraintLayout howToSubscribeLayout;

  /**
   * Typed as the androidx CardView, so the layout must declare that class or a subclass under
   * main_card. Any other class there fails with ClassCastException in bind instead of taking the
   * missing-view path.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout readyForCheckoutLayout;

  @NonNull
  public final ImageView refreshImg;

  @NonNull
  public final ImageView reservationBell;

  @NonNull
  public final ImageView servicesIcon;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * This is androidx.appcompat.widget.Toolbar, not android.widget.Toolbar. The two classes are
   * unrelated, so a layout that puts the platform Toolbar under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private EcommerceTutorialFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView BadImage, @NonNull ConstraintLayout CartContainer,
      @NonNull TextView ChooseProductTitle, @NonNull TextView DescText, @NonNull TextView Dot1Text,
      @NonNull TextView Dot2Text, @NonNull TextView Dot3Text, @NonNull ImageView GoodImage,
      @NonNull TextView HowToStartTitle, @NonNull ConstraintLayout ImageAddContainer,
      @NonNull View LineSatisfaction, @NonNull View LineSatisfactionPicture1,
      @NonNull View LineSatisfactionPicture2, @NonNull View LineSatisfactionPicture3,
      @NonNull View LineSatisfactionPicture4, @NonNull View LineSatisfactionPicture5,
      @NonNull ConstraintLayout NotePayment, @NonNull TextView NotePaymentText,
      @NonNull TextView NotePaymentTitle, @NonNull ImageView OkImage, @NonNull TextView PayTitle,
      @NonNull TextView ReadyForCheckoutTitle, @NonNull ConstraintLayout SatisfactionBottomSheet,
      @NonNull TextView SatisfactionBottomSheetFeedbackSent,
      @NonNull TextView SatisfactionBottomSheetTitle,
      @NonNull ConstraintLayout SatisfactionValueBlock, @NonNull ScrollView ScrollView,
      @NonNull TextView ServiceDescription, @NonNull TextView StartText,
      @NonNull TextView Step1Dot1, @NonNull TextView Step1Dot1Text, @NonNull TextView Step1Dot2,
      @NonNull TextView Step1Dot2Text, @NonNull TextView Step1Number,
      @NonNull TextView Step1PayNumber, @NonNull TextView Step1PayText, @NonNull TextView Step1Text,
      @NonNull TextView Step2Number, @NonNull TextView Step2PayNumber,
      @NonNull TextView Step2PayText, @NonNull TextView Step2Text, @NonNull TextView Step3Number,
      @NonNull TextView Step3PayNumber, @NonNull TextView Step3PayText,
      @NonNull TextView Step3Text, @NonNull TextView Step4Number,
      @NonNull TextView Step4PayNumber, @NonNull TextView Step4PayText,
      @NonNull TextView Step4Text, @NonNull TextView Step5Number, @NonNull TextView Step5Text,
      @NonNull TextView Step6Number, @NonNull TextView Step6Text, @NonNull TextView TutorialTitle,
      @NonNull ConstraintLayout UpdateContainer, @NonNull ImageView VeryBadImage,
      @NonNull ImageView VeryGoodImage, @NonNull TextView VerySatisfiedText,
      @NonNull TextView VeryUnsatisfiedText, @NonNull ConstraintLayout WalletMethodContainer,
      @NonNull ImageView addImg, @NonNull ImageView arrow, @NonNull ImageView bannerArtwork,
      @NonNull ImageView cartImg, @NonNull ConstraintLayout chooseProductLayout,
      @NonNull TextView freeVendSubtitle, @NonNull TextView freeVendTitle,
      @NonNull Guideline guidelineSatisfied, @NonNull Guideline guidelineUnsatisfied,
      @NonNull View helper, @NonNull ConstraintLayout howToPayLayout,
      @NonNull ConstraintLayout howToSubscribeLayout, @NonNull CardView mainCard,
      @NonNull ConstraintLayout mainContainer, @NonNull ConstraintLayout readyForCheckoutLayout,
      @NonNull ImageView refreshImg, @NonNull ImageView reservationBell,
      @NonNull ImageView servicesIcon, @NonNull ConstraintLayout textContainer,
      @NonNull Toolbar toolbar) {
    // Each assignment stores a reference into the view tree, so any object that keeps this binding
    // also keeps the whole tree reachable.
    this.rootView = rootView;
    this.BadImage = BadImage;
    this.CartContainer = CartContainer;
    this.ChooseProductTitle = ChooseProductTitle;
    this.DescText = DescText;
    this.Dot1Text = Dot1Text;
    this.Dot2Text = Dot2Text;
    this.Dot3Text = Dot3Text;
    this.GoodImage = GoodImage;
    this.HowToStartTitle = HowToStartTitle;
    this.ImageAddContainer = ImageAddContainer;
    this.LineSatisfaction = LineSatisfaction;
    this.LineSatisfactionPicture1 = LineSatisfactionPicture1;
    this.LineSatisfactionPicture2 = LineSatisfactionPicture2;
    this.LineSatisfactionPicture3 = LineSatisfactionPicture3;
    this.LineSatisfactionPicture4 = LineSatisfactionPicture4;
    this.LineSatisfactionPicture5 = LineSatisfactionPicture5;
    this.NotePayment = NotePayment;
    this.NotePaymentText = NotePaymentText;
    this.NotePaymentTitle = NotePaymentTitle;
    this.OkImage = OkImage;
    this.PayTitle = PayTitle;
    this.ReadyForCheckoutTitle = ReadyForCheckoutTitle;
    this.SatisfactionBottomSheet = SatisfactionBottomSheet;
    this.SatisfactionBottomSheetFeedbackSent = SatisfactionBottomSheetFeedbackSent;
    this.SatisfactionBottomSheetTitle = SatisfactionBottomSheetTitle;
    this.SatisfactionValueBlock = SatisfactionValueBlock;
    this.ScrollView = ScrollView;
    this.ServiceDescription = ServiceDescription;
    this.StartText = StartText;
    this.Step1Dot1 = Step1Dot1;
    this.Step1Dot1Text = Step1Dot1Text;
    this.Step1Dot2 = Step1Dot2;
    this.Step1Dot2Text = Step1Dot2Text;
    this.Step1Number = Step1Number;
    this.Step1PayNumber = Step1PayNumber;
    this.Step1PayText = Step1PayText;
    this.Step1Text = Step1Text;
    this.Step2Number = Step2Number;
    this.Step2PayNumber = Step2PayNumber;
    this.Step2PayText = Step2PayText;
    this.Step2Text = Step2Text;
    this.Step3Number = Step3Number;
    this.Step3PayNumber = Step3PayNumber;
    this.Step3PayText = Step3PayText;
    this.Step3Text = Step3Text;
    this.Step4Number = Step4Number;
    this.Step4PayNumber = Step4PayNumber;
    this.Step4PayText = Step4PayText;
    this.Step4Text = Step4Text;
    this.Step5Number = Step5Number;
    this.Step5Text = Step5Text;
    this.Step6Number = Step6Number;
    this.Step6Text = Step6Text;
    this.TutorialTitle = TutorialTitle;
    this.UpdateContainer = UpdateContainer;
    this.VeryBadImage = VeryBadImage;
    this.VeryGoodImage = VeryGoodImage;
    this.VerySatisfiedText = VerySatisfiedText;
    this.VeryUnsatisfiedText = VeryUnsatisfiedText;
    this.WalletMethodContainer = WalletMethodContainer;
    this.addImg = addImg;
    this.arrow = arrow;
    this.bannerArtwork = bannerArtwork;
    this.cartImg = cartImg;
    this.chooseProductLayout = chooseProductLayout;
    this.freeVendSubtitle = freeVendSubtitle;
    this.freeVendTitle = freeVendTitle;
    this.guidelineSatisfied = guidelineSatisfied;
    this.guidelineUnsatisfied = guidelineUnsatisfied;
    this.helper = helper;
    this.howToPayLayout = howToPayLayout;
    this.howToSubscribeLayout = howToSubscribeLayout;
    this.mainCard = mainCard;
    this.mainContainer = mainContainer;
    this.readyForCheckoutLayout = readyForCheckoutLayout;
    this.refreshImg = refreshImg;
    this.reservationBell = reservationBell;
    this.servicesIcon = servicesIcon;
    this.textContainer = textContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout that bind was given. When inflate attached the tree, this is the
   * child that was added, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree stays detached. With no parent, the inflater
   * cannot turn the layout_ attributes on the layout's root into layout parameters at inflation
   * time.
   */
  @NonNull
  public static EcommerceTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates so that both overloads share one inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * new root.
   */
  @NonNull
  public static EcommerceTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when the caller asked to attach. A
    // non-null parent still supplies layout parameters, and the inflater returns the new layout
    // root rather than the parent, which is the view bind must receive. Attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.ecommerce_tutorial_fragment, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child, keeping the layout
      // parameters the inflater built from parent.
      parent.addView(root);
    }
    // bind runs only after any attach. If a view is missing, the exception is thrown from here,
    // and in the attached case the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Can also be called on a tree not built by inflate, as long as its root is a ConstraintLayout
   * that holds every ID below. Otherwise the missing-ID path or the cast at the end throws.
   */
  @NonNull
  public static EcommerceTutorialFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it. The only way out of the block without a break is the return at its end, so the throw
    // runs only when a view is missing.
    missingId: {
      // id is set before each lookup and left unchanged on failure, so after a break it holds the
      // ID that was absent. For example, if Dot2Text is missing, the five lookups before it
      // succeed, the sixth sets id to R.id.Dot2Text and finds null, and the error message names
      // Dot2Text.
      id = R.id.BadImage;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // local type here. A null means the ID was not found. A view of another class under this ID
      // throws ClassCastException rather than taking the missing-view path.
      ImageView BadImage = ViewBindings.findChildViewById(rootView, id);
      if (BadImage == null) {
        break missingId;
      }

      id = R.id.CartContainer;
      ConstraintLayout CartContainer = ViewBindings.findChildViewById(rootView, id);
      if (CartContainer == null) {
        break missingId;
      }

      id = R.id.ChooseProductTitle;
      TextView ChooseProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (ChooseProductTitle == null) {
        break missingId;
      }

      id = R.id.DescText;
      TextView DescText = ViewBindings.findChildViewById(rootView, id);
      if (DescText == null) {
        break missingId;
      }

      id = R.id.Dot1Text;
      TextView Dot1Text = ViewBindings.findChildViewById(rootView, id);
      if (Dot1Text == null) {
        break missingId;
      }

      id = R.id.Dot2Text;
      TextView Dot2Text = ViewBindings.findChildViewById(rootView, id);
      if (Dot2Text == null) {
        break missingId;
      }

      id = R.id.Dot3Text;
      TextView Dot3Text = ViewBindings.findChildViewById(rootView, id);
      if (Dot3Text == null) {
        break missingId;
      }

      id = R.id.GoodImage;
      ImageView GoodImage = ViewBindings.findChildViewById(rootView, id);
      if (GoodImage == null) {
        break missingId;
      }

      id = R.id.HowToStartTitle;
      TextView HowToStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (HowToStartTitle == null) {
        break missingId;
      }

      id = R.id.ImageAddContainer;
      ConstraintLayout ImageAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (ImageAddContainer == null) {
        break missingId;
      }

      // Looked up as plain View, so no subclass cast applies and any view class under this ID is
      // accepted. The same holds for the five LineSatisfactionPicture lookups and for helper.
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

      id = R.id.NotePayment;
      ConstraintLayout NotePayment = ViewBindings.findChildViewById(rootView, id);
      if (NotePayment == null) {
        break missingId;
      }

      id = R.id.NotePaymentText;
      TextView NotePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (NotePaymentText == null) {
        break missingId;
      }

      id = R.id.NotePaymentTitle;
      TextView NotePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (NotePaymentTitle == null) {
        break missingId;
      }

      id = R.id.OkImage;
      ImageView OkImage = ViewBindings.findChildViewById(rootView, id);
      if (OkImage == null) {
        break missingId;
      }

      id = R.id.PayTitle;
      TextView PayTitle = ViewBindings.findChildViewById(rootView, id);
      if (PayTitle == null) {
        break missingId;
      }

      id = R.id.ReadyForCheckoutTitle;
      TextView ReadyForCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (ReadyForCheckoutTitle == null) {
        break missingId;
      }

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

      // From this declaration on, ScrollView inside bind names the local and not the widget class,
      // which matters for any later expression here that means the class.
      id = R.id.ScrollView;
      ScrollView ScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView == null) {
        break missingId;
      }

      id = R.id.ServiceDescription;
      TextView ServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (ServiceDescription == null) {
        break missingId;
      }

      id = R.id.StartText;
      TextView StartText = ViewBindings.findChildViewById(rootView, id);
      if (StartText == null) {
        break missingId;
      }

      id = R.id.Step1Dot1;
      TextView Step1Dot1 = ViewBindings.findChildViewById(rootView, id);
      if (Step1Dot1 == null) {
        break missingId;
      }

      id = R.id.Step1Dot1Text;
      TextView Step1Dot1Text = ViewBindings.findChildViewById(rootView, id);
      if (Step1Dot1Text == null) {
        break missingId;
      }

      id = R.id.Step1Dot2;
      TextView Step1Dot2 = ViewBindings.findChildViewById(rootView, id);
      if (Step1Dot2 == null) {
        break missingId;
      }

      id = R.id.Step1Dot2Text;
      TextView Step1Dot2Text = ViewBindings.findChildViewById(rootView, id);
      if (Step1Dot2Text == null) {
        break missingId;
      }

      id = R.id.Step1Number;
      TextView Step1Number = ViewBindings.findChildViewById(rootView, id);
      if (Step1Number == null) {
        break missingId;
      }

      id = R.id.Step1PayNumber;
      TextView Step1PayNumber = ViewBindings.findChildViewById(rootView, id);
      if (Step1PayNumber == null) {
        break missingId;
      }

      id = R.id.Step1PayText;
      TextView Step1PayText = ViewBindings.findChildViewById(rootView, id);
      if (Step1PayText == null) {
        break missingId;
      }

      id = R.id.Step1Text;
      TextView Step1Text = ViewBindings.findChildViewById(rootView, id);
      if (Step1Text == null) {
        break missingId;
      }

      id = R.id.Step2Number;
      TextView Step2Number = ViewBindings.findChildViewById(rootView, id);
      if (Step2Number == null) {
        break missingId;
      }

      id = R.id.Step2PayNumber;
      TextView Step2PayNumber = ViewBindings.findChildViewById(rootView, id);
      if (Step2PayNumber == null) {
        break missingId;
      }

      id = R.id.Step2PayText;
      TextView Step2PayText = ViewBindings.findChildViewById(rootView, id);
      if (Step2PayText == null) {
        break missingId;
      }

      id = R.id.Step2Text;
      TextView Step2Text = ViewBindings.findChildViewById(rootView, id);
      if (Step2Text == null) {
        break missingId;
      }

      id = R.id.Step3Number;
      TextView Step3Number = ViewBindings.findChildViewById(rootView, id);
      if (Step3Number == null) {
        break missingId;
      }

      id = R.id.Step3PayNumber;
      TextView Step3PayNumber = ViewBindings.findChildViewById(rootView, id);
      if (Step3PayNumber == null) {
        break missingId;
      }

      id = R.id.Step3PayText;
      TextView Step3PayText = ViewBindings.findChildViewById(rootView, id);
      if (Step3PayText == null) {
        break missingId;
      }

      id = R.id.Step3Text;
      TextView Step3Text = ViewBindings.findChildViewById(rootView, id);
      if (Step3Text == null) {
        break missingId;
      }

      id = R.id.Step4Number;
      TextView Step4Number = ViewBindings.findChildViewById(rootView, id);
      if (Step4Number == null) {
        break missingId;
      }

      id = R.id.Step4PayNumber;
      TextView Step4PayNumber = ViewBindings.findChildViewById(rootView, id);
      if (Step4PayNumber == null) {
        break missingId;
      }

      id = R.id.Step4PayText;
      TextView Step4PayText = ViewBindings.findChildViewById(rootView, id);
      if (Step4PayText == null) {
        break missingId;
      }

      id = R.id.Step4Text;
      TextView Step4Text = ViewBindings.findChildViewById(rootView, id);
      if (Step4Text == null) {
        break missingId;
      }

      id = R.id.Step5Number;
      TextView Step5Number = ViewBindings.findChildViewById(rootView, id);
      if (Step5Number == null) {
        break missingId;
      }

      id = R.id.Step5Text;
      TextView Step5Text = ViewBindings.findChildViewById(rootView, id);
      if (Step5Text == null) {
        break missingId;
      }

      id = R.id.Step6Number;
      TextView Step6Number = ViewBindings.findChildViewById(rootView, id);
      if (Step6Number == null) {
        break missingId;
      }

      id = R.id.Step6Text;
      TextView Step6Text = ViewBindings.findChildViewById(rootView, id);
      if (Step6Text == null) {
        break missingId;
      }

      id = R.id.TutorialTitle;
      TextView TutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (TutorialTitle == null) {
        break missingId;
      }

      id = R.id.UpdateContainer;
      ConstraintLayout UpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (UpdateContainer == null) {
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

      id = R.id.WalletMethodContainer;
      ConstraintLayout WalletMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (WalletMethodContainer == null) {
        break missingId;
      }

      // First lookup whose ID, add_img, differs from its local's name. The same kind of mapping
      // applies to banner_artwork, cart_img, choose_product_layout, how_to_pay_layout,
      // how_to_subscribe_layout, main_card, ready_for_checkout_layout, refresh_img and
      // text_container.
      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.banner_artwork;
      ImageView bannerArtwork = ViewBindings.findChildViewById(rootView, id);
      if (bannerArtwork == null) {
        break missingId;
      }

      id = R.id.cart_img;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.choose_product_layout;
      ConstraintLayout chooseProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseProductLayout == null) {
        break missingId;
      }

      id = R.id.freeVendSubtitle;
      TextView freeVendSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (freeVendSubtitle == null) {
        break missingId;
      }

      id = R.id.freeVendTitle;
      TextView freeVendTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeVendTitle == null) {
        break missingId;
      }

      // The local is typed as Guideline, so a view of any other class under guidelineSatisfied
      // fails the cast here instead of reporting a missing ID.
      id = R.id.guidelineSatisfied;
      Guideline guidelineSatisfied = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSatisfied == null) {
        break missingId;
      }

      id = R.id.guidelineUnsatisfied;
      Guideline guidelineUnsatisfied = ViewBindings.findChildViewById(rootView, id);
      if (guidelineUnsatisfied == null) {
        break missingId;
      }

      id = R.id.helper;
      View helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.how_to_pay_layout;
      ConstraintLayout howToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToPayLayout == null) {
        break missingId;
      }

      id = R.id.how_to_subscribe_layout;
      ConstraintLayout howToSubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToSubscribeLayout == null) {
        break missingId;
      }

      // main_card maps to mainCard, while the next ID, mainContainer, already matches its field.
      // Both spellings occur among these IDs, so each lookup has to be read as written.
      id = R.id.main_card;
      CardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.ready_for_checkout_layout;
      ConstraintLayout readyForCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (readyForCheckoutLayout == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      ImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.reservationBell;
      ImageView reservationBell = ViewBindings.findChildViewById(rootView, id);
      if (reservationBell == null) {
        break missingId;
      }

      id = R.id.servicesIcon;
      ImageView servicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (servicesIcon == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Last of the eighty lookups. The checks run in this fixed order, so when several views are
      // absent only the first one in this order is reported, and adding that one back may reveal
      // the next.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eighty lookups found a view. The cast requires the root itself to be
      // a ConstraintLayout; a different root class throws ClassCastException here, after every
      // child was already found. The arguments must follow the constructor's parameter order
      // exactly, because many share a type and a swap would still compile.
      return new EcommerceTutorialFragmentBinding((ConstraintLayout) rootView, BadImage,
          CartContainer, ChooseProductTitle, DescText, Dot1Text, Dot2Text, Dot3Text, GoodImage,
          HowToStartTitle, ImageAddContainer, LineSatisfaction, LineSatisfactionPicture1,
          LineSatisfactionPicture2, LineSatisfactionPicture3, LineSatisfactionPicture4,
          LineSatisfactionPicture5, NotePayment, NotePaymentText, NotePaymentTitle, OkImage,
          PayTitle, ReadyForCheckoutTitle, SatisfactionBottomSheet,
          SatisfactionBottomSheetFeedbackSent, SatisfactionBottomSheetTitle, SatisfactionValueBlock,
          ScrollView, ServiceDescription, StartText, Step1Dot1, Step1Dot1Text, Step1Dot2,
          Step1Dot2Text, Step1Number, Step1PayNumber, Step1PayText, Step1Text, Step2Number,
          Step2PayNumber, Step2PayText, Step2Text, Step3Number, Step3PayNumber, Step3PayText,
          Step3Text, Step4Number, Step4PayNumber, Step4PayText, Step4Text, Step5Number, Step5Text,
          Step6Number, Step6Text, TutorialTitle, UpdateContainer, VeryBadImage, VeryGoodImage,
          VerySatisfiedText, VeryUnsatisfiedText, WalletMethodContainer, addImg, arrow, bannerArtwork,
          cartImg, chooseProductLayout, freeVendSubtitle, freeVendTitle, guidelineSatisfied,
          guidelineUnsatisfied, helper, howToPayLayout, howToSubscribeLayout, mainCard,
          mainContainer, readyForCheckoutLayout, refreshImg, reservationBell, servicesIcon,
          textContainer, toolbar);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID is not known to rootView's Resources, and that
    // exception would replace this error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding with every field set or an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
