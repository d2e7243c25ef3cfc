package stores

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A counter with its on/off flag, kept for the process. */
object CounterStore {
    @JvmField
    val tag: String = "CounterStore"

    /** The Live tab's overlay flag ([analytics.BottomTabBar.LaunchPostAsync]), which BookingListLambda 19 clears. */
    @JvmField
    val flag: MutableState<Any?> = analytics.BottomTabBar.LaunchPostAsync

    @JvmField
    val count: MutableState<Any?> = mutableStateOf(0L)
}
