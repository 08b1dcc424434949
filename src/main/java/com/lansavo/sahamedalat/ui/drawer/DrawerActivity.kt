/*
 * Runs the signed-in area: the drawer is wired to the nav host, and the sale bottom sheet starts
 * hidden. Broker lists and sale results arrive through the BottomSheetViewModel. selectedIndex and
 * dialogBuilder are public fields that the broker list adapter writes to and dismisses from Java.
 */
package com.lansavo.sahamedalat.ui.drawer

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.client.core.util.dialog.CaptchaDialog
import app.viewmodel.BottomSheetViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.navigation.NavigationView
import com.lansavo.sahamedalat.R
import com.lansavo.sahamedalat.repository.model.BrokersModel
import com.lansavo.sahamedalat.repository.model.base.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BrokersClickListener

/**
 * The signed-in screens in a drawer (report, profile, request status, exit), with a shared title
 * header and the bottom sheet of the full sale: brokers list, rules checkbox and confirm.
 */
class DrawerActivity : AppCompatActivity() {

    /**
     * Koin creates the view model on first access and keeps it across configuration changes of
     * this activity.
     */
    val viewModel: BottomSheetViewModel by viewModel()

    lateinit var header: View

    lateinit var bottomSheet: BottomSheetBehavior<View>

    @JvmField
    var dialogBuilder: CaptchaDialog? = null

    @JvmField
    var brokers: List<BrokersModel.Broker> = emptyList()

    /** The chosen broker's id; 0 while none is chosen. */
    @JvmField
    var selectedIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drawer)
        header = findViewById(R.id.header)
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        NavigationUI.setupWithNavController(findViewById<NavigationView>(R.id.nav_view), navHost.navController)
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.bottom_sheet))
        bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
        // One listener class serves both buttons, and its first argument tells them apart.
        findViewById<View>(R.id.btn_brokers).setOnClickListener(BrokersClickListener(1, this))
        findViewById<View>(R.id.btn_confirm_sale).setOnClickListener(BrokersClickListener(0, this))

        viewModel.brokersLiveData.observe(this) {
            // Only a successful answer replaces the list, so an error keeps the previous list,
            // which is empty at first.
            if (it.state == Status.SUCCESS) brokers = it.data!!.data
        }
        viewModel.sellLiveData.observe(this) {
            // The progress view shows only while the state is LOADING and hides for any other
            // state.
            findCachedViewById(R.id.progress)!!.visibility = if (it.state == Status.LOADING) View.VISIBLE else View.GONE
            when (it.state) {
                Status.SUCCESS -> {
                    bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                    Toast.makeText(this, it.data?.message, Toast.LENGTH_LONG).show()
                }
                Status.ERROR -> Toast.makeText(this, it.error, Toast.LENGTH_LONG).show()
                else -> {}
            }
        }
        // This runs on every onCreate, so a recreated activity fetches the brokers again.
        viewModel.getBrokers()
    }

    fun findCachedViewById(id: Int): View? = findViewById(id)
}
