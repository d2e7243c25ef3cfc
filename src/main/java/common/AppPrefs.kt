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

    /** Set once the user signed in from a room's login dialog, which then isn't asked again. */
    var hasSignedIn: Boolean
        get() = AppPreferences.lantaRenLoginDialogHasAlreadyBeenConfirm
        set(value) {
            AppPreferences.lantaRenLoginDialogHasAlreadyBeenConfirm = value
        }
}
