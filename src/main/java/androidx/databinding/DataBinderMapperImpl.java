/*
 * Registers this app's binding mapper with the merged mapper so layout lookups reach it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garrovex.supermirror.DataBinderMapperImpl());
    }
}
