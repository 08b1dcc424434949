/*
 * State tags posted with each ResponseInternalModel. Because SUCCESSFUL is SUCCESS itself, an
 * observer testing SUCCESS also catches posts made with SUCCESSFUL.
 */
package com.lansavo.sahamedalat.repository.model.base

/**
 * Ordinals as SplashActivity reads them: 0 data received, 1 error, 2 loading. SUCCESSFUL is the
 * same state as SUCCESS.
 */
enum class Status {
    SUCCESS, ERROR, LOADING;

    companion object {
        @JvmField
        val SUCCESSFUL = SUCCESS
    }
}
