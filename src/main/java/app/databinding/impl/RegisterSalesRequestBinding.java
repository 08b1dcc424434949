/*
 * Binding for a sales-request card. Thirteen view ids map to slots 1 to 13, and the public
 * constructor passes root, a slot count of 14 and viewIds to ViewDataBinding.a. The private
 * constructor casts slot 0 to the CardView root and the other slots into the base constructor,
 * which drops the four label texts. It then stores itself on root under the data-binding tag key
 * and marks itself dirty; a and c clear and read that flag under the object's lock.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lansavo.sahamedalat.R;

import k.k.d;

public class RegisterSalesRequestBinding extends AbstractRegisterSalesRequestBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView rootView;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.assetsLabel, 1);
        viewIds.put(R.id.tvAssetsValue, 2);
        viewIds.put(R.id.NumberLabel, 3);
        viewIds.put(R.id.tvNumberValue, 4);
        viewIds.put(R.id.lastPriceLabel, 5);
        viewIds.put(R.id.tvLastPriceValue, 6);
        viewIds.put(R.id.percentOfTotalLabel, 7);
        viewIds.put(R.id.tvPercentOfTotalValue, 8);
        viewIds.put(R.id.choosenLy, 9);
        viewIds.put(R.id.countTxt, 10);
        viewIds.put(R.id.trashIcon, 11);
        viewIds.put(R.id.chooseLy, 12);
        viewIds.put(R.id.btnSalesRequest, 13);
    }

    public RegisterSalesRequestBinding(d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 14, viewIds));
    }

    private RegisterSalesRequestBinding(d bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order: slot 3 (NumberLabel) goes first and slot 1
        // (assetsLabel) second. Slots 12 and 9 are both ConstraintLayout, so swapping them would
        // still run but bind chooseLy and choosenLy the wrong way round.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (Button) bindings[13], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[7], (ImageView) bindings[11], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[8]);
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
