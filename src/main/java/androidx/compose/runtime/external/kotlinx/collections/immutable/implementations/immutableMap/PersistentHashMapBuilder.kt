/*
 * Keeps a mutable map on top of a trie: j holds the current root, m_2 the size, and k receives the
 * old value left by the put and remove calls into the trie, each of which is passed the builder
 * itself. Reads go straight to j, and writes replace j with the returned node, falling back to
 * TrieNode.e when that node is null. a() turns the current state back into a d_2, reusing n when
 * the root is unchanged.
 */
package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap

import Y.R0_2
import Y.i0_2
import g0.d_2

class PersistentHashMapBuilder(
    var n: d_2
) : AbstractMutableMap<i0_2, R0_2>() {

    var j: TrieNode<i0_2, R0_2> = n.i
    var m_2: Int = n.j
    var k: R0_2? = null
    public override val size: Int get() = m_2
    override val values: MutableCollection<R0_2> get() = d0.i(0, this)
    var i = f0.b_2()
    override fun remove(key: i0_2): R0_2? = d(key)

    override fun remove(key: i0_2, value: R0_2): Boolean {
        val oldSize = size
        // The result is judged by size alone, so this returns true only when the trie call changed
        // the size.
        val node = j.o(key.hashCode(), key, value, 0, this)
        j = node ?: TrieNode.e
        return oldSize != size
    }

    override fun putAll(from: Map<out i0_2, R0_2>) {
        val otherMap = from as? d0.c_2<*, *>
            ?: (from as? PersistentHashMapBuilder)?.a()

        if (otherMap != null) {
            val counter = f0.a()
            counter.a = 0
            val oldSize = size
            j = j.m(otherMap.i as TrieNode<i0_2, R0_2>, 0, counter, this)
            // counter.a counts the keys present in both maps, so a 3-entry builder merged with 2
            // entries that share 1 key ends with 3 + 2 - 1 = 4.
            val newSize = oldSize + otherMap.j - counter.a
            // When nothing new arrived, the size is left alone and l is not bumped.
            if (oldSize != newSize) e(newSize)
        } else {
            super.putAll(from)
        }
    }

    public override val entries: MutableSet<MutableMap.MutableEntry<i0_2, R0_2>>
        get() = d0.f_2(0, this)

    public override val keys: MutableSet<i0_2>
        get() = d0.f_2(1, this)

    public override operator fun get(key: i0_2): R0_2? = c(key)

    public override fun put(key: i0_2, value: R0_2): R0_2? {
        // k is cleared first, so the result never carries a value from an earlier call.
        k = null
        j = j.l(key.hashCode(), key, value, 0, this)
        return k
    }

    public override fun containsKey(key: i0_2): Boolean = b(key)

    fun b(key: i0_2): Boolean {
        return j.d(key.hashCode(), 0, key)
    }

    fun c(key: i0_2): R0_2? {
        return j.g(key.hashCode(), 0, key)
    }

    fun d(key: i0_2): R0_2? {
        k = null
        val node = j.n(key.hashCode(), key, 0, this)
        j = node ?: TrieNode.e
        return k
    }

    // Sets the size and bumps the modification count.
    fun e(newCount: Int) {
        m_2 = newCount
        l++
    }

    public override fun clear() {
        j = TrieNode.e
        e(0)
    }

    // Returns the current map, creating a new one only when the node has changed.
    fun a(): d_2 {
        val map = if (j === n.i) n else {
            i = f0.b_2()
            d_2(j, m_2)
        }
        n = map
        return map
    }

    var l: Int = 0
}
