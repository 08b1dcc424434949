/*
 * Runs a full sale from the report. The sale button expands the bottom sheet, and confirming first
 * demands a broker, then acceptance of the rules, before the request is sent. A second confirm
 * gets the already-registered reply, and the sale button ends disabled. The two constants are
 * toast texts compared here and in PartialSaleTest.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.repository.PreferenceStore;

/** The full sale through a broker. */
public class SaleTest extends AppTest {
    static final String CHOOSE_BROKER = "\u0644\u0637\u0641\u0627 \u06a9\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.";
    static final String RULES_NOT_ACCEPTED = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0627\u0632 \u0637\u0631\u0641 \u0634\u0645\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";

    @Test
    public void aBrokerAndTheRulesAreNeededThenTheSaleIsSentOnce() {
        DrawerActivity activity = ReportTest.openReport();
        activity.findViewById(R.id.btn_sale).performClick();
        // Waits until the bottom sheet reports STATE_EXPANDED before using the buttons inside it.
        waitFor(() -> activity.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        activity.findViewById(R.id.btn_confirm_sale).performClick();
        assertEquals(CHOOSE_BROKER, ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.btn_brokers).performClick();
        // The broker list lives in the dialog's custom view, not in the activity's layout, so it
        // is looked up there.
        RecyclerView brokers = activity.dialogBuilder.customView.findViewById(R.id.brokersRV);
        waitFor(() -> brokers.getChildCount() == 2);
        assertTrue(texts(brokers).contains("کارگزاری نمونه دو"));
        brokers.getChildAt(1).performClick();
        // The second row gives selectedIndex 2, and the sell request later carries id 2.
        assertEquals(2, activity.selectedIndex);
        assertFalse(activity.dialogBuilder.dialog.isShowing());

        activity.findViewById(R.id.btn_confirm_sale).performClick();
        assertEquals(RULES_NOT_ACCEPTED, ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.checkbox_sale)).setChecked(true);
        activity.findViewById(R.id.btn_confirm_sale).performClick();
        waitFor(() -> "درخواست فروش ثبت شد".equals(ShadowToast.getTextOfLatestToast()));
        // The server recorded exactly one sell, with id 2, and the sale button is still enabled
        // after this first success.
        assertEquals("[{\"id\":\"2\"}]", server.sells().toString());
        assertTrue(activity.findViewById(R.id.btn_sale).isEnabled());

        activity.findViewById(R.id.btn_confirm_sale).performClick();
        waitFor(() -> !activity.findViewById(R.id.btn_sale).isEnabled());
        // The second confirm gets the server's already-registered message, the same text
        // NetworkTest checks for its 409 result, and the sale button is now disabled.
        assertEquals("درخواست فروش قبلا ثبت شده است", ShadowToast.getTextOfLatestToast());
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication());
        assertEquals("0", store.getSharedPreferences().getString(store.getNationalCodeKey(), null));
    }
}
