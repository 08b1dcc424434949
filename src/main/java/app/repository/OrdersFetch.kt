/*
 * Wraps the api's orders call in an object callers invoke directly.
 */
package app.repository

class OrdersFetch(private val repository: MainRepository) {

    suspend operator fun invoke() = repository.api.getOrders()

}
