package androidx.databinding;

/**
 * 数据绑定组件接口(通常由数据绑定编译器生成); 本项目没有自定义 BindingAdapter, 因此为空
 */
public interface DataBindingComponent {
}
