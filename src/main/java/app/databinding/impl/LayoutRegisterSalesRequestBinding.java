/*
 * Sales-request layout binding. The public constructor passes root, a slot count of 3 and viewIds
 * to ViewDataBinding.a. The private constructor casts slot 0 to ConstraintLayout, slot 1 to
 * RecyclerView and slot 2 to Button for the base constructor. Unlike the item bindings, it has no
 * root field of its own and relies on the base class's rootLayout.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansavo.sahamedalat.R;

import k.k.d;

public class LayoutRegisterSalesRequestBinding extends AbstractLayoutRegisterSalesRequestBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.partialRecyclerView, 1);
        viewIds.put(R.id.btn_basket, 2);
    }

    public LayoutRegisterSalesRequestBinding(d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, viewIds));
    }

    private LayoutRegisterSalesRequestBinding(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[1], (ConstraintLayout) bindings[0]);
        // rootLayout is already assigned by the super call, so its plain tag can be cleared here;
        // the binding is then stored under a separate key on root.
        this.rootLayout.setTag(null);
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
