package app.lantaren.gift

import app.launch.AppPreferences
import app.launch.UserPrefs
import app.model.Configuration2
import app.model.LantaRenDonationGoalRemindDisplayRecord
import app.model.LantaRenFreeGiftCountdownRemindRecord
import app.model.LantaRenFreeGiftRemindRecord
import app.model.LantaRenGiftDonationVisibilityRecord
import app.model.LantaRenGiveGiftRemindDisplayRecord

// The gift records and settings under the names the live room's gift code uses. Each is stored
// under the key of the record UserPrefs or AppPreferences declares for it (a stored value's key is
// its property name), so both names reach one value.

private var lantaRenFreeGiftRemindRecord: LantaRenFreeGiftRemindRecord? by UserPrefs.objectPref(LantaRenFreeGiftRemindRecord::class.java)
private var lantaRenFreeGiftCountdownRemindRecord: LantaRenFreeGiftCountdownRemindRecord? by UserPrefs.objectPref(LantaRenFreeGiftCountdownRemindRecord::class.java)
private var lantaRenGiveGiftRemindDisplayRecord: LantaRenGiveGiftRemindDisplayRecord? by UserPrefs.objectPref(LantaRenGiveGiftRemindDisplayRecord::class.java)
private var lantaRenDonationGoalRemindDisplayRecord: LantaRenDonationGoalRemindDisplayRecord? by UserPrefs.objectPref(LantaRenDonationGoalRemindDisplayRecord::class.java)
private var lantaRenGiftDonationVisibilityRecord: LantaRenGiftDonationVisibilityRecord? by UserPrefs.objectPref(LantaRenGiftDonationVisibilityRecord::class.java)
private var lantaRenGiveQuickGiftRemindMeAgainNextTime: Boolean by AppPreferences.booleanDelegate(true)
private var lantaRenLoginDialogHasAlreadyBeenConfirm: Boolean by AppPreferences.booleanDelegate(false)

/** Seconds of page exposure counted towards loading the free gift. */
internal var UserPrefs.freeGiftRemindRecord: LantaRenFreeGiftRemindRecord?
    get() = app.lantaren.gift.lantaRenFreeGiftRemindRecord
    set(value) { app.lantaren.gift.lantaRenFreeGiftRemindRecord = value }

/** How often the free-gift countdown popup was shown. */
internal var UserPrefs.freeGiftCountdownRecord: LantaRenFreeGiftCountdownRemindRecord?
    get() = app.lantaren.gift.lantaRenFreeGiftCountdownRemindRecord
    set(value) { app.lantaren.gift.lantaRenFreeGiftCountdownRemindRecord = value }

/** The same record as [freeGiftCountdownRecord]. */
internal val UserPrefs.freeGiftCountdownPopDisplay: LantaRenFreeGiftCountdownRemindRecord?
    get() = app.lantaren.gift.lantaRenFreeGiftCountdownRemindRecord

/** How often, and on which day, the give-gift reminder was shown. */
internal var UserPrefs.giveGiftRemindPopDisplay: LantaRenGiveGiftRemindDisplayRecord?
    get() = app.lantaren.gift.lantaRenGiveGiftRemindDisplayRecord
    set(value) { app.lantaren.gift.lantaRenGiveGiftRemindDisplayRecord = value }

/** How often, and on which day, the donation-goal reminder was shown. */
internal var UserPrefs.donationGoalRemindPopDisplay: LantaRenDonationGoalRemindDisplayRecord?
    get() = app.lantaren.gift.lantaRenDonationGoalRemindDisplayRecord
    set(value) { app.lantaren.gift.lantaRenDonationGoalRemindDisplayRecord = value }

/** Which gift and donation panels the user keeps visible. */
internal val UserPrefs.giftDonationVisibilityRecord: LantaRenGiftDonationVisibilityRecord?
    get() = app.lantaren.gift.lantaRenGiftDonationVisibilityRecord

/** Whether the quick gift asks for a confirmation ("remind me again next time"). */
internal var AppPreferences.lantaRenLoginDialogHasAlreadyBeenConfirmDelegate: Boolean
    get() = app.lantaren.gift.lantaRenGiveQuickGiftRemindMeAgainNextTime
    set(value) { app.lantaren.gift.lantaRenGiveQuickGiftRemindMeAgainNextTime = value }

/** Set once the user chose to stay in the room without signing in. */
internal var AppPreferences.skipLogin: Boolean
    get() = app.lantaren.gift.lantaRenLoginDialogHasAlreadyBeenConfirm
    set(value) { app.lantaren.gift.lantaRenLoginDialogHasAlreadyBeenConfirm = value }

/** The app configuration, as AppPreferences stores it. */
internal val AppPreferences.configuration2: Configuration2?
    get() = configuration
