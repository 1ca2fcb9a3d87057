/*
 * Creates a page's ViewModel and that ViewModel's data repository from generic type arguments read
 * by reflection. of() takes the owner class's first type argument as the ViewModel class and gets
 * it from a ViewModelProvider, which returns the instance already held for that owner if there is
 * one. The constructor then reads the ViewModel subclass's own first type argument and builds the
 * repository with its no-argument constructor.
 */
package com.quadator.jiakanghui.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewModel 基类: 按子类声明的泛型参数创建数据仓库, 由 getRepository 取用.
 * 不带泛型参数的子类(如 NormalViewModel)没有数据仓库.
 */
public class BaseViewModel<T extends BaseModel> extends AndroidViewModel {
    private final T repository;

    @SuppressWarnings("unchecked")
    public BaseViewModel(@NonNull Application application) {
        super(application);
        Class<?> cls = typeArgument(getClass());
        try {
            // A class that cannot be built reflectively, such as an abstract one or one without an
            // accessible no-argument constructor, becomes an IllegalStateException that names the
            // class.
            repository = cls == null ? null : (T) cls.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls, e);
        }
    }

    public T getRepository() {
        return repository;
    }

    /**
     * 页面的 ViewModel: 取页面类的第一个泛型参数, 经 AndroidViewModelFactory 创建或复用
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM of(ViewModelStoreOwner owner, Application application) {
        // The owner's direct superclass must carry the ViewModel class as its first type argument,
        // or cls here is null.
        Class<VM> cls = (Class<VM>) typeArgument(owner.getClass());
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(cls);
    }

    /**
     * 直接父类的第一个泛型参数, 父类不带泛型参数时返回 null
     */
    private static Class<?> typeArgument(Class<?> cls) {
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        // Only the direct superclass is read, so a class whose direct parent is not parameterized
        // gets null even when an ancestor is.
        return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
    }
}
