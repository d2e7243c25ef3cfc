package app.session

/** What this process knows of the user's gifts. */
object GiftHistory {
    /** Set once the user gave a gift; a room's page detail tells it for the last seven days. */
    @Volatile
    var givenInLastSevenDays: Boolean = false
}
