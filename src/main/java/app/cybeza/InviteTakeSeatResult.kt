package app.cybeza

/**
 * An audience member's reply to the anchor's invitation to take a seat ("YES", "NO", "LATER").
 */
enum class InviteTakeSeatResult {
    Accept,
    Cancel,
    Later,
}
