/*
 * The answer to a token request. Gson maps the snake_case keys access_token, refresh_token and
 * expires_in onto these nullable properties.
 */
package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("expires_in") val expiresIn: Long?
)
