/*
 * Builds preference properties on one MMKV file: every factory hands a read lambda and a write
 * lambda to entry, which wraps them in a ReadWriteProperty. Implementers supply only kv, and all
 * object factories share a single Gson.
 */
package app.store

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * One Gson instance, shared by the object delegates of every store.
 */
private val gson = Gson()

/**
 * Preferences kept in one MMKV file. Each delegate reads and writes the key named after its
 * property; objects are kept as Gson JSON, and assigning null removes the key.
 */
interface KeyValueStore {
    val kv: MMKV

    fun stringDelegate(): ReadWriteProperty<Any?, String?> =
        entry({ kv.decodeString(it) }, { key, value -> kv.encode(key, value) })

    fun stringPref(): ReadWriteProperty<Any?, String?> = stringDelegate()

    fun intDelegate(default: Int): ReadWriteProperty<Any?, Int> =
        entry({ kv.decodeInt(it, default) }, { key, value -> kv.encode(key, value) })

    // A missing key reads as 0L.
    fun longPref(): ReadWriteProperty<Any?, Long> =
        entry({ kv.decodeLong(it, 0L) }, { key, value -> kv.encode(key, value) })

    fun booleanDelegate(default: Boolean): ReadWriteProperty<Any?, Boolean> =
        entry({ kv.decodeBool(it, default) }, { key, value -> kv.encode(key, value) })

    // Reads parse the stored JSON into type, and a missing key reads as null.
    fun <T> objectDelegate(type: Class<T>): ReadWriteProperty<Any?, T?> =
        entry({ kv.decodeString(it)?.let { json -> gson.fromJson(json, type) } },
            { key, value -> kv.encode(key, value?.let { gson.toJson(it) }) })

    // A missing key reads as default, and a write always stores JSON because value cannot be null.
    fun <T : Any> objectDelegate(type: Class<T>, default: T): ReadWriteProperty<Any?, T> =
        entry({ kv.decodeString(it)?.let { json -> gson.fromJson(json, type) } ?: default },
            { key, value -> kv.encode(key, gson.toJson(value)) })

    fun <T> objectPref(type: Class<T>): ReadWriteProperty<Any?, T?> = objectDelegate(type)

    // The key is the property's name, so renaming a delegated property switches it to a new key
    // and leaves the old value unread.
    private fun <V> entry(read: (String) -> V, write: (String, V) -> Unit) =
        object : ReadWriteProperty<Any?, V> {
            override fun getValue(thisRef: Any?, property: KProperty<*>): V = read(property.name)

            override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) =
                write(property.name, value)
        }
}
