/*
 * Keeps the assets label, the assets value and the price text of a basket item; the delete icon
 * and the rial text arrive as constructor arguments but are not stored, so no field on this type
 * exposes them.
 */
package app.databinding.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the {@code item_sales_basket} layout.
 */
public abstract class AbstractSalesBasketBinding extends ViewDataBinding {
    public final TextView assetsLabel;
    public final TextView assetsValue;
    public final TextView priceText;

    public AbstractSalesBasketBinding(Object bindingComponent, View view, int localFieldCount, TextView assetsLabel, ImageView icDelete, TextView assetsValue, TextView priceText, TextView rialText) {
        super(bindingComponent, view, localFieldCount);
        this.assetsLabel = assetsLabel;
        this.assetsValue = assetsValue;
        this.priceText = priceText;
    }
}
