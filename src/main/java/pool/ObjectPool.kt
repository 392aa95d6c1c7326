/*
 * Keeps up to a fixed number of reusable instances in an array used as a stack. release pushes an
 * instance onto the end, and acquire pops the most recently released one, or returns null when the
 * pool is empty. Mode 0 skips duplicate checks. Any other mode makes release scan for the same
 * instance by identity and throw if it finds it.
 */
package pool

open class ObjectPool<T : Any?>(maxPoolSize: Int, mode: Int) {
    val items: Array<Any?>
    /**
     * Holds the count of occupied slots. Slots from index size to the end of the array are null.
     */
    var size = 0
    val mode: Int

    init {
        this.mode = mode
        // All three branches build the same array, and a non-positive size throws
        // IllegalArgumentException in every mode.
        when (mode) {
            POOL_NOT_SYNCHRONIZED -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                items = arrayOfNulls<Any>(maxPoolSize)
            }
            POOL_SYNCHRONIZED -> {
                require(!(maxPoolSize <= 0)) { "The max pool size must be > 0" }
                items = arrayOfNulls<Any>(maxPoolSize)
            }
            else -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
                items = arrayOfNulls<Any>(maxPoolSize)
            }
        }
    }

    open fun acquire(): T? {
        when (mode) {
            POOL_NOT_SYNCHRONIZED -> return if (size > 0) {
                val lastIndex = size - 1
                val instance = items[lastIndex]
                // Clearing the slot drops the pool's reference to the instance being handed out.
                items[lastIndex] = null
                size = lastIndex

                instance as T
            } else {
                null
            }
            else -> return if (size > 0) {
                val lastIndex = size - 1
                val instance = items[lastIndex]
                items[lastIndex] = null
                size--

                instance as T
            } else {
                null
            }
        }
    }

    open fun release(instance: T): Boolean {
        when (mode) {
            POOL_NOT_SYNCHRONIZED -> {
                val poolSize = items.size
                // When the pool is full, the instance is not stored and false is returned. For
                // example, with a max size of 2, the third release in a row returns false.
                if (size < poolSize) {
                    items[size] = instance
                    size++

                    return true
                }
                return false
            }
            else -> {
                // Check that the instance is not already in the pool.
                for (i in 0 until size) {
                    if (items[i] === instance) {
                        throw IllegalStateException("Already in the pool!")
                    }
                }

                val poolSize = items.size
                if (size < poolSize) {
                    items[size] = instance
                    size++

                    return true
                }
                return false
            }
        }
    }

    companion object {
        /**
         * Any mode other than 0 behaves like mode 1 in acquire and release.
         */
        private val POOL_NOT_SYNCHRONIZED = 0
        private val POOL_SYNCHRONIZED = 1
    }
}
