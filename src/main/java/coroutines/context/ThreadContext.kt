/*
 * Installs the ThreadContextElement values of a coroutine context on the current thread and later
 * puts the old values back. countThreadElements summarises the context, updateThreadContext
 * applies each element, and restoreThreadContext undoes it. The value returned by update must be
 * passed back to restore. That value is NO_THREAD_ELEMENTS, a lone element's old value, or a
 * ThreadState.
 */
package coroutines.context

import coroutines.internal.Symbol
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The sentinel that update returns when there are no elements, which makes restore a no-op.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any) {
    if (oldState === NO_THREAD_ELEMENTS) return
    // Several elements -- restore each of them in reverse order
    if (oldState is ThreadState) {
        // Update stores elements in fold order, so walking backwards unwinds the last change
        // first.
        for (i in oldState.elements.indices.reversed()) {
            val element = oldState.elements[i]
            val value = oldState.values[i]
            (element as ThreadContextElement<Any?>).restoreThreadContext(context, value)
        }
        return
    }
    // Single element -- find it with fold
    val element = context.fold<ThreadContextElement<*>?>(null) { found, current ->
        found ?: current as? ThreadContextElement<*>
    } as ThreadContextElement<Any?>
    // In this case oldState is the value that this element's own update returned.
    element.restoreThreadContext(context, oldState)
}

// Yields 0 when there is no element, the element itself when there is one, else the count
@Suppress("IMPLICIT_CAST_TO_ANY")
internal fun countThreadElements(context: CoroutineContext): Any =
    context.fold<Any?>(0) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            // Trace: the first element sees 0 and returns itself; the second sees a non-Int and
            // returns 2; the third returns 3.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }!!

internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A null argument means the count was not computed beforehand.
    val countOrElement = countOrElement ?: countThreadElements(context)
    return when {
        countOrElement === 0 -> NO_THREAD_ELEMENTS
        countOrElement is Int ->
            context.fold(ThreadState(context, countOrElement)) { state, element ->
                // Store each element with the state it replaced, for restoring later
                if (element is ThreadContextElement<*>) {
                    val threadElement = element as ThreadContextElement<Any?>
                    val value = threadElement.updateThreadContext(state.context)
                    val index = state.index
                    state.values[index] = value
                    state.index = index + 1
                    state.elements[index] = threadElement
                }
                state
            }
        else -> (countOrElement as ThreadContextElement<Any?>).run { updateThreadContext(context) }
    }
}
