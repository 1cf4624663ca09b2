// The mapper that DataBindingUtil loads, written by hand as the binding compiler would generate it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.dorrilia.android.ffh.DataBinderMapperImpl());
  }
}
