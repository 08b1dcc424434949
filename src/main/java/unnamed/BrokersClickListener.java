/*
 * Handles two clicks of the drawer activity, chosen by the integer given at construction, and
 * casts the held object to DrawerActivity on each click. Id 1 shows the progress overlay, builds a
 * centred dialog, stores it in the activity's dialogBuilder field and fills its RecyclerView with
 * an adapter over the activity's brokers. It then hides the overlay again. Id 0 reads the
 * activity's selectedIndex and sale checkbox. If the index is 0 or the box is unticked it shows
 * one of two fixed toasts, and otherwise it asks the view model to sellProfit for that index.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;
import com.lansavo.sahamedalat.ui.drawer.DrawerActivity;

import app.databinding.ViewIds;
import app.client.core.ui.brokers.BrokersAdapter;
import app.client.core.util.dialog.CaptchaDialog;

public final class BrokersClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick, where 0 confirms and 1 builds the list dialog.
     */
    public final int id;
    public final Object activity;

    public BrokersClickListener(int id, Object activity) {
        this.id = id;
        this.activity = activity;
    }

    // 0: confirms the selected broker, 1: shows the brokers list dialog.
    @Override
    public final void onClick(View view) {
        DrawerActivity drawerActivity;
        String str;
        int id = this.id;
        if (id != 0) {
            if (id == 1) {
                RelativeLayout relativeLayout = (RelativeLayout) ((DrawerActivity) this.activity).findCachedViewById(ViewIds.progress);
                m.o.c.h.a(relativeLayout, "progress");
                relativeLayout.setVisibility(View.VISIBLE);
                DrawerActivity drawerActivity2 = (DrawerActivity) this.activity;
                if (drawerActivity2 == null) {
                    throw null;
                }
                CaptchaDialog captchaDialog = new CaptchaDialog(drawerActivity2);
                // Must be assigned before the steps below, because each of them reads the dialog
                // back through this field and throws if it is null. It also keeps the latest
                // dialog reachable from the activity after this click returns.
                drawerActivity2.dialogBuilder = captchaDialog;
                captchaDialog.width = (Resources.getSystem().getDisplayMetrics().widthPixels * 90) / 100;
                // On a 1080 x 2340 screen this gives 972 x 1404 pixels (1080*90/100 and
                // 2340*60/100).
                captchaDialog.height = (Resources.getSystem().getDisplayMetrics().heightPixels * 60) / 100;
                captchaDialog.setLayout(R.layout.custom_dialog_brokers, drawerActivity2);
                captchaDialog.gravity = Gravity.CENTER;
                captchaDialog.background = ContextCompat.getDrawable(drawerActivity2, R.drawable.rounded_rectangle_white_4);
                captchaDialog.show();
                CaptchaDialog dialogBuilder = drawerActivity2.dialogBuilder;
                if (dialogBuilder == null) {
                    m.o.c.h.b("dialogBuilder");
                    throw null;
                }
                View view2 = dialogBuilder.customView;
                m.o.c.h.a(view2, "dialogBuilder.customView");
                ((RecyclerView) view2.findViewById(ViewIds.brokersRV)).setHasFixedSize(true);
                CaptchaDialog dialogBuilder2 = drawerActivity2.dialogBuilder;
                if (dialogBuilder2 == null) {
                    m.o.c.h.b("dialogBuilder");
                    throw null;
                }
                View view3 = dialogBuilder2.customView;
                m.o.c.h.a(view3, "dialogBuilder.customView");
                RecyclerView recyclerView = (RecyclerView) view3.findViewById(ViewIds.brokersRV);
                m.o.c.h.a(recyclerView, "dialogBuilder.customView.brokersRV");
                // Orientation 1 means vertical and false means not reversed, so brokers are listed
                // from top to bottom in list order.
                recyclerView.setLayoutManager(new LinearLayoutManager(drawerActivity2, 1, false));
                CaptchaDialog dialogBuilder3 = drawerActivity2.dialogBuilder;
                if (dialogBuilder3 == null) {
                    m.o.c.h.b("dialogBuilder");
                    throw null;
                }
                View view4 = dialogBuilder3.customView;
                m.o.c.h.a(view4, "dialogBuilder.customView");
                RecyclerView recyclerView2 = (RecyclerView) view4.findViewById(ViewIds.brokersRV);
                m.o.c.h.a(recyclerView2, "dialogBuilder.customView.brokersRV");
                // The adapter gets the activity's brokers list as it stands at click time,
                // together with the activity itself.
                recyclerView2.setAdapter(new BrokersAdapter(drawerActivity2.brokers, drawerActivity2));
                CaptchaDialog dialogBuilder4 = drawerActivity2.dialogBuilder;
                if (dialogBuilder4 == null) {
                    m.o.c.h.b("dialogBuilder");
                    throw null;
                }
                View view5 = dialogBuilder4.customView;
                m.o.c.h.a(view5, "dialogBuilder.customView");
                ((RecyclerView) view5.findViewById(ViewIds.brokersRV)).setNestedScrollingEnabled(false);
                RelativeLayout relativeLayout2 = (RelativeLayout) drawerActivity2.findCachedViewById(ViewIds.progress);
                m.o.c.h.a(relativeLayout2, "progress");
                // The overlay is hidden within the same click, so it is visible only while the
                // dialog is built and not while the user chooses.
                relativeLayout2.setVisibility(View.GONE);
                return;
            }
            throw null;
        } else if (((DrawerActivity) this.activity).selectedIndex == 0) {
            drawerActivity = (DrawerActivity) this.activity;
            str = "\u0644\u0637\u0641\u0627 \u06a9\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.";
        } else {
            CheckBox checkBox = (CheckBox) ((DrawerActivity) this.activity).findCachedViewById(ViewIds.checkbox_sale);
            m.o.c.h.a(checkBox, "checkbox_sale");
            // The sale request reaches the view model only when the index is non-zero and the box
            // is ticked, and the index itself is passed on.
            if (checkBox.isChecked()) {
                ((DrawerActivity) this.activity).getViewModel().sellProfit(((DrawerActivity) this.activity).selectedIndex);
                return;
            } else {
                drawerActivity = (DrawerActivity) this.activity;
                str = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0627\u0632 \u0637\u0631\u0641 \u0634\u0645\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.";
            }
        }
        // Both toast cases meet here, using the activity and message chosen in their branch.
        Toast.makeText(drawerActivity, str, Toast.LENGTH_SHORT).show();
    }
}
