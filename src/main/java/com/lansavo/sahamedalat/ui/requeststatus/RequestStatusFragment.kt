/*
 * Shows the request status screen and writes its titles into the drawer header. onCreateView gets
 * RequestStatusViewModel from this fragment's own ViewModelStore, inflates the layout and observes
 * statusLiveData for as long as the view lives. onViewCreated then sets the Persian and English
 * header titles.
 */
package com.lansavo.sahamedalat.ui.requeststatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.core.main.ui.requeststatus.RequestStatusViewModel
import com.lansavo.sahamedalat.R
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity

class RequestStatusFragment: Fragment() {
    private lateinit var requestStatusViewModel: RequestStatusViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keyed to this fragment's viewModelStore, so the view model lives as long as the fragment
        // and is not shared with the activity.
        requestStatusViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory
        )[RequestStatusViewModel::class.java]
        val root = inflater.inflate(R.layout.fragment_request_status, container, false)
        requestStatusViewModel.statusLiveData.observe(viewLifecycleOwner, {

        })
        return root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires DrawerActivity as host; the cast throws ClassCastException under any other
        // activity.
        val persian = (activity as DrawerActivity).header.findViewById<TextView>(R.id.tv_persian)
        persian.text = "وضعیت درخواست"

        val english = (activity as DrawerActivity).header.findViewById<TextView>(R.id.tv_english)
        english.text = "Request Status"
    }
}
