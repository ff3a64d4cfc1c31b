package com.google.common.util.concurrent;

/**
 * Completes the owning future with the value of another future.
 */
public final class f_2 implements Runnable
{
    public final AbstractFuture a;
    public final ListenableFuture b;

    public f_2(AbstractFuture a, ListenableFuture b)
    {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run()
    {
        // Nothing to do if the owning future no longer points at this task
        if(a.value != this)
        {
            return;
        }

        final Object result = AbstractFuture.getFutureValue(b);

        // The CAS swaps this task for the result only if it is still the stored value; only the
        // winner completes the future.
        if(AbstractFuture.ATOMIC_HELPER.casValue(a, this, result))
        {
            AbstractFuture.complete(a, false);
        }
    }
}
