/*
 * Checks how BaseRepository maps outcomes, using AltFridgeRepository.altFridgeGetReceipt against
 * the stub server with a signed-in user. A plain call gives Success. Cleared access tokens still
 * give Success, with a new stored token. An unavailable server gives ServiceUnavailableError,
 * cleared refresh tokens give UnauthorizedError, and a closed server gives Error.
 */
package com.renrafen.vending.repository

import com.renrafen.vending.TestBackend
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeRepository
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Server-call handling through a real repository call against the stub server. */
@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server,
     * signed-in user and stored tokens, and stop closes that server.
     */
    private val server = TestBackend.start()
    private val repository = AltFridgeRepository(RequestHelper())

    @After
    fun stop() = server.close()

    private fun receipt() = runBlocking { repository.altFridgeGetReceipt(1001) }

    @Test
    fun successAndExpiredTokenRefreshedThenRetried() {
        assertEquals("ok", (receipt() as ResultWrapper.Success).response?.result)

        val oldToken = UserDAO.getOAuthTokens()["accessToken"]
        // With its access tokens cleared, the server rejects the stored token, so the call
        // succeeds only after a refresh, which stores a different token.
        server.accessTokens.clear()
        assertEquals("ok", (receipt() as ResultWrapper.Success).response?.result)
        assertNotEquals(oldToken, UserDAO.getOAuthTokens()["accessToken"])
    }

    @Test
    fun refusedRefreshUnavailableServerAndOtherFailures() {
        server.unavailable = true
        assertEquals(ResultWrapper.ServiceUnavailableError, receipt())
        server.unavailable = false

        // Clearing the refresh tokens as well leaves no way to renew, so the outcome is
        // UnauthorizedError rather than a retry.
        server.accessTokens.clear()
        server.refreshTokens.clear()
        assertEquals(ResultWrapper.UnauthorizedError, receipt())

        // Once closed, the server cannot be reached at all, and the outcome falls to the generic
        // Error.
        server.close()
        assertTrue(receipt() is ResultWrapper.Error)
    }
}
