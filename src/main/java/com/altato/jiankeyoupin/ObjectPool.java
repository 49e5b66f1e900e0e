package com.altato.jiankeyoupin;

import java.util.ArrayDeque;
import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {
    private static final int MAX_POOL_SIZE = 20;
    private final Queue<T> pool = createQueue(MAX_POOL_SIZE);

    public static <T> Queue<T> createQueue(int initialCapacity) {
        return new ArrayDeque<>(initialCapacity);
    }


    /**
     * Acquires a pooled object from the pool, creating one if necessary.
     */
    T acquire() {
        // An empty queue yields null here, which falls through to create().
        final T object = pool.poll();
        return object == null ? create() : object;
    }

    /**
     * Release an object back to the pool, if the pool is not full.
     */
    public void release(T object) {
        // Objects released while 20 are already pooled are dropped, so the pool never holds more
        // than MAX_POOL_SIZE.
        if (pool.size() < MAX_POOL_SIZE) {
            pool.offer(object);
        }
    }

    /**
     * Called by {@link #acquire()} when the pool is empty and a new instance is needed.
     */
    abstract T create();
}
