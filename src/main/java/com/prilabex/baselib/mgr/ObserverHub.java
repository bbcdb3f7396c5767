/*
 * Process-wide singleton that keeps, per owner class, a list of ViewModel observers. register
 * creates the list for the first observer and hands each later one, with the existing list, to a
 * RedrawClickListener run on a cached thread pool; findObserver looks an observer up by its exact
 * class.
 */
package com.prilabex.baselib.mgr;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ObserverHub {
    /**
     * 观察者容器
     */
    public final HashMap<Class<? extends LifecycleOwner>, List<ViewModel>> observerMap = new HashMap<>();

    public volatile static ObserverHub instance;
    public final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Double-checked locking; the volatile field makes the built instance visible to other
     * threads.
     */
    public static ObserverHub getInstance() {
        if (instance == null) {
            synchronized (ObserverHub.class) {
                if (instance == null) {
                    instance = new ObserverHub();
                }
            }
        }
        return instance;
    }

    /**
     * 注册观察者
     *
     * @param owner    拥有者
     * @param observer 观察者
     */
    public final void register(Class owner, ViewModel observer) {
        List<ViewModel> list = this.observerMap.get(owner);
        if (list != null && !list.isEmpty()) {
            // 已有观察者时交给线程池处理
            this.executor.submit(new RedrawClickListener(this, list, observer, owner));
            return;
        }

        // With no list or an empty one, a new single-item list replaces whatever was stored.
        ArrayList<ViewModel> list1 = new ArrayList<>();
        list1.add(observer);
        this.observerMap.put(owner, list1);
    }

    /**
     * 查询观察者 但只做查询工作
     */
    public final ViewModel findObserver(Class owner, Class observer) {
        List<ViewModel> list = this.observerMap.get(owner);

        if (list != null && !list.isEmpty()) {
            for (ViewModel observer1 : list) {
                // Compared with ==, so a subclass of the requested class does not match; the first
                // match wins, and null means no match or no list.
                if (observer1 != null
                        && observer1.getClass() == observer)
                    return observer1;
            }
        }
        return null;
    }
}
