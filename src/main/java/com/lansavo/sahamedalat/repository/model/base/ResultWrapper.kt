/*
 * Result type of ApiCaller.safeApiCall. Because it is sealed, a when over it needs no else, and
 * Nothing lets the error cases fit any T.
 */
package com.lansavo.sahamedalat.repository.model.base

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    /** An HTTP error: its status code, and an error whose message is the server's. */
    data class NetworkError(val code: Int, val error: Exception?) : ResultWrapper<Nothing>()

    data class GenericError(val error: String?) : ResultWrapper<Nothing>()
}
