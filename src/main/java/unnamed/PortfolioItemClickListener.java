/*
 * Handles two clicks on a portfolio row of the partial-sales list, chosen by the integer given at
 * construction. The held object is the list's adapter, used only to reach its
 * PartialSalesFragment, and the model is one portfolio Data entry. Id 1 goes through the
 * fragment's selectedItems, clears the chosen flag and chosen count of each entry whose company
 * name equals the model's, and redraws the list from selectedItems. Id 0 opens a centred dialog
 * showing the model's company name, count and price, and wires its sales-request button to a
 * listener given the fragment, dialog, model and the shared model's selection list.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;
import com.lansavo.sahamedalat.ui.partialsales.partial.PartialSalesFragment;

import app.databinding.ViewIds;
import sales.partial.PartialSalesAdapter;
import sales.partial.PartialSalesConfirmListener;
import app.client.core.util.dialog.CaptchaDialog;

import java.util.List;

public final class PortfolioItemClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, where 0 opens the request dialog and 1 clears the selection.
     */
    public final int id;
    public final Object fragment;
    /**
     * Must be a PortfoServiceModel.Data when clicked, and a null model makes either branch throw
     * before anything changes.
     */
    public final Object model;

    public PortfolioItemClickListener(int id, Object fragment, Object model) {
        this.id = id;
        this.fragment = fragment;
        this.model = model;
    }

    // 0: opens the sales request dialog, 1: clears the selection of this company.
    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                PartialSalesFragment partialSalesFragment = ((PartialSalesAdapter) this.fragment).fragment;
                PortfoServiceModel.Data data2 = (PortfoServiceModel.Data) this.model;
                if (data2 == null) {
                    m.o.c.h.a("a");
                    throw null;
                }
                // Entries are matched by company name and not by identity, so every entry sharing
                // the name is reset. For example, two entries with the same company both end with
                // chosen false and a count of 0.
                for (PortfoServiceModel.Data data : partialSalesFragment.selectedItems) {
                    if (m.o.c.h.a((Object) data.getCOMPANY_NAME(), (Object) data2.getCOMPANY_NAME())) {
                        data.setChoosen(false);
                        data.setCountChoosen(0L);
                    }
                }
                // The list is redrawn once, after the loop, so a single pass shows every reset.
                partialSalesFragment.populateRecyclerView(partialSalesFragment.selectedItems);
                return;
            } else {
                throw null;
            }
        } else {
            PartialSalesFragment partialSalesFragment2 = ((PartialSalesAdapter) this.fragment).fragment;
            PortfoServiceModel.Data data4 = (PortfoServiceModel.Data) this.model;
            if (data4 == null) {
                m.o.c.h.a("model");
                throw null;
            }
            // This list comes from the shared model, not from the fragment's own selectedItems
            // used by id 1, and a null list throws before any dialog is built.
            List<PortfoServiceModel.Data> list = partialSalesFragment2.getSharedModel().selectedItems;
            if (list == null) {
                m.o.c.h.a("list");
                throw null;
            }
            CaptchaDialog captchaDialog = new CaptchaDialog(partialSalesFragment2.requireContext());
            // Only the width is set here. On a 1080-pixel-wide screen it is 1080*80/100 = 864.
            captchaDialog.width = (Resources.getSystem().getDisplayMetrics().widthPixels * 80) / 100;
            captchaDialog.setLayout(R.layout.layout_sales_request_dialog, partialSalesFragment2.requireContext());
            captchaDialog.gravity = Gravity.CENTER;
            captchaDialog.background = ContextCompat.getDrawable(partialSalesFragment2.requireContext(), R.drawable.rounded_rectangle_white_4);
            captchaDialog.show();
            View view2 = captchaDialog.customView;
            m.o.c.h.a(view2, "dialogBuilder.customView");
            TextView textView = (TextView) view2.findViewById(ViewIds.tvAssetsValue);
            m.o.c.h.a(textView, "dialogBuilder.customView.tvAssetsValue");
            textView.setText(data4.getCOMPANY_NAME());
            View view3 = captchaDialog.customView;
            m.o.c.h.a(view3, "dialogBuilder.customView");
            TextView textView2 = (TextView) view3.findViewById(ViewIds.tvNumberValue);
            m.o.c.h.a(textView2, "dialogBuilder.customView.tvNumberValue");
            textView2.setText(data4.getCOUNT());
            View view4 = captchaDialog.customView;
            m.o.c.h.a(view4, "dialogBuilder.customView");
            TextView textView3 = (TextView) view4.findViewById(ViewIds.tvLastPriceValue);
            m.o.c.h.a(textView3, "dialogBuilder.customView.tvLastPriceValue");
            textView3.setText(data4.getPRICE());
            // The button's listener receives the model and the current selection list, so the
            // request sent on confirm can use this row together with the rest of the selection.
            View view5 = captchaDialog.customView;
            m.o.c.h.a(view5, "dialogBuilder.customView");
            ((Button) view5.findViewById(ViewIds.btnSalesRequest)).setOnClickListener(new PartialSalesConfirmListener(partialSalesFragment2, captchaDialog, data4, list));
        }
    }
}
