/*
 * Implements a CoroutineContext as a chain of links, each adding one element on top of a left
 * context. get walks from the newest link to the oldest, and fold visits the oldest first.
 * minusKey rebuilds only the links above the removed element. Two chains are equal when they have
 * the same size and every element of one is found under its key in the other.
 */
package w9

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context holding one [element] on top of the [left] context. Chained instances
 * are searched from the newest element down to the oldest one.
 */
internal class c_2(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * fold handles left first, so for A added before B the result is operation(operation(initial,
     * A), B).
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // The first match wins, so a newer element hides an older one with the same key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is c_2) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // When this link holds the key, removing it leaves exactly left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed below, the same link is reused; if only this element is left,
            // it is returned bare instead of wrapped.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> c_2(element, newLeft)
        }
    }

    // Number of elements in the chain; the innermost link holds two
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? c_2 ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: c_2): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is c_2) {
                cur = next
            } else {
                // The innermost left is cast to Element, since minusKey never leaves an empty
                // context at the bottom of a chain.
                return contains(next as Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean = this === other ||
            other is c_2 && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * Elements A then B print as "[A, B]".
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
}
