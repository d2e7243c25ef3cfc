package app.admin.viewstate

/** Whom an admin alert goes to: the users on the microphones, or everyone in the room. */
enum class ActionDetail {
    MicUsers,
    AllUsers,
}
