/*
 * Brokers-item binding with no bound variables. The public constructor hands root, a slot count of
 * 2 and viewIds to ViewDataBinding.a; the private constructor then casts slot 0 to the root layout
 * and slot 1 to the name text. Its only state is a dirty flag, which a clears and c reads.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lansavo.sahamedalat.R;

import k.k.d;

public class BrokersBinding extends AbstractBrokersBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so that c reports dirty even before markDirty runs; any non-zero value counts
     * as dirty.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.nameTxt, 1);
    }

    public BrokersBinding(d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, viewIds));
    }

    private BrokersBinding(d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // The flag is set inside the lock, but d is called after the lock is released.
        d();
    }
}
