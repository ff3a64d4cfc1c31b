/*
 * Sets the running thread's priority, then runs the wrapped task on that thread.
 */
package runnables;

/**
 * Runs a runnable at the given thread priority.
 */
public final class RunnableWrapper implements Runnable
{
    public final Runnable runnable;
    public final int priority;

    public RunnableWrapper(Runnable runnable, int priority)
    {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run()
    {
        // The priority is not restored afterwards, so a reused pool thread keeps it; values
        // outside 1 to 10 throw.
        Thread.currentThread().setPriority(priority);
        runnable.run();
    }
}
