/*
 * Immutable, Gson-mapped pair of booleans: automaticDisplayIsRequired and hasAlreadyBeenShown. The
 * constructor fixes the first flag at true and takes the second as an argument.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ReminderInitializationPageDisplayRecord {
    @SerializedName("automaticDisplayIsRequired")
    private final boolean automaticDisplayIsRequired;
    @SerializedName("hasAlreadyBeenShown")
    private final boolean hasAlreadyBeenShown;

    public ReminderInitializationPageDisplayRecord(boolean hasAlreadyBeenShown) {
        // Every instance built here has this flag set to true. Gson has no no-arg constructor to
        // call, so it allocates without running this code, and a JSON object missing the key
        // yields false.
        this.automaticDisplayIsRequired = true;
        this.hasAlreadyBeenShown = hasAlreadyBeenShown;
    }

    public final boolean getAutomaticDisplayIsRequired() {
        return this.automaticDisplayIsRequired;
    }

    public final boolean getHasAlreadyBeenShown() {
        return this.hasAlreadyBeenShown;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ReminderInitializationPageDisplayRecord) {
                ReminderInitializationPageDisplayRecord reminderInitializationPageDisplayRecord = (ReminderInitializationPageDisplayRecord) obj;
                // automaticDisplayIsRequired is checked before hasAlreadyBeenShown; both must
                // match for equality.
                if (this.automaticDisplayIsRequired != reminderInitializationPageDisplayRecord.automaticDisplayIsRequired) {
                    return false;
                }
                return this.hasAlreadyBeenShown == reminderInitializationPageDisplayRecord.hasAlreadyBeenShown;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, true and false hash to 1231 * 31 + 1237, using Boolean.hashCode's fixed
        // values.
        return (Boolean.hashCode(this.automaticDisplayIsRequired) * 31) + Boolean.hashCode(this.hasAlreadyBeenShown);
    }

    public final String toString() {
        return "ReminderInitializationPageDisplayRecord(automaticDisplayIsRequired=" + this.automaticDisplayIsRequired + ", hasAlreadyBeenShown=" + this.hasAlreadyBeenShown + ')';
    }
}
