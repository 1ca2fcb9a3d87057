/*
 * Lets any implementer collect its Rx Disposables in one CompositeDisposable, kept in a shared map
 * with weak keys, so an owner that is no longer referenced elsewhere drops out together with its
 * entry.
 */
package com.quadator.jiakanghui.launchstater.utils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Rx 订阅记在实现者名下(弱引用), 实现者不再使用时一并丢开
 */
public interface RxLifeCycleManager {

    Map<RxLifeCycleManager, CompositeDisposable> DISPOSABLES = Collections.synchronizedMap(new WeakHashMap<>());

    default void bindRxLifeCycle(Disposable disposable) {
        // The synchronized map makes concurrent calls for one owner get the same composite.
        DISPOSABLES.computeIfAbsent(this, owner -> new CompositeDisposable()).add(disposable);
    }
}
