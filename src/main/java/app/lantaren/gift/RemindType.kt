package app.lantaren.gift

/** Which reminder a room shows: the donation goal's (the room has a goal) or the give-gift one. */
enum class RemindType { DonationGoal, GiveGift }
