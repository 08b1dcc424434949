package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lansavo.sahamedalat.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k.k.d;

import app.databinding.impl.BrokersBinding;
import app.databinding.impl.LayoutRegisterSalesRequestBinding;
import app.databinding.impl.PortfolioBinding;
import app.databinding.impl.RegisterSalesRequestBinding;
import app.databinding.impl.SalesBasketBinding;

/**
 * Maps layout tags and layout resource ids to the generated bindings in this package. Anything
 * outside the five layouts below gets 0 or null.
 */
public class LayoutBinderMapper extends k.k.b {

    // Layout resource id -> local binding id used in the dispatch below.
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        // Local ids must stay positive and unique. SparseIntArray.get returns 0 for an unknown
        // key, and the dispatch treats 0 as unknown. Each value must match a case in the switch.
        layoutIds.put(R.layout.item_brokers, 1);
        layoutIds.put(R.layout.item_portfo, 2);
        layoutIds.put(R.layout.item_register_sales_request, 3);
        layoutIds.put(R.layout.item_sales_basket, 4);
        layoutIds.put(R.layout.layout_register_sales_request, 5);
    }

    /**
     * Returns the layout resource id that is associated with the given view tag.
     * If the tag does not belong to any known layout, returns {@code 0}.
     *
     * @param tag the tag on the view.
     */
    @Override
    public int a(String tag) {
        // A null tag is treated like an unknown one and yields 0.
        if (tag == null) {
            return 0;
        }
        // Keys must match the tag strings checked in the switch, e.g. "layout/item_brokers_0".
        Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding for the given {@code layoutId}.
     * If no binding is associated with {@code layoutId}, returns
     * {@code null}.
     *
     * @param component the binding component passed to the created binding.
     * @param view      the root view of the layout.
     * @param layoutId  the layout resource id.
     */
    @Override
    public ViewDataBinding a(d component, View view, int layoutId) {
        // An unregistered layoutId maps to 0 here, so the method returns null without reading the
        // view's tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag must match exactly. A known layout with any other tag throws
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/item_brokers_0".equals(tag)) {
                        return new BrokersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brokers is invalid. Received: " + tag);
                }
                case  2: {
                    if ("layout/item_portfo_0".equals(tag)) {
                        return new PortfolioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_portfo is invalid. Received: " + tag);
                }
                case  3: {
                    if ("layout/item_register_sales_request_0".equals(tag)) {
                        return new RegisterSalesRequestBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_register_sales_request is invalid. Received: " + tag);
                }
                case  4: {
                    if ("layout/item_sales_basket_0".equals(tag)) {
                        return new SalesBasketBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_sales_basket is invalid. Received: " + tag);
                }
                case  5: {
                    if ("layout/layout_register_sales_request_0".equals(tag)) {
                        return new LayoutRegisterSalesRequestBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_register_sales_request is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Checks that the first view of a known layout carries a tag; always
     * returns {@code null}.
     *
     * @param component the binding component.
     * @param view      the root views of the layout.
     * @param layoutId  the layout resource id.
     */
    @Override
    public ViewDataBinding a(d component, View[] view, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(view == null || view.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. The result is null even when the check passes.
        if(layoutIds.get(layoutId) > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Collects the dependency {@link k.k.b} mappers which will be used for resolving data
     * binding.
     *
     * @return list of the dependency mappers.
     */
    @Override
    public List<k.k.b> a() {
        // Sized for the single dependency mapper added below.
        ArrayList<k.k.b> result = new ArrayList<k.k.b>(1);
        result.add(new k.k.g.b.a());
        return result;
    }

    /**
     * Reverse of the tag checks above: tag string to layout resource id, read by a(String).
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(5);

        static {
            idsByTag.put("layout/item_brokers_0", R.layout.item_brokers);
            idsByTag.put("layout/item_portfo_0", R.layout.item_portfo);
            idsByTag.put("layout/item_register_sales_request_0", R.layout.item_register_sales_request);
            idsByTag.put("layout/item_sales_basket_0", R.layout.item_sales_basket);
            idsByTag.put("layout/layout_register_sales_request_0", R.layout.layout_register_sales_request);
        }
    }
}
