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
    public final ThreadFactory b;
    /** The daemon flag (mode 0) or the thread name (mode 1). */
    public final Object c;
    /** Mode: 0 applies the daemon flag, 1 wraps the runnable and names the thread. */
    public final int a;

    /**
     * Constructor.
     *
     * @param delegate The delegate thread factory to use.
     * @param daemon   Indicates whether a thread should be a daemon thread. If <tt>null</tt> the delegate
     *                 factory defaults are used.
     */
    public A_2(ThreadFactory delegate, Boolean daemon)
    {
        a = 0;
        this.b = delegate;
        this.c = daemon;
    }

    /**
     * Creates a factory that names each thread.
     *
     * @param name The name given to created threads.
     */
    public A_2(String name)
    {
        a = 1;
        // The JDK default factory creates non-daemon threads at normal priority.
        b = Executors.defaultThreadFactory();
        c = name;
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
        switch(a)
        {
            case 0:
            {
                thread = b.newThread(r);

                // Fails fast if the delegate returns null instead of a thread.
                Objects.requireNonNull(thread);

                Boolean daemon = (Boolean)c;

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

                thread = b.newThread(r);

                // Replaces the default pool-thread name, so every thread from this factory gets
                // the same name.
                thread.setName((String)c);
                break;
            }
        }

        return thread;
    }
}
