/*
 * Mutable map that edits a persistent trie by replacing its root HashNode, then turns the result
 * back into a PersistentTrieMap with build. Each put and remove passes this builder to the node
 * method, which may record the previous value in lastResult and adjust size; the builder then
 * returns lastResult or compares sizes. Lookups, containsKey and the single-key remove treat any
 * key that is not a u2bf_2 as absent.
 */
package mutable

import androidx.compose.runtime.u2bf_2

import base.MutableMapBase

import holder.StoredValue

import support.DeltaCounter
import support.OwnershipToken

import trie.BuilderSetView
import trie.HashNode
import trie.TrieMap

import views.CollectionView

class PersistentHashMapBuilder(persistentMap: PersistentTrieMap) : MutableMapBase<Any?, Any?>() {
    /**
     * Cleared before each put and removeKey; whatever it holds after the node call is returned as
     * the previous value.
     */
    @JvmField
    var lastResult: Any? = null

    @JvmField
    var modCount: Int = 0

    @JvmField
    var tempBuilder: OwnershipToken = OwnershipToken()

    @JvmField
    var root: HashNode = persistentMap.node

    // Every size change also counts as a modification
    override var size: Int = persistentMap.count
        set(value) {
            field = value
            modCount++
        }

    @JvmField
    var persistentMap: PersistentTrieMap = persistentMap

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = BuilderSetView(1, this)

    override val keys: MutableSet<Any?>
        get() = BuilderSetView(0, this)

    override val values: MutableCollection<Any?>
        get() = CollectionView(this, 2)

    /**
     * Assigning size runs the setter, so modCount rises even if the map was already empty.
     */
    override fun clear() {
        this.root = HashNode.EMPTY
        size = 0
    }

    override fun containsKey(key: Any?): Boolean {
        if (key !is u2bf_2) {
            return false
        }
        return hasKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        if (value !is StoredValue) {
            return false
        }
        return super.containsValue(value)
    }

    /**
     * Returns the previous map unchanged when no edit replaced the root; otherwise wraps the
     * current root and size in a new map and issues a fresh OwnershipToken.
     */
    fun build(): PersistentTrieMap {
        val currentRoot = this.root
        var map = this.persistentMap
        if (currentRoot !== map.node) {
            this.tempBuilder = OwnershipToken()
            map = PersistentTrieMap(this.root, size)
        }
        this.persistentMap = map
        return map
    }

    fun hasKey(key: Any?): Boolean {
        // A null key hashes to 0, matching put and removeKey.
        return this.root.hasKeyAt(key?.hashCode() ?: 0, 0, key)
    }

    override fun get(key: Any?): Any? {
        if (key !is u2bf_2) {
            return null
        }
        return getValue(key) as StoredValue?
    }

    fun getValue(key: Any?): Any? {
        return this.root.valueAt(key?.hashCode() ?: 0, 0, key)
    }

    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? {
        if (key !is u2bf_2) {
            return defaultValue
        }
        return super.getOrDefault(key, defaultValue as StoredValue?) as StoredValue?
    }

    override fun put(key: Any?, value: Any?): Any? {
        this.lastResult = null
        this.root = this.root.putEntry(key?.hashCode() ?: 0, key, value, 0, this)
        return this.lastResult
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        var otherMap: TrieMap? = from as? TrieMap
        if (otherMap == null) {
            // Another builder is built first so its trie node can be merged directly.
            val otherBuilder = from as? PersistentHashMapBuilder
            if (otherBuilder != null) {
                otherMap = otherBuilder.build()
            }
        }
        if (otherMap == null) {
            super.putAll(from)
            return
        }
        // Collects how many of the added keys were already present
        val counter = DeltaCounter()
        counter.count = 0
        val oldSize = size
        val currentRoot = this.root
        val otherNode = otherMap.node
        this.root = currentRoot.putAllFrom(otherNode, 0, counter, this)
        // E.g. 5 keys here, 3 incoming, 1 already present: 3 + 5 - 1 = 7.
        val newSize = (otherMap.count + oldSize) - counter.count
        // Skipping the setter leaves modCount unchanged when every incoming key already existed.
        if (oldSize != newSize) {
            size = newSize
        }
    }

    fun removeKey(key: Any?): Any? {
        this.lastResult = null
        val node = this.root.removeByKey(key?.hashCode() ?: 0, key, 0, this)
        // A null result from the node is replaced by EMPTY so root is never null.
        this.root = node ?: HashNode.EMPTY
        return this.lastResult
    }

    override fun remove(key: Any?): Any? {
        if (key !is u2bf_2) {
            return null
        }
        return removeKey(key) as StoredValue?
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        val node = this.root.removeEntry(key?.hashCode() ?: 0, key, value, 0, this)
        this.root = node ?: HashNode.EMPTY
        // Removal is judged solely by whether size changed during removeEntry.
        return oldSize != size
    }
}
