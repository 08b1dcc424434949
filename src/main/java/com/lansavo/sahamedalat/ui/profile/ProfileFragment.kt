/*
 * Shows profile fields from ProfileViewModel, switching between a progress indicator and the main
 * layout. onViewCreated first writes titles into the DrawerActivity header, then observes
 * profileLiveData, sets it to LOADING and launches getProfile. The observer reacts to each state:
 * LOADING shows progress, SUCCESS fills the text views from a ProfileModel.Profile, and ERROR
 * shows the error text in a toast. The host activity must be DrawerActivity, because the fragment
 * casts to it.
 */
package com.lansavo.sahamedalat.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.profile.fetch.ProfileViewModel
import com.lansavo.sahamedalat.R
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.Status
import com.lansavo.sahamedalat.repository.model.userData.ProfileModel
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity
import kotlinx.android.synthetic.main.fragment_profile.*
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : Fragment() {
    private val viewModel: ProfileViewModel by viewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val persian = (activity as DrawerActivity).header.findViewById<TextView>(R.id.tv_persian)
        persian.text = "پروفایل"

        val english = (activity as DrawerActivity).header.findViewById<TextView>(R.id.tv_english)
        english.text = "Profile"
        // This observer is bound to viewLifecycleOwner, so it goes with the view.
        viewModel.profileLiveData.observe(
            viewLifecycleOwner, { status ->
                when (status.state) {
                    Status.LOADING -> {
                        progress.visibility = View.VISIBLE
                        mainLy.visibility = View.GONE
                    }
                    Status.SUCCESS -> {
                        hideProgress()
                        // SUCCESS must carry a non-null ProfileModel.Profile, because the cast and
                        // the non-null assertion below throw otherwise.
                        val data = status.data as ProfileModel.Profile?
                        txt_id_value.text = data!!.NIN
                        txt_name_value.text = data.FIRSTNAME
                        txt_family_value.text = data.LASTNAME
                        txt_father_value.text = data.FATHERNAME
                        // The IBAN is displayed with the "IR" prefix put in front of the value.
                        txt_sheba_value.text = "IR" + data.IBAN
                        txt_bank_value.text = data.BANK_CODE
                        txt_mobile_value.text = data.CELLPHONE
                        txt_state_value.text = data.OSTAN
                        txt_city_value.text = data.CITY
                    }
                    Status.ERROR -> {
                        hideProgress()
                        Toast.makeText(context, status.error, Toast.LENGTH_LONG).show()
                    }
                }

            }
        )
        // The observer is registered above, so this LOADING value reaches it and shows the
        // progress view before the fetch begins.
        viewModel.profileLiveData.value = ResponseInternalModel(Status.LOADING)
        // Runs in the view model's scope, not the fragment's, so the fetch is tied to the view
        // model's lifetime rather than the view's.
        viewModel.viewModelScope.launch {
            viewModel.getProfile()
        }
    }

    /**
     * Called for both SUCCESS and ERROR, so progress gives way to the main layout after either
     * result.
     */
    fun hideProgress() {
        progress.visibility = View.GONE
        mainLy.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
