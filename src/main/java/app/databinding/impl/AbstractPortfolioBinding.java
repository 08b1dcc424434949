/*
 * Of the eighteen views its constructor receives (six row layouts and twelve texts), only five
 * value texts are stored: asset name, yesterday's last price, number, percent and total; the
 * symbol value and every label and layout are dropped after the super call.
 */
package app.databinding.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the {@code item_portfo} layout; only the value views are kept as fields.
 */
public abstract class AbstractPortfolioBinding extends ViewDataBinding {
    public final TextView assetNameValue;
    public final TextView lastPriceYesterdayValue;
    public final TextView numberValue;
    public final TextView percentValue;
    public final TextView totalValue;

    /**
     * Parameters come in alphabetical order of view name, layouts first and then texts, not in
     * screen order; the subclass must cast its array slots into these exact positions, since a
     * slip shows up only at runtime as a ClassCastException or a wrong view.
     */
    public AbstractPortfolioBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout assetName, LinearLayout lastPriceYesterday, LinearLayout numberLayout, LinearLayout percent, LinearLayout symbol, LinearLayout total, TextView txtAssetName, TextView txtAssetNameValue, TextView txtLastPriceYesterday, TextView txtLastPriceYesterdayValue, TextView txtNumber, TextView txtNumberValue, TextView txtPercent, TextView txtPercentValue, TextView txtSymbol, TextView txtSymbolValue, TextView txtTotal, TextView txtTotalValue) {
        super(bindingComponent, view, localFieldCount);
        this.assetNameValue = txtAssetNameValue;
        this.lastPriceYesterdayValue = txtLastPriceYesterdayValue;
        this.numberValue = txtNumberValue;
        this.percentValue = txtPercentValue;
        this.totalValue = txtTotalValue;
    }
}
