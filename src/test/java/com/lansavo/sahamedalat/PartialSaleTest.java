/*
 * Tests the partial-sale screen, opened with the intent the report starts, and then a view holder
 * on its own. row waits until both holdings are laid out before returning one. request opens the
 * first row's amount dialog, types an amount, submits it and returns the dialog, so the caller can
 * see whether it stayed open. The flow covers amount checks, choosing and clearing a row, the
 * basket list and the rules checkbox, and it ends at the broker prompt.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;
import com.lansavo.sahamedalat.ui.partialsales.PartialSalesActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import sales.partial.PartialSalesAdapter;

/** Partial sale and basket, opened from the report. */
public class PartialSaleTest extends AppTest {
    private PartialSalesActivity activity;

    private View row(int position) {
        RecyclerView rows = activity.findViewById(R.id.partialRecyclerView);
        // The wait runs on every call because the list is filled asynchronously. Two is the number
        // of holdings in the example portfolio.
        waitFor(() -> rows.getChildCount() == 2);
        return rows.getChildAt(position);
    }

    private Dialog request(String amount) {
        // Always acts on the first row. The submit button id occurs both on the row and inside the
        // dialog, so each lookup is scoped to its own view.
        row(0).findViewById(R.id.btnSalesRequest).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etRegisterSalesDialog)).setText(amount);
        dialog.findViewById(R.id.btnSalesRequest).performClick();
        // Idling runs the work the click posted before the caller checks isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void amountsAreCheckedChosenRowsGoToTheBasketAndItAsksForABroker() {
        DrawerActivity drawer = ReportTest.openReport();
        drawer.findViewById(R.id.btn_partial_sale).performClick();
        Intent intent = shadowOf(drawer).getNextStartedActivity();
        activity = Robolectric.buildActivity(PartialSalesActivity.class, intent).setup().get();
        assertTrue(texts(row(1)).contains("پتروشیمی نمونه"));

        // An empty amount keeps the dialog open with the first toast text.
        assertTrue(request("").isShowing());
        assertEquals("\u0645\u0642\u062f\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", ShadowToast.getTextOfLatestToast());
        // 101 is more than the first holding's 100 shares, and 99999999999 is beyond the int
        // range. Both must give the same too-many toast and keep the dialog open.
        for (String tooMany : new String[] {"101", "99999999999"}) {
            assertTrue(request(tooMany).isShowing());
            assertEquals("\u0645\u0642\u062f\u0627\u0631 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0632 \u062f\u0627\u0631\u0627\u06cc\u06cc \u0634\u0645\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0633\u062a.", ShadowToast.getTextOfLatestToast());
        }
        // 40 is within the holding, so the dialog closes, the row's chosen layout appears and its
        // count shows 40.
        assertFalse(request("40").isShowing());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.choosenLy).getVisibility());
        assertEquals("40", ((TextView) row(0).findViewById(R.id.countTxt)).getText().toString());

        // The trash icon hides the chosen layout again. Choosing 30 afterwards gives the count the
        // basket later lists.
        row(0).findViewById(R.id.trashIcon).performClick();
        assertEquals(View.GONE, row(0).findViewById(R.id.choosenLy).getVisibility());
        request("30");
        activity.findViewById(R.id.btn_basket).performClick();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildCount() == 1);
        RecyclerView basket = activity.findViewById(R.id.recyclerView);
        // The basket row's lines read the name, then the chosen count 30, then the price 1500, in
        // the order texts walks them.
        assertTrue(texts(basket).contains("سرمایه‌گذاری نمونه\n30\n1500"));

        CheckBox rules = activity.findViewById(R.id.checkbox_sale);
        // Clicking the unchecked rules box leaves it unchecked and opens a dialog; only that
        // dialog's confirm button checks it.
        rules.performClick();
        assertFalse(rules.isChecked());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm).performClick();
        assertTrue(rules.isChecked());
        activity.findViewById(R.id.button_confirm).performClick();
        // With the rules accepted but no broker chosen, confirming gives the same toast as the
        // full sale in SaleTest.
        assertEquals(SaleTest.CHOOSE_BROKER, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRowViewReusedForAnUnchosenHoldingShowsItUnchosen() {
        PortfoServiceModel.Data chosen = new PortfoServiceModel.Data();
        chosen.setChoosen(true);
        chosen.setCountChoosen(40L);
        PortfoServiceModel.Data unchosen = new PortfoServiceModel.Data();
        unchosen.setChoosen(false);
        PartialSalesAdapter adapter = new PartialSalesAdapter(Arrays.asList(chosen, unchosen), null);
        PartialSalesAdapter.PartialSalesViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding a chosen item and then an unchosen one to the same holder mimics a recycled row
        // view. The second bind must hide the chosen layout and show the choose layout again.
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.binding.choosenLy.getVisibility());
        assertEquals(View.VISIBLE, holder.binding.chooseLy.getVisibility());
    }
}
