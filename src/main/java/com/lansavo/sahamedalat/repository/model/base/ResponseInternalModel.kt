/*
 * Wraps an answer for LiveData observers. The constructor's message is exposed as error, and both
 * data and error default to null.
 */
package com.lansavo.sahamedalat.repository.model.base

/**
 * A state with its data or its error message.
 */
class ResponseInternalModel<T>(val state: Status, val data: T? = null, message: String? = null) {
    val error: String? = message

    /** The form Java callers use, with the mask and marker of Kotlin's default arguments. */
    constructor(state: Status, data: T?, error: String?, mask: Int, marker: Any?) : this(state, data, error)
}
