// Working replacement of androidx.databinding.DataBinderMapper, written from the project's callers
// (the generated DataBinderMapperImpl classes).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Turns the inflated views of a module's layouts into their generated bindings. */
public abstract class DataBinderMapper {
    /** The binding of the layout layoutId whose root is view, or null if the layout is not this module's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The same for a layout whose root is a merge of several views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id of a root tag "layout/name_0", or 0 if the layout is not this module's. */
    public abstract int getLayoutId(String tag);

    /** The name of a binding variable id, or null. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
