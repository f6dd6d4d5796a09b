package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil instantiates (the binding compiler would generate it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.fenvarix.lilliansnails.DataBinderMapperImpl());
    }
}
