package com.renrafen.vending.util.logger.logdatamodel

/** The payload of a logged event; each event kind has its own subclass. */
open class LogDataModel
