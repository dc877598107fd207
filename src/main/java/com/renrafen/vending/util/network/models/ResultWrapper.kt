package com.renrafen.vending.util.network.models

/**
 * The outcome of a server call, as BaseRepository.safeApiCall maps it.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val response: T) : ResultWrapper<T>()
    data class Error(val error: Throwable) : ResultWrapper<Nothing>()
    object ServiceUnavailableError : ResultWrapper<Nothing>()
    data class SSLPinningError(val error: Throwable) : ResultWrapper<Nothing>()
    object UnauthorizedError : ResultWrapper<Nothing>()
}
