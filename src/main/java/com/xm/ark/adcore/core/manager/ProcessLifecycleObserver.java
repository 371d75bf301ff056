/*
 * Tracks whether the app process is in the foreground by observing the process-wide lifecycle and
 * passing each change on to registered listeners. init() creates the singleton and adds the
 * lifecycle observer; ON_START reports visible as true and ON_STOP reports it as false. Listeners
 * are kept in a copy-on-write list, so adding or removing one during a notification does not
 * disturb the loop in progress.
 */
package com.xm.ark.adcore.core.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.obraren.step_obraren.StringHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.IProcessLifecycle;
import unnamed.ProcessVisibilityListener;

/**
 * 监听应用进程前后台状态变化。
 */
public class ProcessLifecycleObserver implements IProcessLifecycle {

    /**
     * The field is volatile so that the double-checked creation in getInstance publishes a fully
     * built object to other threads.
     */
    private static volatile ProcessLifecycleObserver instance;
    private final List<ProcessVisibilityListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * init sets this once so the lifecycle observer is added at most once per process.
     */
    private static boolean initialized;

    private ProcessLifecycleObserver() {
        // 线程安全的单例实现
    }

    private void registerLifecycleObserver() {
        StringHelper.getString("");
        StringHelper.getString("");
        // 注册生命周期观察者
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onAppBackground() {
                StringHelper.getString("");
                StringHelper.getString("");
                // App 切到后台
                onVisibilityChanged(false);
                System.out.println("i will go to cinema but not a kfc");
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onAppForeground() {
                StringHelper.getString("");
                StringHelper.getString("");
                // App 切到前台
                onVisibilityChanged(true);
                System.out.println("i will go to cinema but not a kfc");
            }
        });
    }

    /**
     * 通知所有监听器进程可见性变化。
     *
     * @param visible 是否可见（前台）
     */
    private void onVisibilityChanged(boolean visible) {
        // 逐个回调
        notifyListeners(visible);
    }

    public static IProcessLifecycle getInstance() {
        if (instance == null) {
            synchronized (ProcessLifecycleObserver.class) {
                if (instance == null) {
                    instance = new ProcessLifecycleObserver();
                }
            }
        }
        ProcessLifecycleObserver result = instance;
        return result;
    }

    private void notifyListeners(boolean visible) {
        // The loop walks a snapshot of the list, and a listener that throws stops the listeners
        // after it from being called.
        for (ProcessVisibilityListener listener : listeners) {
            listener.onProcessVisibilityChanged(visible);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    /**
     * 初始化 ProcessLifecycleObserver。
     */
    public static void init() {
        // Only the first call to init registers; later calls do nothing.
        if (!initialized) {
            initialized = true;
            ((ProcessLifecycleObserver) getInstance()).registerLifecycleObserver();
        }
    }

    @Override
    public void addListener(ProcessVisibilityListener listener) {
        // Duplicates are not filtered, so a listener added twice is called twice for each change.
        listeners.add(listener);
        System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void removeListener(ProcessVisibilityListener listener) {
        // This removes one occurrence, and a listener that was never added is ignored.
        listeners.remove(listener);
    }
}
