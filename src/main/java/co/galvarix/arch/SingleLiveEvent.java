/*
 * Wraps every observer registered here in a gate that reads one pending flag shared by all
 * observers. setValue arms the flag, and the first wrapper LiveData notifies clears it with
 * compareAndSet and passes the value on. The map from the caller's observer to its wrapper lets
 * removeObserver find the object LiveData actually holds. All entry points are main-thread only,
 * as LiveData requires.
 */
package co.galvarix.arch;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A MutableLiveData for one-off events: each value set reaches one observer once, and a later observer does not
 * get the value again.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag for all observers: set by each setValue and cleared by whichever wrapper wins
     * compareAndSet first, so the other observers see nothing for that value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);
    private final Map<Observer<T>, Observer<T>> mWrappers = new HashMap<>();

    @MainThread
    @Override
    public void observe(@NonNull final LifecycleOwner owner, @NonNull final Observer<T> observer) {
        super.observe(owner, wrap(observer));
    }

    @MainThread
    @Override
    public void observeForever(@NonNull final Observer<T> observer) {
        super.observeForever(wrap(observer));
    }

    @MainThread
    @Override
    public void removeObserver(@NonNull final Observer<T> observer) {
        // Falls back to the given observer when it was never wrapped here.
        final Observer<T> wrapper = mWrappers.remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @MainThread
    @Override
    public void setValue(@Nullable final T value) {
        mPending.set(true);
        super.setValue(value);
    }

    private Observer<T> wrap(final Observer<T> observer) {
        final Observer<T> wrapper = value -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        };
        mWrappers.put(observer, wrapper);
        return wrapper;
    }
}
