// Stand-in for the data-binding compiler's generated root mapper, which DataBindingUtil loads by
// this name: it hands binding lookups to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixmenix.employeebenefitpurchase.DataBinderMapperImpl());
    }
}
