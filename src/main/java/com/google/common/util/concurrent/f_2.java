package com.google.common.util.concurrent;

/**
 * Completes the owning future with the value of another future.
 */
public final class f_2 implements Runnable
{
    public final AbstractFuture owner;
    public final ListenableFuture future;

    public f_2(AbstractFuture owner, ListenableFuture future)
    {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run()
    {
        // Nothing to do if the owning future no longer points at this task
        if(owner.value != this)
        {
            return;
        }

        final Object result = AbstractFuture.getFutureValue(future);

        // The CAS swaps this task for the result only if it is still the stored value; only the
        // winner completes the future.
        if(AbstractFuture.ATOMIC_HELPER.casValue(owner, this, result))
        {
            AbstractFuture.complete(owner, false);
        }
    }
}
