package app.cybeza

/**
 * The success outcome of room-engine requests under the name the engine callbacks use.
 */
object ImSessionApi {
    @JvmField
    val UserProfileIcons: RoomResponse = SuccessResult
}
