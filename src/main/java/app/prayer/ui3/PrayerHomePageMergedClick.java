/*
 * Groups three home page click handlers into one value, plus a mutable modeState slot. Equality
 * and hashing use only the three handlers. Two instances with different modeState therefore still
 * compare equal and share a hash, and changing modeState never alters either result.
 */
package app.prayer.ui3;

public final class PrayerHomePageMergedClick {
    public final UiAction showPrayerInstruction;
    public final UiAction onClickStartPraying;
    public final UiAction onClickAddPrayer;
    /** The prayer mode choice that the start-praying click opens; the view model sets it. */
    public PrayerModeDialogViewState modeState;

    public PrayerHomePageMergedClick(UiAction showPrayerInstruction, UiAction onClickStartPraying, UiAction onClickAddPrayer) {
        this.showPrayerInstruction = showPrayerInstruction;
        this.onClickStartPraying = onClickStartPraying;
        this.onClickAddPrayer = onClickAddPrayer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrayerHomePageMergedClick)) return false;
        PrayerHomePageMergedClick that = (PrayerHomePageMergedClick) other;
        // Each handler is dereferenced without a null check, so all three must be non-null before
        // equals or hashCode is called.
        return this.showPrayerInstruction.equals(that.showPrayerInstruction)
                && this.onClickStartPraying.equals(that.onClickStartPraying)
                && this.onClickAddPrayer.equals(that.onClickAddPrayer);
    }

    @Override
    public int hashCode() {
        // With handler hashes a, b and c the result is (a*31 + b)*31 + c in wrapping int
        // arithmetic; for example 1, 2 and 3 give 1026.
        int result = this.showPrayerInstruction.hashCode();
        result = result * 31 + this.onClickStartPraying.hashCode();
        result = result * 31 + this.onClickAddPrayer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PrayerHomePageMergedClick(showPrayerInstruction=" + this.showPrayerInstruction
                + ", onClickStartPraying=" + this.onClickStartPraying
                + ", onClickAddPrayer=" + this.onClickAddPrayer + ")";
    }
}
