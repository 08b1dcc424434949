/*
 * Takes a basket button, a recycler view and a constraint-layout root from its subclass but stores
 * only the root, as rootLayout; the button and recycler view arguments are not kept on this type.
 */
package app.databinding.impl;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLayoutRegisterSalesRequestBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public AbstractLayoutRegisterSalesRequestBinding(Object bindingComponent, View view, int localFieldCount, Button btnBasket, RecyclerView partialRecyclerView, ConstraintLayout rootLayout) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
