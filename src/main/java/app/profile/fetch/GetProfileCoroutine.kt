/*
 * Fetches the profile through the repository and publishes the result to the view model's profile
 * LiveData as a ResponseInternalModel. A success is posted with SUCCESSFUL status and its data
 * field, and each failure kind is posted as ERROR with a message. A successful response is cached
 * only when the flag returned alongside it is true.
 */
package app.profile.fetch

import lib.cache.Cache as CacheUtils
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.base.Status

class GetProfileCoroutine(private val viewModel: ProfileViewModel) {
    suspend fun invokeSuspend() {
        // getProfile returns a pair: the wrapped result and a flag that gates the cache write
        // below.
        val (response, b) = viewModel.repository.getProfile()
        when (response) {
            is ResultWrapper.Success -> {
                val data = response.value.data
                viewModel.profileLiveData.value = ResponseInternalModel(Status.SUCCESSFUL, data)
                if (b) {
                    CacheUtils.save(viewModel.repository.profileLink, response.value)
                }
            }
            is ResultWrapper.NetworkError -> {
                viewModel.profileLiveData.value =
                    ResponseInternalModel(Status.ERROR, null, response.error!!.message)
            }
            is ResultWrapper.GenericError -> {
                viewModel.profileLiveData.value =
                    ResponseInternalModel(Status.ERROR, null, response.error)
            }
        }
}
}
