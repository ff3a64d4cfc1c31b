package com.google.common.util.concurrent;

import runnables.RunnableWrapper;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Simple thread factory to create threads.
 */
public final class A_2 implements ThreadFactory
{
    /** The delegate thread factory. */
    public final ThreadFactory delegate;
    /** The daemon flag (mode 0) or the thread name (mode 1). */
    public final Object setting;
    /** Mode: 0 applies the daemon flag, 1 wraps the runnable and names the thread. */
    public final int mode;

    /**
     * Constructor.
     *
     * @param delegate The delegate thread factory to use.
     * @param daemon   Indicates whether a thread should be a daemon thread. If <tt>null</tt> the delegate
     *                 factory defaults are used.
     */
    public A_2(ThreadFactory delegate, Boolean daemon)
    {
        mode = 0;
        this.delegate = delegate;
        this.setting = daemon;
    }

    /**
     * Creates a factory that names each thread.
     *
     * @param name The name given to created threads.
     */
    public A_2(String name)
    {
        mode = 1;
        // The JDK default factory creates non-daemon threads at normal priority.
        delegate = Executors.defaultThreadFactory();
        setting = name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Thread newThread(Runnable r)
    {
        Thread thread;
        // Mode 0 adjusts the delegate's thread; any other mode wraps the runnable and names the
        // thread.
        switch(mode)
        {
            case 0:
            {
                thread = delegate.newThread(r);

                // Fails fast if the delegate returns null instead of a thread.
                Objects.requireNonNull(thread);

                Boolean daemon = (Boolean)setting;

                // A null flag keeps whatever daemon setting the delegate chose.
                if(daemon != null)
                {
                    thread.setDaemon(daemon);
                }

                break;
            }

            default:
            {
                // Wrap the actual runnable
                r = new RunnableWrapper(r, 4);

                thread = delegate.newThread(r);

                // Replaces the default pool-thread name, so every thread from this factory gets
                // the same name.
                thread.setName((String)setting);
                break;
            }
        }

        return thread;
    }
}
