/*
 * Routes DataBindingUtil layout lookups to the app module's generated mapper by registering it
 * with MergedDataBinderMapper.
 */
package androidx.databinding;

/**
 * DataBindingUtil 的入口映射(通常由数据绑定编译器生成): 转给应用中已有的 DataBinderMapperImpl
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quadator.jiakanghui.DataBinderMapperImpl());
    }
}
