package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the androidx data binding runtime, which no registry serves: a binding holds its
 * root; a(...) collects the views of a layout into slots, a() executes bindings, c() tells if any
 * are pending and d() asks for a rebind.
 */
public abstract class ViewDataBinding {
    private final View root;

    /**
     * Keeps only the root; component and localFieldCount are ignored, unlike androidx, which
     * stores the component and sizes its observers by the count.
     */
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    /** Slot 0 is the root; each other view whose id is in ids goes to the slot mapped to that id. */
    public static Object[] a(k.k.d component, View root, int count, SparseIntArray ids) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        collect(root, bindings, ids);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray ids) {
        int slot = ids.get(view.getId(), 0);
        if (slot > 0 && bindings[slot] == null) bindings[slot] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), bindings, ids);
        }
    }

    public abstract void a();

    public abstract boolean c();

    public void d() {
        if (c()) a();
    }

    public View getRoot() {
        return root;
    }
}
