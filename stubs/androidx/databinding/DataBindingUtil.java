package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx DataBindingUtil, which no registry serves: the app registers its mapper
 * here, and inflate/bind find a layout's binding through it and the root's tag.
 */
public final class DataBindingUtil {
    /**
     * Starts null and must be assigned before inflate or bind, or mappers() throws
     * NullPointerException; androidx DataBindingUtil creates its own mapper.
     */
    public static k.k.b mapper;

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) parent.addView(root);
        for (k.k.b each : mappers()) {
            ViewDataBinding binding = each.a(null, root, layoutId);
            if (binding != null) return (T) binding;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object existing = root.getTag(k.k.g.a.dataBinding);
        if (existing instanceof ViewDataBinding) return (T) existing;
        Object tag = root.getTag();
        for (k.k.b each : mappers()) {
            int layoutId = tag instanceof String ? each.a((String) tag) : 0;
            if (layoutId != 0) return (T) each.a(null, root, layoutId);
        }
        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }

    private static List<k.k.b> mappers() {
        List<k.k.b> all = new ArrayList<>();
        all.add(mapper);
        all.addAll(mapper.a());
        return all;
    }
}
