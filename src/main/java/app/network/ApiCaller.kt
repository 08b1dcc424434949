/*
 * Turns a suspend network call into a ResultWrapper instead of a thrown exception, so callers
 * branch on the result rather than catching.
 */
package app.network

import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

class ApiCaller {

    /**
     * Runs the call on the dispatcher. An HTTP error gives NetworkError with its code and the
     * server's message; any other failure gives GenericError with its message.
     */
    suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> {
        return withContext(dispatcher) {
            try {
                ResultWrapper.Success(apiCall.invoke())
            } catch (throwable: HttpException) {
                val message = try {
                    // Reads the error body once as JSON and takes its "message" key. A missing
                    // body, non-JSON text or an absent key falls back to the HTTP reason phrase.
                    // For example, a 401 with {"message":"x"} gives NetworkError with code 401 and
                    // an Exception whose message is x.
                    JSONObject(throwable.response()!!.errorBody()!!.string()).getString("message")
                } catch (e: Exception) {
                    throwable.message()
                }
                ResultWrapper.NetworkError(throwable.code(), Exception(message))
            } catch (throwable: Exception) {
                ResultWrapper.GenericError(throwable.message)
            }
        }
    }
}
