/*
 * Centralises how repositories turn suspend network calls into ResultWrapper values, handling
 * authentication and transport failures in one place. safeApiCall runs the call on the IO
 * dispatcher and returns Success, or maps the thrown error: 401 goes to refreshTokenAndRetry, 503
 * becomes ServiceUnavailableError, a peer-verification failure logs the user out and becomes
 * SSLPinningError, and anything else becomes Error. Every caught error that has a message is sent
 * to CrashlyticsManager as a fullscreen message and its stack trace printed before mapping.
 * retryWithDelay can wrap calls that return these results to repeat attempts that did not succeed.
 */
package com.renrafen.vending.repository

import com.renrafen.vending.manager.CrashlyticsManager
import com.renrafen.vending.manager.network.http.HttpManager
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.ui.utils.ErrorMessage
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.models.ResultWrapper
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException

abstract class BaseRepository {
    // Calls apiCall up to times - 1 times until it yields a Success, then makes one last attempt.
    suspend fun <T> retryWithDelay(times: Int, delayBetweenAttempts: Long, apiCall: suspend () -> T): T {
        // With times = 3 this loop runs twice, pausing delayBetweenAttempts after each
        // non-Success, and the third call is returned whatever its outcome; a times of 1 or less
        // skips the loop and calls once.
        repeat(times - 1) {
            val result = apiCall()
            // Only a ResultWrapper.Success ends early, so early exit depends on T being a
            // ResultWrapper such as the value safeApiCall returns.
            if (result is ResultWrapper.Success<*>) return result
            delay(delayBetweenAttempts)
        }
        return apiCall()
    }

    suspend fun <T> safeApiCall(apiCall: suspend () -> T): ResultWrapper<T> = withContext(Dispatchers.IO) {
        try {
            ResultWrapper.Success(apiCall())
        } catch (t: Throwable) {
            t.message?.let {
                CrashlyticsManager.sendFullscreenMessage(
                    fullscreenMessage = ErrorMessage(it)
                )
            }
            t.printStackTrace()
            when {
                t is HttpException && t.code() == ACCESS_TOKEN_EXPIRED -> {
                    refreshTokenAndRetry(apiCall)
                }

                t is HttpException && t.code() == SERVICE_UNAVAILABLE -> {
                    ResultWrapper.ServiceUnavailableError
                }

                t is SSLPeerUnverifiedException -> {
                    showSSLExceptionMessage(t)
                }

                else -> {
                    ResultWrapper.Error(t)
                }
            }
        }
    }

    private suspend fun <T> showSSLExceptionMessage(t: SSLPeerUnverifiedException): ResultWrapper<T> =
        withContext(Dispatchers.IO) {
            HttpManager.getInstance().doRequest().doLogoutForCertificateError()

            ResultWrapper.SSLPinningError(t)
        }

    private suspend fun <T> refreshTokenAndRetry(apiCall: suspend () -> T): ResultWrapper<T> =
        withContext(Dispatchers.IO) {
            try {
                // The stored token map must hold a String under refreshToken; otherwise the cast
                // throws and the catch below returns UnauthorizedError without retrying the call.
                val refreshToken = UserDAO.getOAuthTokens()["refreshToken"] as String
                // The language is uppercased with Locale.ROOT so that, for example, it becomes IT
                // regardless of the device locale's casing rules.
                val refreshTokenResult = HttpClientSelector.smartVendingApi!!.refreshToken(
                    "restapp", "restapp", refreshToken, "read,write,trust", "refresh_token",
                    Locale.getDefault().language.uppercase(Locale.ROOT)
                )

                UserDAO.updateOAuthAccessTokens(refreshTokenResult.accessToken, refreshTokenResult.expiresIn)
            } catch (t: Throwable) {
                t.message?.let {
                    CrashlyticsManager.sendFullscreenMessage(
                        fullscreenMessage = ErrorMessage(it)
                    )
                }
                t.printStackTrace()
                return@withContext ResultWrapper.UnauthorizedError
            }
            // The original call is retried exactly once; a second 401 here ends as Error rather
            // than triggering another refresh.
            try {
                ResultWrapper.Success(apiCall())
            } catch (t: Throwable) {
                t.message?.let {
                    CrashlyticsManager.sendFullscreenMessage(
                        fullscreenMessage = ErrorMessage(it)
                    )
                }
                t.printStackTrace()
                when {
                    t is HttpException && t.code() == SERVICE_UNAVAILABLE -> {
                        ResultWrapper.ServiceUnavailableError
                    }

                    else -> {
                        ResultWrapper.Error(t)
                    }
                }

            }
        }

    companion object {
        const val ACCESS_TOKEN_EXPIRED = 401
        const val SERVICE_UNAVAILABLE = 503
    }
}
