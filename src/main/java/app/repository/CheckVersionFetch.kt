/*
 * Wraps the api's version-check call in an object callers invoke directly.
 */
package app.repository

class CheckVersionFetch(private val repository: JsonRepository) {

    suspend operator fun invoke() = repository.api.getCheckVersion()

}
