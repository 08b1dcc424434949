/*
 * Sets the login layout. The static hideLoader lets Java callers restore the submit button after
 * an answer; activity-level findViewById also searches the views of the hosted fragments.
 */
package com.lansavo.sahamedalat.ui.login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lansavo.sahamedalat.R

/** Hosts the login navigation graph: login, then verify, then the drawer. */
class LoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
    }

    companion object {
        /** Hides the login loader and shows the submit button again. */
        @JvmStatic
        fun hideLoader(activity: LoginActivity) {
            activity.findViewById<View>(R.id.loading).visibility = View.GONE
            activity.findViewById<View>(R.id.submit).visibility = View.VISIBLE
        }
    }
}
