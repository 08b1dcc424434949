package k.k.g.b;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/** Stand-in for the data binding base-adapters mapper, which maps no layout. */
public class a extends k.k.b {
    @Override
    public int a(String tag) {
        return 0;
    }

    @Override
    public ViewDataBinding a(k.k.d component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding a(k.k.d component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<k.k.b> a() {
        return Collections.emptyList();
    }
}
