/*
 * Builds the navigation actions that leave the support screen, each a NavDirections pairing an
 * action id from R.id with the argument Bundle the Navigation component passes to the destination.
 * Actions without arguments use ActionOnlyNavDirections. The two actions that carry a
 * TutorialListModel use private data classes that put the model into the Bundle under a fixed key.
 * The private constructor leaves the companion factory functions as the only entry point.
 */
package com.renrafen.vending.ui.main_page.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R
import com.renrafen.vending.ui.new_support_tab.model.TutorialListModel
import java.io.Serializable

class SupportFragmentDirections private constructor() {
  /**
   * Carries the model for the FAQ destination; being a data class, two instances with equal models
   * compare equal.
   */
  private data class GoToSupportFaq(
    public val tutorialListModel: TutorialListModel
  ) : NavDirections {
    public override val actionId: Int = R.id.goToSupportFaq

    /**
     * Computed on every read: it uses putParcelable when TutorialListModel implements Parcelable,
     * otherwise putSerializable. It throws UnsupportedOperationException when the model implements
     * neither. The key tutorialListModel must match the argument name the destination reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is on the declared class, not on the instance, so the same branch is taken on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(TutorialListModel::class.java)) {
          result.putParcelable("tutorialListModel", this.tutorialListModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialListModel::class.java)) {
          result.putSerializable("tutorialListModel", this.tutorialListModel as Serializable)
        } else {
          throw UnsupportedOperationException(TutorialListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same scheme as GoToSupportFaq, but the model is stored under the key specialTutorialList.
   */
  private data class GoToAllArgumentPage(
    public val specialTutorialList: TutorialListModel
  ) : NavDirections {
    public override val actionId: Int = R.id.goToAllArgumentPage

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TutorialListModel::class.java)) {
          result.putParcelable("specialTutorialList", this.specialTutorialList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TutorialListModel::class.java)) {
          result.putSerializable("specialTutorialList", this.specialTutorialList as Serializable)
        } else {
          throw UnsupportedOperationException(TutorialListModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns a new object. Its id must name an action reachable from the current
   * destination in the navigation graph, or NavController.navigate rejects it.
   */
  public companion object {
    public fun goToLoyaltyTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLoyaltyTutorial)

    public fun goToTutorial(): NavDirections = ActionOnlyNavDirections(R.id.goToTutorial)

    public fun goToSelectReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToSelectReportFragment)

    /**
     * One of only two factories that take arguments; the model is written into a Bundle only when
     * arguments is read.
     */
    public fun goToSupportFaq(tutorialListModel: TutorialListModel): NavDirections =
        GoToSupportFaq(tutorialListModel)

    public fun goToDeleteProfile(): NavDirections = ActionOnlyNavDirections(R.id.goToDeleteProfile)

    public fun goToAllArgumentPage(specialTutorialList: TutorialListModel): NavDirections =
        GoToAllArgumentPage(specialTutorialList)

    public fun goToConnectionTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.goToConnectionTutorial)

    public fun goToFridgeTutorial(): NavDirections = ActionOnlyNavDirections(R.id.goToFridgeTutorial)

    public fun goToPromoTutorial(): NavDirections = ActionOnlyNavDirections(R.id.goToPromoTutorial)

    public fun goToCallFriendTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.goToCallFriendTutorial)

    public fun goToOnlineRechargeTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.goToOnlineRechargeTutorial)

    public fun goToGiftCardTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.goToGiftCardTutorial)

    public fun goToPagoPaTutorial(): NavDirections =
        ActionOnlyNavDirections(R.id.goToPagoPaTutorial)
  }
}
