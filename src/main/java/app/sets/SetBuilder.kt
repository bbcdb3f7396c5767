/*
 * A mutable set whose elements are the keys of a MapBuilder. Size, lookups, add, remove, clear and
 * iteration all go to the backing map. The bulk operations first check that the map is still
 * mutable, then run the superclass's element-by-element logic.
 */
package app.sets

import java.io.NotSerializableException
import java.io.Serializable

public class SetBuilder<E>(
    public val backing: MapBuilder<E, *>
) : sc.f_2<E>(), Serializable {

    @Throws(NotSerializableException::class)
    private fun writeReplace(): Any {
        // Serialization substitutes SerializedSet(1, this) only once the backing map is read-only;
        // while it is still mutable, this throws.
        if (backing.isReadOnly) return SerializedSet(1, this)
        throw NotSerializableException("The set cannot be serialized while it is being built.")
    }

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun contains(element: E): Boolean = backing.containsKey(element)

    override fun add(element: E): Boolean {
        return backing.addKey(element) >= 0
    }

    override fun remove(element: E): Boolean {
        // Checked before the lookup, so removing from a read-only set fails even when the element
        // is absent.
        backing.checkIsMutable()
        val index = backing.findKey(element)
        if (index < 0) return false

        backing.removeKeyAt(index)
        return true
    }

    override fun addAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return MapBuilder.KeysIterator(backing)
    }

    public companion object {
        public val EMPTY = SetBuilder<Any?>(MapBuilder.EMPTY_MAP)
    }
}
