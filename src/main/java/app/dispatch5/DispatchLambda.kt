package app.dispatch5


/** Runs one of several single-argument lambda bodies, chosen by [switchIndex], over the [captured] value. */
class DispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val switchIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Each branch casts captured and p1 to the types it expects, so a pairing that doesn't match
     * throws ClassCastException. Any other switchIndex throws IllegalArgumentException.
     */
    override fun invoke(p1: Any?): Any? {
        val result: Any? = Unit
        when (switchIndex) {
            2 -> {
                val viewModel = captured as anchor.mute.LineUpViewModel
                val e = p1 as Throwable?
                viewModel.ensureLineUpJob()
                return result
            }
            6 -> {
                val vm = captured as app.audience.AudienceRoomViewModel
                val params = p1 as org.json.JSONObject
                app.util.JsonHelper.putValue(params, "room_id", vm.roomId)
                app.util.JsonHelper.putValue(params, "host_id", vm.hostId)
                return result
            }
            else -> throw IllegalArgumentException("No case for switchIndex $switchIndex")
        }
    }
}
