package app.store

import com.tencent.mmkv.MMKV

/** A [KeyValueStore] over the MMKV file [mmapId], or over MMKV's default file when it is null. */
class PreferenceStore(private val mmapId: String?) : KeyValueStore {
    override val kv: MMKV by lazy {
        if (mmapId == null) MMKV.defaultMMKV() else MMKV.mmkvWithID(mmapId)
    }
}
