/*
 * Binding for a portfolio card with six label/value rows: symbol, asset name, number, yesterday's
 * last price, total and percent. The public constructor passes root, a slot count of 19 and
 * viewIds to ViewDataBinding.a. The private constructor casts slot 0 to the CardView root and
 * slots 1 to 18 into the base constructor, which keeps only five value texts. It then stores
 * itself on root and sets a dirty flag, which a clears and c reads.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lansavo.sahamedalat.R;

import k.k.d;

public class PortfolioBinding extends AbstractPortfolioBinding {
    /**
     * Ids come in groups of three per row (the row layout, its label, its value), numbered 1 to 18
     * in that order; the slot count of 19 is one more than the largest index.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView rootView;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.symbol, 1);
        viewIds.put(R.id.txt_symbol, 2);
        viewIds.put(R.id.txt_symbol_value, 3);
        viewIds.put(R.id.asset_name, 4);
        viewIds.put(R.id.txt_asset_name, 5);
        viewIds.put(R.id.txt_asset_name_value, 6);
        viewIds.put(R.id.number, 7);
        viewIds.put(R.id.txt_number, 8);
        viewIds.put(R.id.txt_number_value, 9);
        viewIds.put(R.id.last_price_yesterday, 10);
        viewIds.put(R.id.txt_last_price_yesterday, 11);
        viewIds.put(R.id.txt_last_price_yesterday_value, 12);
        viewIds.put(R.id.total, 13);
        viewIds.put(R.id.txt_total, 14);
        viewIds.put(R.id.txt_total_value, 15);
        viewIds.put(R.id.percent, 16);
        viewIds.put(R.id.txt_percent, 17);
        viewIds.put(R.id.txt_percent_value, 18);
    }

    public PortfolioBinding(d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 19, viewIds));
    }

    private PortfolioBinding(d bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, not viewIds order: the first
        // argument, assetName, is slot 4, while the fifth, symbol, is slot 1.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[7], (LinearLayout) bindings[16], (LinearLayout) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[15]);
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        root.setTag(k.k.g.a.dataBinding, this);
        markDirty();
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void markDirty() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        d();
    }
}
