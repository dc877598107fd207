package com.renrafen.vending.ui.scan_vending_point.scan_qrcode

import com.renrafen.vending.util.network.models.StartConnectionResponse

/**
 * What the scan or insert-manually screens learned about the machine to connect to; one shared
 * instance (AppModule.provideScanQrCodeUtils).
 */
class ScanQrCodeUtils {
    var vmIdentifier: String? = null
    var nations: List<String>? = null
    var connectionType: String? = null
    var bleName: String? = null
    var bleAddress: String? = null
    var startConnectionResponse: StartConnectionResponse? = null
}
