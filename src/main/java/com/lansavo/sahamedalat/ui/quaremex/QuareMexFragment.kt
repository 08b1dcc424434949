/*
 * Shows the share portfolio report inside a drawer activity. It sets the activity header, starts
 * the orders and portfolio fetches through the view model, and reacts to three LiveData streams.
 * Orders data decides which sell buttons appear. Portfolio data fills the recycler, and the total
 * string is formatted for display. The latest portfolio list and total are kept in fields so the
 * partial-sale button can pass them on, and they stay empty until their LiveData delivers.
 */
package com.lansavo.sahamedalat.ui.quaremex

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quaremex.fetch.PortfoAdapter
import app.quaremex.fetch.QuareMexViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lansavo.sahamedalat.R
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.Status
import com.lansavo.sahamedalat.repository.model.order.OrdersResponse
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity
import com.lansavo.sahamedalat.ui.partialsales.PartialSalesActivity
import kotlinx.android.synthetic.main.fragment_share_asset_report.*
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.DecimalFormat

class QuareMexFragment : Fragment() {

    private val viewModel by viewModel<QuareMexViewModel>()
    /**
     * Holds the last raw total from totalLiveData, not the formatted text, and is sent as the
     * "total" extra.
     */
    private var totalValue = ""
    /**
     * Copy of the latest successful portfolio list, replaced as a whole on each SUCCESS.
     */
    private val portfoItems = mutableListOf<PortfoServiceModel.Data>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_share_asset_report, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as DrawerActivity).header.findViewById<TextView>(R.id.tv_persian).text = "گزارش دارایی سهام عدالت"
        (activity as DrawerActivity).header.findViewById<TextView>(R.id.tv_english).text = "Portfo"
        (activity as DrawerActivity).viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Only a true value changes the button: it is greyed out and disabled, and a later
            // false value does not re-enable it.
            if (it) {
                btn_sale.setBackgroundResource(R.drawable.bg_btn_positive_alt)
                btn_sale.alpha = 0.5f
                btn_sale.isEnabled = false
                btn_sale.isClickable = false
            }
        }

        viewModel.ordersLiveData.observe(viewLifecycleOwner, ::updateStatus)

        viewModel.liveData.observe(viewLifecycleOwner, ::updateUI)

        viewModel.totalLiveData.observe(viewLifecycleOwner, ::updateUITotal)

        // LOADING is set after the observers are registered, so the progress bar shows before the
        // fetch starts.
        viewModel.ordersLiveData.value = ResponseInternalModel(Status.LOADING)

        // Launched in the view model's scope, so the fetch is tied to the view model's lifetime
        // rather than the fragment's view.
        viewModel.viewModelScope.launch {
            viewModel.fetchOrders()
        }

        viewModel.liveData.value = ResponseInternalModel(Status.LOADING)

        viewModel.viewModelScope.launch {
            viewModel.fetchPortfo()
        }

        btn_sale.setOnClickListener {
            (activity as? DrawerActivity)?.bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        btn_partial_sale.setOnClickListener {
            // If pressed before the portfolio loads, the list sent is empty and the total is an
            // empty string.
            startActivity(Intent(context, PartialSalesActivity::class.java)
                .putParcelableArrayListExtra("portfo", ArrayList(portfoItems)).putExtra("total", totalValue))
        }

        nestedLy.smoothScrollTo(0, 0)
    }

    @SuppressLint("SetTextI18n")
    private fun updateUITotal(data: String) {

        val myFormatter = DecimalFormat("#,###.##")
        // An empty string is shown as 0; toLong() throws on a non-integer string. For example,
        // "1234567" is shown as "1,234,567 ریال".
        tv_value.text = myFormatter.format(data.ifEmpty { "0" }.toLong()) + " ریال"
        totalValue = data

    }


    private fun updateUI(model: ResponseInternalModel<*>) {
        // A null state returns without touching the UI.
        when (model.state ?: return) {
            Status.SUCCESS -> {
                hideProgress()
                // Unchecked cast. The data!! on the next lines throws if a SUCCESS model carries
                // no data.
                val data = model.data as List<PortfoServiceModel.Data>?
                portfoItems.clear()
                portfoItems.addAll(data!!)
                portfoRecycler.setHasFixedSize(true)
                portfoRecycler.layoutManager =
                    LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                // The adapter gets the total current at this moment, or "0" when it is null or
                // empty. A total arriving later only updates tv_value, not the adapter.
                portfoRecycler.adapter = PortfoAdapter(
                    data,
                    if (viewModel.totalLiveData.value.isNullOrEmpty()) "0" else viewModel.totalLiveData.value!!
                )
                portfoRecycler.isNestedScrollingEnabled = false
            }
            Status.LOADING -> {
                progressSh.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                hideProgress()
            }
        }
    }

    private fun updateStatus(model: ResponseInternalModel<*>) {
        when (model.state ?: return) {
            Status.SUCCESS -> {
                // The two flags are checked separately. With both set to 1, the full-sale button
                // is hidden and then shown again, so both buttons are visible. With neither set,
                // the layout's visibility is kept.
                if ((model.data!! as OrdersResponse).data.detailCanSell == 1) {
                    btn_sale.visibility = View.GONE
                    btn_partial_sale.visibility = View.VISIBLE
                }
                if ((model.data!! as OrdersResponse).data.totalCanSell == 1) {
                    btn_sale.visibility = View.VISIBLE
                }
                val getPercentDetailCanSell = (model.data!! as OrdersResponse).data.percentDetailCanSell
                // postValue delivers the percentage to observers later on the main thread, not
                // during this call.
                viewModel.percentLive.postValue(getPercentDetailCanSell.toString())
                Log.i("order123", (model.data!! as OrdersResponse).data.toString())
            }
            Status.LOADING -> {
                progressSh.visibility = View.VISIBLE
            }
            // Both streams share progressSh. The orders SUCCESS branch never hides it, so only a
            // portfolio result or an orders error does.
            Status.ERROR -> hideProgress()
        }
    }

    private fun hideProgress() {
        progressSh.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        // Only an expanded sheet is hidden and its dialog dismissed. Other sheet states are left
        // as they are.
        if ((activity as? DrawerActivity)?.bottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED) {
            (activity as? DrawerActivity)?.bottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
            (activity as? DrawerActivity)?.dialogBuilder?.dismiss()
        }
    }

}
