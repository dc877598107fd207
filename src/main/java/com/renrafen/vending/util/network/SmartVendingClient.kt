package com.renrafen.vending.util.network

import android.content.Context
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.models.EventModel
import com.renrafen.vending.util.network.models.LogEventsRequest
import io.reactivex.Completable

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
}
