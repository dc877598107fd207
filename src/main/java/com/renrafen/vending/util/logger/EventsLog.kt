package com.renrafen.vending.util.logger

import android.content.Context
import com.google.gson.Gson
import com.renrafen.vending.util.logger.logdatamodel.LogDataModel
import com.renrafen.vending.util.network.SmartVendingClient
import com.renrafen.vending.util.network.models.EventModel
import io.reactivex.schedulers.Schedulers

/** The events of this session, kept until they reach the server's log. */
object EventsLog {

    val sessionEvents: MutableList<EventModel> = mutableListOf()

    fun eventModelSessionAdapter(event: String, data: LogDataModel): EventModel =
        EventModel(event, System.currentTimeMillis(), Gson().toJson(data))

    fun logEvent(event: LoggableEvents.Events, data: LogDataModel) {
        sessionEvents.add(eventModelSessionAdapter(event.toString(), data))
    }

    /** Uploads the session's events; they are dropped once the server has them. */
    fun sendSessionLogToServer(context: Context) {
        val events = sessionEvents.toList()
        SmartVendingClient.sendLogEvents(context, events, true)
            .subscribeOn(Schedulers.io())
            .subscribe({ sessionEvents.removeAll(events) }, { it.printStackTrace() })
    }
}
