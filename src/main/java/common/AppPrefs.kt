package common

import app.launch.AppPreferences
import app.store.KeyValueStore
import roomdata.RoomViewRecords

/**
 * The live room page's entries in the app's preference file, under the names the room page uses.
 */
object AppPrefs : KeyValueStore by AppPreferences {
    /** How often each room's page was shown. */
    var roomViewRecords by objectDelegate(RoomViewRecords::class.java)

    // Stored under the key of the entry AppPreferences declares for it (a stored value's key is
    // its property name), so both names reach one value.
    private var lantaRenLoginDialogHasAlreadyBeenConfirm by booleanDelegate(false)

    /** Set once the user signed in from a room's login dialog, which then isn't asked again. */
    var hasSignedIn: Boolean
        get() = lantaRenLoginDialogHasAlreadyBeenConfirm
        set(value) {
            lantaRenLoginDialogHasAlreadyBeenConfirm = value
        }
}
