/*
 * Coroutine dispatcher base holding a lazily created FIFO task queue and a use count; the
 * decrement that brings a shared loop's count to zero or below calls shutdown.
 */
package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    @JvmField
    var useCount = 0L
    @JvmField
    var shared = false
    @JvmField
    var taskQueue: ArrayDeque<Runnable>? = null
    fun enqueue(task: Runnable) = taskQueue.let { queue ->
        (queue ?: ArrayDeque<Runnable>().also { taskQueue = it }).addLast(task)
    }

    /**
     * Returns false when the queue is missing or empty; otherwise runs one task and returns true.
     */
    fun runNextTask(): Boolean = taskQueue?.removeFirstOrNull()?.run { run(); true } ?: false

    open fun shutdown() {}

    fun incrementUseCount(unconfined: Boolean) {
        // unconfined uses are counted in the upper 32 bits
        useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        val delta = if (unconfined) 4294967296L else 1L
        useCount -= delta
        if (useCount > 0L) return
        if (shared) shutdown()
    }
}
