/*
 * Sends the phone-number confirmation to the server. confirmPhoneNumber fills a
 * ConfirmPhoneNumberRequest with the common fields from one RequestHelper plus the caller's
 * values, and BaseRepository.safeApiCall turns the outcome into a ResultWrapper.
 */
package phone_number.step_one

import com.renrafen.vending.model.dto.UserPrivacyAndTermsModel
import com.renrafen.vending.repository.BaseRepository
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import javax.inject.Inject

class CompletePhoneNumberRepository @Inject constructor() : BaseRepository() {

    /**
     * One helper is kept for the repository's life. Every call asks it again for each field, the
     * client timestamp included.
     */
    private val requestHelper = RequestHelper()

    suspend fun confirmPhoneNumber(
        phoneNumber: String,
        regionCode: String?,
        userPrivacy: UserPrivacyAndTermsModel?,
        recaptchaToken: String?
    ): ResultWrapper<ConfirmPhoneNumberResponse?> = safeApiCall {
        // The arguments follow ConfirmPhoneNumberRequest's order: brand first, then version, key,
        // crc, language, device id and timestamp, before the number and its extras.
        HttpClientSelector.getSmartVendingApi().confirmPhoneNumber(
            ConfirmPhoneNumberRequest(
                requestHelper.composeBrandParam(),
                requestHelper.composeAppVersionParam(),
                requestHelper.composeAppKeyParam(),
                requestHelper.composeAppCrcParam(),
                requestHelper.composeLanguageParam(),
                requestHelper.composeDeviceIdParam(),
                requestHelper.composeClientTimestampParam(),
                phoneNumber,
                regionCode,
                userPrivacy,
                recaptchaToken
            )
        )
    }
}
