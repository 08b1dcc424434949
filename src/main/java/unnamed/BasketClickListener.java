/*
 * Dispatches clicks from the basket screen to one of two actions, chosen by the integer given at
 * construction, with the BasketFragment held as an Object and cast on each click. Id 1 only shows
 * a short fixed toast. Id 0 reads the sale checkbox and, when the click has just ticked it, opens
 * a centred info dialog that cannot be cancelled, and gives its confirm button a listener that
 * receives both the fragment and that dialog.
 */
package unnamed;

import android.content.res.Resources;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.ui.partialsales.basket.BasketFragment;

import app.databinding.ViewIds;
import app.client.core.util.dialog.CaptchaDialog;

public final class BasketClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, and only 0 and 1 are handled.
     */
    public final int id;
    /**
     * Must be a BasketFragment by the time of any click, because both branches cast it without
     * checking.
     */
    public final Object fragment;

    public BasketClickListener(int id, Object fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    // 0: shows the info dialog unless the checkbox is ticked, 1: asks the user to pick a broker.
    @Override
    public final void onClick(View view) {
        BasketFragment basketFragment;
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                basketFragment = (BasketFragment) this.fragment;
                if (basketFragment != null) {
                    Toast.makeText(basketFragment.requireContext(),
                            "\u0644\u0637\u0641\u0627 \u06a9\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                            Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            // The checkbox is looked up again on each click, so the branch works on the view as it
            // is now.
            CheckBox checkBox = (CheckBox) ((BasketFragment) this.fragment).findCachedViewById(ViewIds.checkbox_sale);
            m.o.c.h.a(checkBox, "checkbox_sale");
            // The click has already toggled the checkbox: a tick is undone until the info dialog
            // is confirmed, and unticking needs no dialog.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                BasketFragment basketFragment2 = (BasketFragment) this.fragment;
                if (basketFragment2 != null) {
                    CaptchaDialog captchaDialog = new CaptchaDialog(basketFragment2.requireContext());
                    // Both sizes come from the whole screen's pixels through the system resources.
                    // On a 1080 x 2340 display this gives 1080*90/100 = 972 wide and 2340*70/100 =
                    // 1638 high, and integer division drops any remainder.
                    captchaDialog.width = (Resources.getSystem().getDisplayMetrics().widthPixels * 90) / 100;
                    captchaDialog.height = (Resources.getSystem().getDisplayMetrics().heightPixels * 70) / 100;
                    captchaDialog.setLayout(R.layout.custom_dialog_info_basket, basketFragment2.requireContext());
                    captchaDialog.gravity = Gravity.CENTER;
                    captchaDialog.background = ContextCompat.getDrawable(basketFragment2.requireContext(), R.drawable.rounded_rectangle_white_4);
                    captchaDialog.show();
                    // With cancelling turned off, back presses and outside taps leave the dialog
                    // open, so it closes only through its own views.
                    captchaDialog.setCancelable(false);
                    View view2 = captchaDialog.customView;
                    m.o.c.h.a(view2, "dialogBuilder.customView");
                    TextView textView = (TextView) view2.findViewById(ViewIds.textView_info);
                    m.o.c.h.a(textView, "dialogBuilder.customView.textView_info");
                    textView.setText(Html.fromHtml(""));
                    // The confirm handler gets the fragment and this same dialog instance, so
                    // whatever it does afterwards acts on the dialog that was just shown.
                    View view3 = captchaDialog.customView;
                    m.o.c.h.a(view3, "dialogBuilder.customView");
                    ((Button) view3.findViewById(ViewIds.button_confirm)).setOnClickListener(new sales.basket.BasketClickListener(basketFragment2, captchaDialog));
                    return;
                }
                throw null;
            }
        }
    }
}
