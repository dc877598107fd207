package com.renrafen.vending.util.logger.logdatamodel;

/**
 * LogDataModel class related to Automatic Disconnection events
 * */
public class AutomaticDisconnectionLog extends LogDataModel {
}
