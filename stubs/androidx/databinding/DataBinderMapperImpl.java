// Working replacement of the app-level androidx.databinding.DataBinderMapperImpl that the
// data-binding build generates, written from the project's callers: it starts from the app
// module's own mapper and merges every mapper that mapper depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // by name, as for feature modules: the runtime compiles while the app module is still out
        // of the build
        addMapper("com.tordatix.coin");
    }
}
