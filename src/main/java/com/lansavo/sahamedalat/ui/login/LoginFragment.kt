/*
 * Shows the national code form and reacts to the OTP request's state in LoginViewModel. Loading
 * swaps the submit button for a spinner. An error restores the button and shows a toast, while
 * success restores it, clears the answer and navigates on.
 */
package com.lansavo.sahamedalat.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.login.ui.LoginSubmitListener
import app.login.ui.LoginViewModel
import com.lansavo.sahamedalat.R
import com.lansavo.sahamedalat.repository.model.GetOtpModel
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * National code entry. Submit opens the captcha dialog (LoginSubmitListener); an OTP sent goes on
 * to the verify screen with the code and the server's data.
 */
class LoginFragment : Fragment() {

    /**
     * Koin's lazy view model, scoped to this fragment; it is kept as a Lazy field, so Java code
     * reads it with getValue().
     */
    @JvmField
    val viewModel: Lazy<LoginViewModel> = viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.submit).setOnClickListener(LoginSubmitListener(this))
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // observes afresh. The null left after a success is consumed is skipped.
        viewModel.value.otpResponse.observe(viewLifecycleOwner) { updateUI(it ?: return@observe) }
    }

    private fun updateUI(response: ResponseInternalModel<GetOtpModel>) {
        when (response.state) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                LoginActivity.hideLoader(requireActivity() as LoginActivity)
                // Consumed, so coming back from the verify screen does not go there again.
                viewModel.value.otpResponse.value = null
                // The national code is read from the field at the moment of success, not at the
                // moment submit was pressed.
                val nationalCode = (findViewCached(R.id.edt_national_id) as EditText).text.toString()
                findNavController().navigate(
                    R.id.action_loginFragment_to_verifyFragment,
                    bundleOf("code_melli" to nationalCode, "data" to response.data?.data)
                )
            }
            Status.ERROR -> {
                LoginActivity.hideLoader(requireActivity() as LoginActivity)
                Toast.makeText(context, response.error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Returns null once the view is gone, where showLoading's requireView would throw instead.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    fun showLoading() {
        requireView().findViewById<View>(R.id.submit).visibility = View.GONE
        requireView().findViewById<View>(R.id.loading).visibility = View.VISIBLE
    }

    companion object {
        /** The captcha answer is checked by the same rule as on the verify screen: six characters. */
        @JvmStatic
        fun isValidOtp(fragment: LoginFragment, code: String) = code.length == 6
    }
}
