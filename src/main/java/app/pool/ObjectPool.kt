/*
 * Keeps reusable instances in a fixed-size stack where slots 0 until size are filled. release
 * pushes onto the top and acquire pops from it, so the most recently released instance comes out
 * first.
 */
package app.pool

open class ObjectPool<T : Any> {
    @JvmField
    val items: Array<Any?>

    @JvmField
    var size: Int

    constructor(maxPoolSize: Int) {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxPoolSize)
        size = 0
    }

    constructor() {
        items = arrayOfNulls(256)
        size = 0
    }

    open fun acquire(): T? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            @Suppress("UNCHECKED_CAST")
            val result = items[lastPooledIndex] as T
            // Clearing the slot stops the pool holding a reference to an instance now in use.
            items[lastPooledIndex] = null
            size--
            result
        } else {
            null
        }
    }

    open fun release(instance: T): Boolean {
        // An identity scan over the filled slots makes a second release throw
        // IllegalStateException, and a full pool returns false without storing.
        check(!isInPool(instance)) { "Already in the pool!" }
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    private fun isInPool(instance: T): Boolean {
        val size = size
        val items = items
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }
}
