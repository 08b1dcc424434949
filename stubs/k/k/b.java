package k.k;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

/** Stand-in for androidx DataBinderMapper: a(tag) the layout id, a(component, view, layoutId) the binding, a() the dependency mappers. */
public abstract class b {
    public abstract int a(String tag);

    public abstract ViewDataBinding a(d component, View view, int layoutId);

    public abstract ViewDataBinding a(d component, View[] views, int layoutId);

    public abstract List<b> a();
}
