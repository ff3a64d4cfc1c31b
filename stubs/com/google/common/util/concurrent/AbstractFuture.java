// Stand-in for the future that f_2 completes: a value that is set once, directly or from another
// future, with getters that wait and listeners that run when it is done.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractFuture<V> implements ListenableFuture<V> {
    static final Object NULL = new Object();

    /** Holds a failure in place of a value. */
    static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    static final Failure CANCELLED = new Failure(new CancellationException("Future was cancelled."));

    /** Swaps value atomically. */
    static final class AtomicHelper {
        private final AtomicReferenceFieldUpdater<AbstractFuture, Object> updater =
                AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

        boolean casValue(AbstractFuture future, Object expect, Object update) {
            return updater.compareAndSet(future, expect, update);
        }
    }

    static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    /** null while pending, an f_2 while waiting on another future, else the result. */
    volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    /** The result of a done future as this class stores it. */
    static Object getFutureValue(ListenableFuture future) {
        if (future instanceof AbstractFuture) {
            Object other = ((AbstractFuture) future).value;
            if (other != null && !(other instanceof f_2)) {
                return other;
            }
        }
        try {
            Object result = future.get();
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return CANCELLED;
        } catch (Throwable e) {
            return new Failure(e);
        }
    }

    /** Wakes the getters and runs the listeners of a future whose value was just set. */
    static void complete(AbstractFuture future, boolean interrupted) {
        List<Runnable> toRun;
        synchronized (future) {
            future.notifyAll();
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        // A listener or executor that throws ends this loop and leaves later listeners unrun;
        // Guava instead logs such a RuntimeException and goes on.
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    protected boolean set(V result) {
        return finish(result == null ? NULL : result);
    }

    protected boolean setException(Throwable throwable) {
        return finish(new Failure(throwable));
    }

    protected boolean setFuture(ListenableFuture<? extends V> future) {
        f_2 task = new f_2(this, future);
        // On an already cancelled future this returns false and leaves the given future running;
        // Guava cancels the given future in that case.
        if (!ATOMIC_HELPER.casValue(this, null, task)) {
            return false;
        }
        future.addListener(task, Runnable::run);
        return true;
    }

    private boolean finish(Object result) {
        if (!ATOMIC_HELPER.casValue(this, null, result)) {
            return false;
        }
        complete(this, false);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = value;
        if ((current == null || current instanceof f_2) && ATOMIC_HELPER.casValue(this, current, CANCELLED)) {
            // The flag passed here has no effect in complete; Guava's cancel(true) also calls
            // interruptTask and records that the cancel interrupted.
            complete(this, mayInterruptIfRunning);
            if (current instanceof f_2) {
                ((f_2) current).future.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return value == CANCELLED;
    }

    @Override
    public boolean isDone() {
        Object current = value;
        return current != null && !(current instanceof f_2);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        try {
            return get(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
        } catch (TimeoutException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + Math.min(unit.toNanos(timeout), Long.MAX_VALUE / 2);
        synchronized (this) {
            while (!isDone()) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        Object result = value;
        if (result == CANCELLED) {
            throw new CancellationException("Future was cancelled.");
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).exception);
        }
        return result == NULL ? null : (V) result;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!isDone()) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
