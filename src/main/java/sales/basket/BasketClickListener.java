/*
 * Click handler for a captcha dialog shown from the basket fragment: it dismisses the dialog, then
 * ticks the fragment's sale checkbox, which it finds through the fragment's cached view lookup.
 */
package sales.basket;

import android.view.View;
import android.widget.CheckBox;

import com.lansavo.sahamedalat.ui.partialsales.basket.BasketFragment;

import app.databinding.ViewIds;
import app.client.core.util.dialog.CaptchaDialog;

public final class BasketClickListener implements View.OnClickListener {
    public final BasketFragment fragment;
    public final CaptchaDialog dialog;

    public BasketClickListener(
            BasketFragment fragment,
            CaptchaDialog dialog
    ) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();

        ((CheckBox) fragment.findCachedViewById(ViewIds.checkbox_sale)).setChecked(true);
    }
}
