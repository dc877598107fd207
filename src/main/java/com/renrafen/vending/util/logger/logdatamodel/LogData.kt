/*
 * Payloads of the logged events, which EventsLog turns into JSON with Gson; the classes without
 * fields give an empty object.
 */
package com.renrafen.vending.util.logger.logdatamodel

class CreationWalletCallFriendData : LogDataModel()

class CreationWalletLogOutData : LogDataModel()

class UserBannedData(val walletBrand: String?) : LogDataModel()

class ReCaptchaData(val error: String?, val phoneNumber: String) : LogDataModel()

class TopUpMethod(val method: String, val paymentId: String?, val walletBrand: String?) : LogDataModel()

enum class SwitchWalletType {
    USER_CHANGE_WALLET,
    VM_QR_CONNECTION_SCAN
}
