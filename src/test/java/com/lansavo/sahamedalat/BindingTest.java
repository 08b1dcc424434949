/*
 * Checks LayoutBinderMapper against layouts inflated from the app's resources: a portfolio item
 * root with its own tag, a brokers item root given the portfolio tag, and the splash activity
 * layout. Each test inflates fresh views with no parent.
 */
package com.lansavo.sahamedalat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

import app.databinding.LayoutBinderMapper;
import app.databinding.impl.PortfolioBinding;

/** LayoutBinderMapper's rules on the real item layouts. */
public class BindingTest extends AppTest {
    private final LayoutBinderMapper mapper = new LayoutBinderMapper();

    private View inflate(int layout) {
        // With a null parent the inflater returns the layout's root view itself, unattached, so
        // its tag is the one the layout gives it.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void theRightTagGivesItsBindingWithTheViewsInPlace() {
        View root = inflate(R.layout.item_portfo);
        assertEquals(R.layout.item_portfo, mapper.a((String) root.getTag()));
        PortfolioBinding binding = (PortfolioBinding) mapper.a(null, root, R.layout.item_portfo);
        assertSame(root.findViewById(R.id.txt_asset_name_value), binding.assetNameValue);
        assertSame(root.findViewById(R.id.txt_percent_value), binding.percentValue);
        // After binding, the test expects the binding under the keyed tag and the plain string
        // tag, read at the start, to be null.
        assertSame(binding, root.getTag(k.k.g.a.dataBinding));
        assertNull(root.getTag());
    }

    @Test
    public void aWrongTagThrowsAndAnUnknownLayoutGivesNull() {
        View root = inflate(R.layout.item_brokers);
        // The brokers root now carries the portfolio layout's tag while the brokers layout id is
        // passed, so the tag and the layout disagree.
        root.setTag("layout/item_portfo_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.a(null, root, R.layout.item_brokers));
        assertNull(mapper.a(null, inflate(R.layout.activity_splash), R.layout.activity_splash));
        assertEquals(0, mapper.a("layout/unknown_0"));
    }
}
