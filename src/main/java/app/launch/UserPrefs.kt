/*
 * Keeps persisted per-user values as delegated properties over the default key-value store, which
 * also supplies every other KeyValueStore member through class delegation. Each property reads and
 * writes through longPref, stringPref or objectPref, and objectPref is given the class used to
 * rebuild the stored object.
 */
package app.launch

import app.model.User
import app.model.LantaRenAudienceLiveReminderRecord
import app.model.LantaRenDonationGoalRemindDisplayRecord
import app.model.LantaRenFreeGiftCountdownRemindRecord
import app.model.LantaRenFreeGiftRemindRecord
import app.model.LantaRenGiftDonationVisibilityRecord
import app.model.LantaRenGiveGiftRemindDisplayRecord
import app.store.KeyValueStore

/**
 * The cast runs when the object is first initialised; if the default store is not a KeyValueStore,
 * the first access to UserPrefs fails with ClassCastException.
 */
object UserPrefs :
    KeyValueStore by (StoreProvider.defaultStore as KeyValueStore) {

    /**
     * The stored user; app.session.UserStore.userInfo writes it when the signed-in user changes.
     */
    var userInfo: User? by objectPref(
        User::class.java
    )

    /**
     * Declared non-null, so the value read before any write comes from longPref's default.
     */
    var bibleRecordTimestamp: Long by longPref()

    var theRoomIdThatTheAnchorFinallyEntered: String? by stringPref()

    /**
     * The voice-room reminder records, which the gift, donation-goal and seat screens read and
     * write.
     */
    var lantaRenFreeGiftRemindRecord: LantaRenFreeGiftRemindRecord? by objectPref(
        LantaRenFreeGiftRemindRecord::class.java
    )

    var lantaRenFreeGiftCountdownRemindRecord: LantaRenFreeGiftCountdownRemindRecord? by objectPref(
        LantaRenFreeGiftCountdownRemindRecord::class.java
    )

    var lantaRenGiveGiftRemindDisplayRecord: LantaRenGiveGiftRemindDisplayRecord? by objectPref(
        LantaRenGiveGiftRemindDisplayRecord::class.java
    )

    var lantaRenDonationGoalRemindDisplayRecord: LantaRenDonationGoalRemindDisplayRecord? by objectPref(
        LantaRenDonationGoalRemindDisplayRecord::class.java
    )

    var lantaRenGiftDonationVisibilityRecord: LantaRenGiftDonationVisibilityRecord? by objectPref(
        LantaRenGiftDonationVisibilityRecord::class.java
    )

    var lantaRenAudienceLiveReminderRecord: LantaRenAudienceLiveReminderRecord? by objectPref(
        LantaRenAudienceLiveReminderRecord::class.java
    )

}
