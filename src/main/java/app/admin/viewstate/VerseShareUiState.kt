package app.admin.viewstate

/** The verse share page: whether a share runs, its progress in percent, where it goes and what it sends, an error, and whether it ended. */
data class VerseShareUiState(
    val sharing: Boolean = false,
    val progress: Int = 0,
    val channel: ShareChannel? = null,
    val request: ShareRequest? = null,
    val error: String? = null,
    val completed: Boolean = false,
) {
    companion object {
        /** The compiled copy: each bit of [mask] set keeps the old value of that field (bit 0 sharing … bit 5 completed). */
        @JvmStatic
        fun copyWith(
            state: VerseShareUiState,
            sharing: Boolean,
            progress: Int,
            channel: ShareChannel?,
            request: ShareRequest?,
            error: String?,
            completed: Boolean,
            mask: Int,
        ) = VerseShareUiState(
            if (mask and 1 != 0) state.sharing else sharing,
            if (mask and 2 != 0) state.progress else progress,
            if (mask and 4 != 0) state.channel else channel,
            if (mask and 8 != 0) state.request else request,
            if (mask and 16 != 0) state.error else error,
            if (mask and 32 != 0) state.completed else completed,
        )
    }
}
