/*
 * JUnit tests of HttpVersion, threads made through A_2, futures linked by setFuture and PointF
 * equality. Each test builds its own objects, so they share no state and run in any order.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.junit.Test;

import geometry.PointF;

import protocol.HttpVersion;

public class LibraryTest {
    /** A future that the test sets. */
    static final class Settable extends AbstractFuture<String> {
    }

    @Test
    public void protocolVersionsCompareAndRejectNegativeNumbers() {
        assertEquals("HTTP/1.1", HttpVersion.HTTP_1_1.toString());
        assertEquals(HttpVersion.HTTP_1_1, new HttpVersion(1, 1));
        assertEquals(HttpVersion.HTTP_1_1.hashCode(), new HttpVersion(1, 1).hashCode());
        assertNotEquals(HttpVersion.HTTP_1_1, new HttpVersion(1, 0));
        // The expected text has the same shape Checks.checkArgument builds: a name followed by "
        // may not be negative".
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new HttpVersion(1, -1));
        assertEquals("Protocol minor version may not be negative", error.getMessage());
    }

    @Test
    public void threadFactoryNamesThreadsAndRunsThemAtLowPriority() throws Exception {
        // A one-slot array lets the lambda report the priority it ran at; join makes the read wait
        // for that write.
        int[] priority = new int[1];
        Thread named = new A_2("network").newThread(() -> priority[0] = Thread.currentThread().getPriority());
        assertEquals("network", named.getName());
        named.start();
        named.join();
        // Priority 4 is one below Thread.NORM_PRIORITY, which is 5.
        assertEquals(4, priority[0]);
        assertTrue(new A_2(Executors.defaultThreadFactory(), true).newThread(() -> { }).isDaemon());
        ThreadFactory daemons = runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        };
        // A null second argument with a factory that already makes daemons must still give a
        // daemon thread.
        assertTrue(new A_2(daemons, null).newThread(() -> { }).isDaemon());
    }

    @Test
    public void futureSetFromAnotherTakesItsValueOrFailure() throws Exception {
        Settable future = new Settable();
        Settable other = new Settable();
        future.setFuture(other);
        // Linking alone completes nothing; only setting other must make future done with the same
        // value.
        assertFalse(future.isDone());
        other.set("paid");
        assertEquals("paid", future.get());

        Settable failing = new Settable();
        Settable source = new Settable();
        failing.setFuture(source);
        IllegalStateException cause = new IllegalStateException("declined");
        source.setException(cause);
        // The failure arrives wrapped in ExecutionException, with the very same cause object.
        assertSame(cause, assertThrows(ExecutionException.class, failing::get).getCause());

        Settable pending = new Settable();
        Settable done = new Settable();
        done.set("stale");
        new f_2(pending, done).run();
        // Running f_2 with a pending future and an already-set one must leave the pending one
        // unset.
        assertFalse(pending.isDone());
    }

    @Test
    public void pointsCompareByCoordinates() {
        assertEquals(new PointF(1.5f, 2f), new PointF(1.5f, 2f));
        assertEquals(new PointF(1.5f, 2f).hashCode(), new PointF(1.5f, 2f).hashCode());
        assertNotEquals(new PointF(1.5f, 2f), new PointF(2f, 1.5f));
        // The expected text uses Java's float formatting, where 2f reads 2.0.
        assertEquals("1.5x2.0", new PointF(1.5f, 2f).toString());
    }
}
