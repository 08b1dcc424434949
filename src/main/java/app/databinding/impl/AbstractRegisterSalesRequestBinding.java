/*
 * Stores nine of the thirteen views its constructor receives: the request button, two constraint
 * layouts, the count text, the trash icon and four value texts. The four label texts (number,
 * assets, last price and percent of total) are passed in only to be discarded.
 */
package app.databinding.impl;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the {@code item_register_sales_request} layout; the label views are not kept.
 */
public abstract class AbstractRegisterSalesRequestBinding extends ViewDataBinding {
    public final Button btnSalesRequest;
    public final ConstraintLayout chooseLy;
    public final ConstraintLayout choosenLy;
    public final TextView countTxt;
    public final TextView lastPriceValue;
    public final TextView numberValue;
    public final TextView percentValue;
    public final ImageView trashIcon;
    public final TextView assetsValue;

    /**
     * Parameter order differs from field order, with the labels interleaved: position 4 is
     * chooseLy and 5 is choosenLy, both ConstraintLayout, so swapping them in the subclass would
     * compile and run but bind each layout to the other's field.
     */
    public AbstractRegisterSalesRequestBinding(Object bindingComponent, View view, int localFieldCount, TextView numberlabel, TextView assetsLabel, Button btnSalesRequest, ConstraintLayout chooseLy, ConstraintLayout choosenLy, TextView countTxt, TextView lastPriceLabel, TextView percentOfTotalLabel, ImageView trashIcon, TextView assetsValue, TextView lastPriceValue, TextView numberValue, TextView percentValue) {
        super(bindingComponent, view, localFieldCount);
        this.btnSalesRequest = btnSalesRequest;
        this.chooseLy = chooseLy;
        this.choosenLy = choosenLy;
        this.countTxt = countTxt;
        this.trashIcon = trashIcon;
        this.assetsValue = assetsValue;
        this.lastPriceValue = lastPriceValue;
        this.numberValue = numberValue;
        this.percentValue = percentValue;
    }
}
