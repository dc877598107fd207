/*
 * Reads the fridge notification detail screen's two arguments from a Bundle. Each argument falls
 * back to a default when its key is absent: no notification (null) and notificationId -1L.
 */
package com.renrafen.vending.ui.notificationDetail.fridge_notification_detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.renrafen.vending.model.singlerow.NotificationDetail

data class FridgeNotificationDetailFragmentArgs(
  val notification: NotificationDetail? = null,
  val notificationId: Long = -1L
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FridgeNotificationDetailFragmentArgs {
      // Setting the class loader lets the parcelled NotificationDetail be unmarshalled from the
      // bundle.
      bundle.setClassLoader(FridgeNotificationDetailFragmentArgs::class.java.classLoader)
      val __notification : NotificationDetail?
      if (bundle.containsKey("notification")) {
        __notification = bundle.get("notification") as NotificationDetail?
      } else {
        __notification = null
      }
      val __notificationId : Long
      if (bundle.containsKey("notificationId")) {
        // getLong is read only when the key exists, so a missing id gives -1L rather than
        // getLong's own default of 0.
        __notificationId = bundle.getLong("notificationId")
      } else {
        __notificationId = -1L
      }
      return FridgeNotificationDetailFragmentArgs(__notification, __notificationId)
    }
  }
}
