/*
 * Exposes the QR-code start-connection request through the shared API client, returning its
 * response or propagating its errors.
 */
package com.renrafen.vending.repository

import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.models.StartConnectionRequest
import com.renrafen.vending.util.network.models.StartConnectionResponse

internal suspend fun startConnectionForQrCode(request: StartConnectionRequest): StartConnectionResponse =
    HttpClientSelector.smartVendingApi!!.startConnection(request)
