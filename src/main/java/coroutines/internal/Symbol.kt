package coroutines.internal

/**
 * A named marker value; markers are compared by identity.
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
