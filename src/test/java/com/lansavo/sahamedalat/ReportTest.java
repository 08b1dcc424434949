/*
 * Checks the portfolio report on the drawer screen. openReport builds a DrawerActivity and waits
 * until the total is shown and both holdings are listed; the exit, sale and partial-sale tests
 * start from it too. The other tests change the orders and prices data to show which sale buttons
 * appear and that holdings still list when prices fail. They also show that returning to the
 * report does not duplicate the holdings handed to the partial sale.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import lib.cache.Cache;

/** The portfolio report. */
public class ReportTest extends AppTest {

    static DrawerActivity openReport() {
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // Both conditions are needed because the total and the list can be filled at different
        // times.
        waitFor(() -> ProfileTest.text(activity, R.id.tv_value).length() > 0
                && ((RecyclerView) activity.findViewById(R.id.portfoRecycler)).getChildCount() == 2);
        return activity;
    }

    @Test
    public void holdingsAreListedWithNamesPricesValuesAndTheTotal() {
        DrawerActivity activity = openReport();
        // The total is formatted with thousands separators and a unit suffix.
        assertEquals("300,000 ریال", ProfileTest.text(activity, R.id.tv_value));
        RecyclerView rows = activity.findViewById(R.id.portfoRecycler);
        String first = texts(rows.getChildAt(0));
        // First row: 100 shares at 1500 give 150,000, which is 50 % of the 300,000 total.
        for (String part : new String[] {"سرمایه‌گذاری نمونه", "100", "1500", "150,000", "50 %"}) {
            assertTrue(first, first.contains(part));
        }
        assertTrue(texts(rows.getChildAt(1)).contains("پتروشیمی نمونه"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_sale).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_partial_sale).getVisibility());
        // Loading the report also caches the companies and prices files, so both are fresh right
        // after it.
        assertFalse(Cache.INSTANCE.isExpired("https://static.example/commonse/companies.json"));
        assertFalse(Cache.INSTANCE.isExpired("https://static.example/commonse/prices.json"));
    }

    @Test
    public void onlyPartialSaleShowsWhenTheOrdersAllowOnlyIt() throws IOException {
        // totalCanSell 0 with detailCanSell 1 must hide the full-sale button and keep the
        // partial-sale one.
        write("orders.json", "{\"data\":{\"totalCanSell\":0,\"detailCanSell\":1,\"percentDetailCanSell\":20,\"orderElementList\":[]}}");
        DrawerActivity activity = openReport();
        assertEquals(View.GONE, activity.findViewById(R.id.btn_sale).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_partial_sale).getVisibility());
    }

    @Test
    public void holdingsAreListedWhenThePricesFail() throws IOException {
        // With prices failing, the test waits on the rows alone instead of using openReport, which
        // also waits for the total.
        write("prices.json", "{\"httpStatus\":500,\"message\":\"server is down\"}");
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.portfoRecycler);
        waitFor(() -> rows.getChildCount() == 2);
        assertTrue(texts(rows.getChildAt(1)).contains("پتروشیمی نمونه"));
    }

    @Test
    public void returningToTheReportHandsOnEachHoldingOnce() {
        DrawerActivity activity = openReport();
        NavController navigation = ProfileTest.navigation(activity);
        navigation.navigate(R.id.nav_profile);
        waitFor(() -> ProfileTest.text(activity, R.id.tv_english).equals("Profile"));
        navigation.popBackStack();
        // Two orders requests show the report reloaded after popBackStack. The progress check
        // waits for that reload to finish before the partial sale is opened.
        waitFor(() -> server.requests().stream().filter(r -> r.equals("GET /api/v1/orders")).count() == 2
                && activity.findViewById(R.id.progressSh).getVisibility() == View.GONE);
        activity.findViewById(R.id.btn_partial_sale).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Two holdings, not four, shows that the reload replaced the list rather than appending to
        // it.
        assertEquals(2, intent.getParcelableArrayListExtra("portfo").size());
    }
}
