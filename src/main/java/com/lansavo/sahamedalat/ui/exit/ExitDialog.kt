/*
 * Fragment dialog that asks the user to confirm leaving the app and routes both buttons to
 * ExitClickListener, which uses this fragment's repository and host activity.
 */
package com.lansavo.sahamedalat.ui.exit

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.login.state.PrefsViewModel
import com.lansavo.sahamedalat.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExitDialog : DialogFragment() {

    val repository: PrefsViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bundle = arguments
        if (bundle != null) {
            val notAlertDialog = bundle.getBoolean("notAlertDialog")
            // Only a true notAlertDialog argument returns the plain base dialog with no buttons.
            // Missing arguments or a missing key fall through to the confirmation dialog, since
            // getBoolean defaults to false.
            if (notAlertDialog) {
                return super.onCreateDialog(savedInstanceState)
            }
        }
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(resources.getString(R.string.exit_dialog))
        builder.setPositiveButton("بله", ExitClickListener(0, this))
        builder.setNegativeButton("خیر", ExitClickListener(1, this))
        return builder.create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
