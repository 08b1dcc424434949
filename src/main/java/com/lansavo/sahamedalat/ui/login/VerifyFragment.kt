/*
 * Verification screen for the national code passed in its arguments, with a two-minute countdown
 * shown in the timer text. updateUI observes the view model's otpResponse, switches between the
 * enter button and a progress bar, and restarts the countdown on success. Clicks go to
 * VerifyClickListener with kinds 0, 1 and 2, and the companion exposes isCodeValid, the view model
 * and handleAuthResponse as static calls. A successful authentication stops the timer, navigates
 * to the drawer activity with the sale status and finishes the host.
 */
package com.lansavo.sahamedalat.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.login.ui.VerifyViewModel
import com.lansavo.sahamedalat.R
import com.lansavo.sahamedalat.repository.model.authenticate.AuthenticateResponseModel
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import com.lansavo.sahamedalat.repository.model.base.Status
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.VerifyClickListener
import java.util.concurrent.TimeUnit

class VerifyFragment : Fragment() {

    internal val viewModel: VerifyViewModel by viewModel()

    private val resendEnabled = MutableLiveData<Boolean>()

    /**
     * This field is public so other classes can reach it. startCountdown sets it, and both a
     * successful authentication and onDestroy cancel and clear it.
     */
    @JvmField
    var countDownTimer: CountDownTimer? = null

    lateinit var nationalCode: String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getString with a default returns "0" when the key is absent, so the !! only throws when
        // the fragment has no arguments at all.
        nationalCode = arguments?.getString("code_melli", "0")!!
        requireView().findViewById<TextView>(R.id.text_id).text = nationalCode

        // The observer is tied to the fragment's own lifecycle through ::getLifecycle, not to the
        // view's lifecycle.
        viewModel.otpResponse.observe(::getLifecycle, ::updateUI)
        startCountdown()
        requireView().findViewById<Button>(R.id.enter).setOnClickListener(VerifyClickListener(0, this))
        requireView().findViewById<LinearLayout>(R.id.ll_back).setOnClickListener(VerifyClickListener(1, this))
        requireView().findViewById<TextView>(R.id.timer_txt).setOnClickListener(VerifyClickListener(2, this))
    }

    /**
     * Only the length is checked: "123456" and "abcdef" both pass, while "12345" fails.
     */
    internal fun isCodeValid(code: String): Boolean {
        return code.length == 6
    }

    /**
     * Returns null before onCreateView has run or after the view is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun updateUI(responseInternalModel: ResponseInternalModel<*>) {

        when (responseInternalModel.state) {
            Status.SUCCESS -> {
                showContent()
                startCountdown()
            }
            Status.ERROR -> {
                showContent()
                Toast.makeText(context, responseInternalModel.error, Toast.LENGTH_LONG).show()
                resendEnabled.value = true
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    /**
     * On success the saleStatus chain is forced with !!, so a response with no data, currentState
     * or saleStatus throws NullPointerException before navigation.
     */
    internal fun handleAuthResponse(responseInternalModel: ResponseInternalModel<*>) {
        when (responseInternalModel.state) {
            Status.SUCCESS -> {
                countDownTimer?.cancel()
                countDownTimer = null
                val args = Bundle()
                args.putInt(
                    "sale_status",
                    (responseInternalModel.data as AuthenticateResponseModel?)?.data?.currentState?.saleStatus!!
                )
                findNavController().navigate(R.id.action_verifyFragment_to_drawerActivity, args)
                activity?.finish()
            }
            Status.ERROR -> {
                showContent()
                Toast.makeText(context, responseInternalModel.error, Toast.LENGTH_LONG).show()
            }
            Status.LOADING -> {
                showLoading()
            }
        }
    }

    private fun startCountdown() {
        // The timer runs 120000 ms and ticks once a second. With 75000 ms left, onTick shows 1
        // minute and 75 minus 60 seconds, giving "01 : 15".
        countDownTimer = object : CountDownTimer(1000 * 120, 1000) {
            override fun onFinish() {

                // When the countdown ends, the timer text switches to the resend prompt and turns
                // light gray.
                requireView().findViewById<TextView>(R.id.timer_txt).text =
                    resources.getString(R.string.send_otp_again)
                activity.also {
                    requireView().findViewById<TextView>(R.id.timer_txt)
                        .setTextColor(activity!!.resources.getColor(R.color.lightGray))
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val i = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                requireView().findViewById<TextView>(R.id.timer_txt).text =
                    String.format(
                        "" + String.format(
                            "%02d : %02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        )
                    )
            }
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * showContent and showLoading keep exactly one of the enter button and the dLoading bar
     * visible.
     */
    private fun showContent() {
        requireView().findViewById<Button>(R.id.enter).visibility = View.VISIBLE
        requireView().findViewById<ContentLoadingProgressBar>(R.id.dLoading).visibility = View.GONE
    }

    private fun showLoading() {
        requireView().findViewById<Button>(R.id.enter).visibility = View.GONE
        requireView().findViewById<ContentLoadingProgressBar>(R.id.dLoading).visibility = View.VISIBLE
    }

    companion object {
        /**
         * These delegate to the instance methods so that callers outside the class can invoke them
         * as static methods.
         */
        @JvmStatic
        fun isCodeValid(fragment: VerifyFragment, code: String) = fragment.isCodeValid(code)

        @JvmStatic
        fun getViewModel(fragment: VerifyFragment) = fragment.viewModel

        @JvmStatic
        fun handleAuthResponse(fragment: VerifyFragment, model: ResponseInternalModel<*>) = fragment.handleAuthResponse(model)
    }
}
