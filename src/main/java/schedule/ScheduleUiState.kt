package schedule

import amen.blessed.app.base.models.ScheduleDetail

/** A schedule page's confirm dialog for turning a reminder off: shown, the schedule it asks about and the room it was asked from. */
data class ScheduleUiState(
    val confirmVisible: Boolean = false,
    val detail: ScheduleDetail? = null,
    val roomId: String? = null,
) {
    companion object {
        /** [copy] in its compiled form: bit i of [mask] keeps the current value of the i-th field. */
        @JvmStatic
        fun copyWith(state: ScheduleUiState, confirmVisible: Boolean, detail: ScheduleDetail?, roomId: String?, mask: Int): ScheduleUiState =
            state.copy(
                if (mask and 1 != 0) state.confirmVisible else confirmVisible,
                if (mask and 2 != 0) state.detail else detail,
                if (mask and 4 != 0) state.roomId else roomId,
            )
    }
}
