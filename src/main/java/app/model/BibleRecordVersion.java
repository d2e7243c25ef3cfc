/*
 * Records two version codes: an app version code and a database version code. The no-argument
 * constructor fixes both, and they are carried under JSON keys. Equality and hashing use both
 * codes, while only the database code is exposed through a getter.
 */
package app.model;

import app.text.StringAppendHelper;
import com.google.gson.annotations.SerializedName;

public final class BibleRecordVersion {

    @SerializedName("lastTimeAppVersionCode")
    private final int lastTimeAppVersionCode;

    @SerializedName("lastTimeBibleRecordDatabaseVersion")
    private final int lastTimeBibleRecordDatabaseVersion;

    /**
     * Every instance made through this constructor holds 178 and 87, so any two such instances
     * compare equal.
     */
    public BibleRecordVersion() {
        this.lastTimeAppVersionCode = 178;
        this.lastTimeBibleRecordDatabaseVersion = 87;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BibleRecordVersion)) return false;

        BibleRecordVersion that = (BibleRecordVersion) other;

        if (lastTimeAppVersionCode != that.lastTimeAppVersionCode) return false;
        if (lastTimeBibleRecordDatabaseVersion != that.lastTimeBibleRecordDatabaseVersion) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination. With the constructor's values, 178 * 31 + 87
        // gives 5605.
        int hash = Integer.hashCode(lastTimeAppVersionCode);
        hash = hash * 31 + Integer.hashCode(lastTimeBibleRecordDatabaseVersion);

        return hash;
    }

    @Override
    public final String toString() {
        return StringAppendHelper.concatTwoIntsLabeled(
                lastTimeAppVersionCode,
                lastTimeBibleRecordDatabaseVersion,
                "BibleRecordVersion(lastTimeAppVersionCode=",
                ", lastTimeBibleRecordDatabaseVersion=",
                ")"
        );
    }

    public final int getLastTimeBibleRecordDatabaseVersion() {
        return lastTimeBibleRecordDatabaseVersion;
    }
}
