package app.room.core;

import androidx.room.RoomOpenDelegate;

/** Room's RoomOpenDelegate as the generated databases' buildOpenHelper returns it. */
public abstract class TextUnits extends RoomOpenDelegate {
    public TextUnits(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
