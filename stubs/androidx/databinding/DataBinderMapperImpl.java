// Working replacement of the app-level androidx.databinding.DataBinderMapperImpl that the
// data-binding build generates, written from the project's callers: it starts from the app
// module's own mapper, which names every mapper it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tordatix.coin.DataBinderMapperImpl());
    }
}
