// Nothing in this program calls these members of UpcomingLiveViewModel (a room-role loading flag and a reminder request by another feature's names, which exist nowhere), so they stay out of the build
import app.reminder.ReminderRequest
import app.room.RoomSession
import app.startup.RoomRole

    private val _isLoading = mutableStateOf<Boolean>(false)
    val isLoading: State<Boolean> = _isLoading

    fun setRoomReminder(scheduleId: Long, roomId: String) {
        // Set only while the current room role is one of these two
        _isLoading.value = when (RoomSession.currentRoom()?.role) {
            RoomRole.HOST, RoomRole.ADMIN -> true
            else -> false
        }
        // The loading flag is set before the request starts. The result arrives through
        // InsetLambda, which is given roomId.
        scheduleUseCase.setReminder(
            request = ReminderRequest(scheduleId = scheduleId),
            callback = InsetLambda(this, roomId, 0),
        )
    }
