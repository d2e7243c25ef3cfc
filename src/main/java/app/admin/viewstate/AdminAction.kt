package app.admin.viewstate

/** An admin's action on room members; [type] is the mute length in minutes that the backend's block takes. */
class AdminAction(val type: Int)
