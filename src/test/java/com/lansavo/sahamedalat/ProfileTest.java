/*
 * Opens the profile through the drawer's navigation and checks its fields. It then shows that a
 * later visit does not call the server again: the profile data is switched to an error before
 * returning, and the request log must still hold one profile GET. The second test starts with that
 * error data and expects its message as a toast. ReportTest reuses the static helpers.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The profile, read again from the cache, and the request status titles. */
public class ProfileTest extends AppTest {

    static NavController navigation(DrawerActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    static String text(DrawerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileFieldsAreShownAndASecondVisitIsReadFromTheCache() throws IOException {
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        NavController navigation = navigation(activity);
        navigation.navigate(R.id.nav_profile);
        // The fields are filled asynchronously, so the test waits on the sheba field before
        // reading the others.
        waitFor(() -> text(activity, R.id.txt_sheba_value).equals("IR120000000000000000000001"));
        assertEquals("Profile", text(activity, R.id.tv_english));
        assertEquals("0012345678", text(activity, R.id.txt_id_value));
        assertEquals("09120000000", text(activity, R.id.txt_mobile_value));

        // From here a new profile request would get an error, so correct values on the next visit
        // can only come from the cache.
        write("profile.json", "{\"httpStatus\":500,\"message\":\"server is down\"}");
        navigation.navigate(R.id.nav_request_status);
        waitFor(() -> text(activity, R.id.tv_english).equals("Request Status"));
        navigation.navigate(R.id.nav_profile);
        waitFor(() -> text(activity, R.id.txt_sheba_value).equals("IR120000000000000000000001"));
        assertEquals(1, server.requests().stream().filter(r -> r.equals("GET /api/v1/profile")).count());
    }

    @Test
    public void aProfileErrorShowsItsMessage() throws IOException {
        write("profile.json", "{\"httpStatus\":500,\"message\":\"server is down\"}");
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        navigation(activity).navigate(R.id.nav_profile);
        waitFor(() -> "server is down".equals(ShadowToast.getTextOfLatestToast()));
    }
}
