package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Callable;

/**
 * Stand-in for an RxHttp call as RxLife binds it, which no registry here serves: a(observer) runs
 * the call off the main thread and hands the result, then the end, or the error to the observer on
 * the main thread, unless the owner bound with g is destroyed by then.
 */
public final class f_2<T> {

    private final Callable<T> call;
    private LifecycleOwner owner;

    public f_2(Callable<T> call) {
        this.call = call;
    }

    public f_2<T> g(h_2 scope) {
        owner = scope.owner;
        return this;
    }

    public void a(g.a.a.g.a<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                T result = call.call();
                main.post(() -> {
                    if (alive()) {
                        observer.a(result);
                        observer.b();
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(e);
                    }
                });
            }
        }).start();
    }

    private boolean alive() {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
