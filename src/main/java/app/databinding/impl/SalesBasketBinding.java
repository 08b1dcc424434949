/*
 * Binding for a sales-basket card. The public constructor passes root, a slot count of 6 and
 * viewIds, which holds five ids in slots 1 to 5, to ViewDataBinding.a. The private constructor
 * casts slot 0 to the CardView root and slots 1 to 5 into the base constructor. It then clears the
 * root's plain tag, stores itself on root under a separate key and marks itself dirty.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lansavo.sahamedalat.R;

import k.k.d;

public class SalesBasketBinding extends AbstractSalesBasketBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final CardView rootView;
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.assetsLabel, 1);
        viewIds.put(R.id.tvAssetsValue, 2);
        viewIds.put(R.id.icDelete, 3);
        viewIds.put(R.id.tvPrice, 4);
        viewIds.put(R.id.tvRial, 5);
    }

    public SalesBasketBinding(d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, viewIds));
    }

    private SalesBasketBinding(d bindingComponent, View root, Object[] bindings) {
        // Slots reach the base in the order 1, 3, 2, 4, 5, because the base constructor takes the
        // delete icon (slot 3) as its second view.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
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
