/*
 * Keeps only the name text view of a brokers item as a field, and passes the binding component,
 * root view and local field count straight to ViewDataBinding.
 */
package app.databinding.impl;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the {@code item_brokers} layout.
 */
public abstract class AbstractBrokersBinding extends ViewDataBinding {
    public final TextView nameTxt;

    public AbstractBrokersBinding(Object bindingComponent, View view, int localFieldCount, TextView nameTxt) {
        super(bindingComponent, view, localFieldCount);
        this.nameTxt = nameTxt;
    }
}
