/*
 * Builds the portfolio view in stages. It fetches the holdings, then in nested coroutines on
 * viewModelScope fetches company names and then prices. It fills each holding's COMPANY_NAME and
 * PRICE by matching CODE_CO, and computes the portfolio total and each holding's percentage share.
 * Results go to liveData and totalLiveData. If a later fetch fails, the holdings gathered so far
 * are still posted as SUCCESSFUL. Each of the three responses is cached only when its paired flag
 * is true.
 */
package app.quaremex.fetch

import androidx.lifecycle.viewModelScope
import lib.cache.Cache as CacheUtils
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.ResultWrapper
import com.lansavo.sahamedalat.repository.model.base.Status
import kotlinx.coroutines.launch

class GetPortfoCoroutine(private val viewModel: QuareMexViewModel) {
    suspend fun invokeSuspend() {
        val (response, b) = viewModel.repository.getPortfo()
        when (response) {
            is ResultWrapper.Success -> {

                val data = response.value.data
                // launch returns without waiting, so invokeSuspend can finish and the portfolio
                // cache write below can run before names and prices arrive; the nested results
                // reach liveData later.
                viewModel.viewModelScope.launch {
                    val (response2, b2) = viewModel.jsonRepository.getCompanyNames()
                    when (response2) {
                        is ResultWrapper.Success -> {
                            val data2 = response2.value.data
                            // Prices load in a second launched coroutine, so the company-name
                            // cache write after this block does not wait for the prices result.
                            viewModel.viewModelScope.launch {
                                val (response3, b3) = viewModel.jsonRepository.getPrices()
                                when (response3) {
                                    is ResultWrapper.Success -> {
                                        val data3 = response3.value.data

                                        // Match holdings to company names and prices by company code
                                        data.forEach { item ->
                                            data2.forEach { name ->
                                                data3.forEach { p ->
                                                    if (item.CODE_CO == name.CODE_CO.toString()) {
                                                        // The holding's CODE_CO is compared as a string, so
                                                        // the name and price codes are converted with
                                                        // toString first; a holding with no matching entry
                                                        // keeps its previous value.
                                                        item.COMPANY_NAME = name.COMPANY_NAME
                                                    }
                                                    if(item.CODE_CO == p.CODE_CO.toString()){
                                                        item.PRICE = p.PRICE.toString()
                                                    }
                                                }
                                            }
                                        }

                                        // The total is the sum of PRICE times COUNT, both parsed
                                        // as Long, so every holding needs a numeric PRICE and
                                        // COUNT by now; for example, 100 x 3 plus 50 x 4 gives
                                        // 500.
                                        var total = 0L
                                        for (i in data.indices) {
                                            val price = data[i].PRICE!!.toLong()
                                            val count = data[i].COUNT!!.toLong()
                                            val tempTotal = price * count
                                            total += tempTotal
                                        }
                                        viewModel.totalLiveData.value = total.toString()

                                        for (i in data) {
                                            val p = i.PRICE!!.toLong()
                                            val c = i.COUNT!!.toLong()
                                            // Each share is an integer percent of the total,
                                            // truncated: with the 500 total, 300 gives 60 and 200
                                            // gives 40, while three equal thirds give 33 each and
                                            // sum to 99.
                                            val percent = (p * c * 100) / total
                                            i.percent = percent.toString()
                                        }

                                        viewModel.liveData.value =
                                            ResponseInternalModel(Status.SUCCESSFUL, data)
                                        if (b3) {
                                            CacheUtils.save(viewModel.jsonRepository.pricesUrl,response3.value)
                                        }
                                    }
                                    else -> {
                                        // When the prices fetch fails, only names are filled in;
                                        // PRICE and percent stay as they were, totalLiveData is
                                        // not updated, and the status is still SUCCESSFUL.
                                        data.forEach { item ->
                                            data2.forEach { name ->
                                                if (item.CODE_CO == name.CODE_CO.toString()) {
                                                    item.COMPANY_NAME = name.COMPANY_NAME
                                                }
                                            }
                                        }
                                        viewModel.liveData.value =
                                            ResponseInternalModel(Status.SUCCESSFUL, data)
                                    }
                                }
                            }
                            if (b2) {
                                CacheUtils.save(viewModel.jsonRepository.companiesUrl,response2.value)
                            }
                        }
                        else -> {
                            // When the names fetch fails, the holdings are published unchanged,
                            // with no names, prices or percentages added.
                            viewModel.liveData.value =
                                ResponseInternalModel(Status.SUCCESSFUL, data)
                        }
                    }
                }

                if (b) {
                    CacheUtils.save(viewModel.repository.portfoLink, response.value)
                }
            }
            is ResultWrapper.NetworkError -> {
                viewModel.liveData.value =
                    ResponseInternalModel(Status.ERROR, null, response.error!!.message)
            }
            is ResultWrapper.GenericError -> {
                viewModel.liveData.value =
                    ResponseInternalModel(Status.ERROR, null, response.error)
            }
        }
    }
}
