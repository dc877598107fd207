package com.renrafen.vending.util.network

import android.content.Context
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.models.EventModel
import com.renrafen.vending.util.network.models.LogEventsRequest
import com.renrafen.vending.util.network.models.RecaptchaStatusResponse
import io.reactivex.Completable
import io.reactivex.Single

/** The server calls made in RxJava form. */
object SmartVendingClient {

    /**
     * Uploads logged events; [sessionEnded] tells the server whether the session they belong to
     * is over.
     */
    fun sendLogEvents(context: Context, events: List<EventModel>, sessionEnded: Boolean): Completable {
        val helper = RequestHelper()
        return HttpClientSelector.getSmartVendingApi().sendLogEvents(
            LogEventsRequest(
                helper.composeBrandParam(), helper.composeAppVersionParam(), helper.composeAppKeyParam(),
                helper.composeAppCrcParam(), helper.composeLanguageParam(), helper.composeDeviceIdParam(),
                helper.composeClientTimestampParam(), UserDAO.getUserId(), events, sessionEnded
            )
        )
    }

    /** Whether the action needs a reCAPTCHA check for this number, and the site key to run it with. */
    fun getRecaptchaStatus(
        context: Context,
        action: String,
        fromLogin: Boolean,
        regionCode: String?,
        phoneNumber: String
    ): Single<RecaptchaStatusResponse> =
        HttpClientSelector.getSmartVendingApi().getRecaptchaStatus(action, fromLogin, regionCode, phoneNumber)
}
