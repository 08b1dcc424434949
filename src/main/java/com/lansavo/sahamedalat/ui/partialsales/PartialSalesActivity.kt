/*
 * Reads a portfolio selection and a total from the launching intent in onCreate and hands the
 * selection to the sales view model.
 */
package com.lansavo.sahamedalat.ui.partialsales

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import sales.viewmodel.SalesViewModel
import com.lansavo.sahamedalat.R
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PartialSalesActivity : AppCompatActivity() {
    /**
     * Resolved through Koin and scoped to this activity, so the selection assigned in onCreate is
     * kept there while the activity lives.
     */
    private val viewModel: SalesViewModel by viewModel()
    private var portfolioData = mutableListOf<PortfoServiceModel.Data>()
    private var total="0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_partial_sales)

        portfolioData = intent.getStringArrayListExtra("portfo") as MutableList<PortfoServiceModel.Data>
        // The "total" extra must be present, because the non-null assertion throws when the
        // launching intent omits it.
        total=intent.getStringExtra("total")!!
        viewModel.selectedItems=portfolioData
    }
}
