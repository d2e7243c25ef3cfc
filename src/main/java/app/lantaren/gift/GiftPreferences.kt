package app.lantaren.gift

import app.launch.AppPreferences
import app.launch.UserPrefs
import app.model.Configuration2
import app.model.LantaRenDonationGoalRemindDisplayRecord
import app.model.LantaRenFreeGiftCountdownRemindRecord
import app.model.LantaRenFreeGiftRemindRecord
import app.model.LantaRenGiftDonationVisibilityRecord
import app.model.LantaRenGiveGiftRemindDisplayRecord

// The gift records and settings under the names the live room's gift code uses: the records are
// UserPrefs' own, the settings AppPreferences' own.

/** Seconds of page exposure counted towards loading the free gift. */
internal var UserPrefs.freeGiftRemindRecord: LantaRenFreeGiftRemindRecord?
    get() = lantaRenFreeGiftRemindRecord
    set(value) { lantaRenFreeGiftRemindRecord = value }

/** How often the free-gift countdown popup was shown. */
internal var UserPrefs.freeGiftCountdownRecord: LantaRenFreeGiftCountdownRemindRecord?
    get() = lantaRenFreeGiftCountdownRemindRecord
    set(value) { lantaRenFreeGiftCountdownRemindRecord = value }

/** The same record as [freeGiftCountdownRecord]. */
internal val UserPrefs.freeGiftCountdownPopDisplay: LantaRenFreeGiftCountdownRemindRecord?
    get() = lantaRenFreeGiftCountdownRemindRecord

/** How often, and on which day, the give-gift reminder was shown. */
internal var UserPrefs.giveGiftRemindPopDisplay: LantaRenGiveGiftRemindDisplayRecord?
    get() = lantaRenGiveGiftRemindDisplayRecord
    set(value) { lantaRenGiveGiftRemindDisplayRecord = value }

/** How often, and on which day, the donation-goal reminder was shown. */
internal var UserPrefs.donationGoalRemindPopDisplay: LantaRenDonationGoalRemindDisplayRecord?
    get() = lantaRenDonationGoalRemindDisplayRecord
    set(value) { lantaRenDonationGoalRemindDisplayRecord = value }

/** Which gift and donation panels the user keeps visible. */
internal val UserPrefs.giftDonationVisibilityRecord: LantaRenGiftDonationVisibilityRecord?
    get() = lantaRenGiftDonationVisibilityRecord

/** Whether the quick gift asks for a confirmation ("remind me again next time"). */
internal var AppPreferences.lantaRenLoginDialogHasAlreadyBeenConfirmDelegate: Boolean
    get() = lantaRenGiveQuickGiftRemindMeAgainNextTime
    set(value) { lantaRenGiveQuickGiftRemindMeAgainNextTime = value }

/** Set once the user chose to stay in the room without signing in. */
internal var AppPreferences.skipLogin: Boolean
    get() = lantaRenLoginDialogHasAlreadyBeenConfirm
    set(value) { lantaRenLoginDialogHasAlreadyBeenConfirm = value }

/** The app configuration, as AppPreferences stores it. */
internal val AppPreferences.configuration2: Configuration2?
    get() = configuration
