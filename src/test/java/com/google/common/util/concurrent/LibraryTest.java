package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Test;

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
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> new HttpVersion(1, -1));
        assertEquals("Protocol minor version may not be negative", error.getMessage());
    }

    @Test
    public void threadFactoryNamesThreadsAndRunsThemAtLowPriority() throws Exception {
        int[] priority = new int[1];
        Thread named = new A_2("network").newThread(() -> priority[0] = Thread.currentThread().getPriority());
        assertEquals("network", named.getName());
        named.start();
        named.join();
        assertEquals(4, priority[0]);
        assertTrue(new A_2(Executors.defaultThreadFactory(), true).newThread(() -> { }).isDaemon());
    }

    @Test
    public void futureSetFromAnotherTakesItsValueOrFailure() throws Exception {
        Settable future = new Settable();
        Settable other = new Settable();
        future.setFuture(other);
        assertTrue(!future.isDone());
        other.set("paid");
        assertEquals("paid", future.get());

        Settable failing = new Settable();
        Settable source = new Settable();
        failing.setFuture(source);
        IllegalStateException cause = new IllegalStateException("declined");
        source.setException(cause);
        assertSame(cause, assertThrows(ExecutionException.class, failing::get).getCause());
    }
}
