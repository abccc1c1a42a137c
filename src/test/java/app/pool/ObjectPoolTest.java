/*
 * Checks ObjectPool. A size of 0 is rejected, and release stores objects until the pool is full,
 * then returns false. Releasing an instance already in the pool throws. acquire hands objects back
 * newest first and returns null once the pool is empty.
 */
package app.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {
    @Test
    public void poolsUpToItsSizeAndHandsBackTheLastReleased() {
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool<String>(0));
        ObjectPool<String> pool = new ObjectPool<>(2);
        String a = new String("a"), b = new String("b");
        assertTrue(pool.release(a));
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new String("c")));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
