package sales.partial;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lansavo.sahamedalat.repository.model.userData.portfo.PortfoServiceModel;
import com.lansavo.sahamedalat.ui.partialsales.partial.PartialSalesFragment;

import java.math.BigInteger;
import java.util.List;
import java.util.Objects;

import app.databinding.ViewIds;
import app.client.core.util.dialog.CaptchaDialog;

public final class PartialSalesConfirmListener implements View.OnClickListener {
    public final PartialSalesFragment fragment;
    public final CaptchaDialog dialog;
    public final PortfoServiceModel.Data item;
    public final List<PortfoServiceModel.Data> selectedItems;

    public PartialSalesConfirmListener(
            PartialSalesFragment fragment,
            CaptchaDialog dialog,
            PortfoServiceModel.Data item,
            List<PortfoServiceModel.Data> selectedItems
    ) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.item = item;
        this.selectedItems = selectedItems;
    }

    @Override
    public final void onClick(View v) {
        String countStr =
                ((EditText) dialog.customView.findViewById(ViewIds.etRegisterSalesDialog)).getText().toString();

        // Empty input shows a short toast and stops here, before any number is parsed.
        if (((EditText) dialog.customView.findViewById(ViewIds.etRegisterSalesDialog)).getText().toString()
                .equals("")
        ) {
            Toast.makeText(
                    fragment.getContext(),
                    "\u0645\u0642\u062f\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.",
                    Toast
                            .LENGTH_SHORT
            )
                    .show();
        } else if (new BigInteger(((EditText) dialog.customView.findViewById(ViewIds.etRegisterSalesDialog)).getText().toString())
                .compareTo(new BigInteger(Objects.requireNonNull(item.getCOUNT()))) > 0
        ) {
            // Reached when the entered amount is greater than the item's COUNT, however long it
            // is. Before this, non-numeric text throws, and requireNonNull throws on a null COUNT.
            Toast.makeText(
                    fragment.getContext(),
                    "\u0645\u0642\u062f\u0627\u0631 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0627\u0632 \u062f\u0627\u0631\u0627\u06cc\u06cc \u0634\u0645\u0627 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0633\u062a.",
                    Toast.LENGTH_LONG
            ).show();
        } else {

            // Each selected entry whose company name matches the item is marked chosen and given
            // the entered count; the fragment's list is refilled with every entry once.
            fragment.selectedItems.clear();
            for (PortfoServiceModel.Data selectedPortfoItem : selectedItems) {
                if (Objects.equals(selectedPortfoItem.getCOMPANY_NAME(), item.getCOMPANY_NAME())) {
                    selectedPortfoItem.setChoosen(true);
                    // The count is parsed as a long here; the check above keeps it within COUNT.
                    selectedPortfoItem.setCountChoosen(Long.parseLong(((EditText) dialog.customView.findViewById(ViewIds.etRegisterSalesDialog)).getText().toString()));
                }
                fragment.selectedItems.add(selectedPortfoItem);

            }
            // Redraws from the fragment's list, then closes the dialog. On either error the dialog
            // stays open.
            fragment.populateRecyclerView(fragment.selectedItems);
            dialog.dismiss();
        }

    }

}
