/*
 * Reads the saved auth key from shared preferences and passes it, with the given request, to the
 * api's authenticate call.
 */
package app.repository

import com.lansavo.sahamedalat.repository.model.authenticate.AuthenticateRequestModel

class AuthenticateFetch(private val repository: MainRepository, private val request: AuthenticateRequestModel) {

    suspend operator fun invoke() = repository.api.authenticate(
        repository.preferences.sharedPreferences.getString(repository.preferences.authKey, "")!!,
        request
    )

}
