/*
 * Value type pairing an option label with an icon resource id, compared and hashed on both fields.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

public final class DailyBlessingOption {
    public final String text;
    public final int icon;

    public DailyBlessingOption(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DailyBlessingOption) {
                DailyBlessingOption other = (DailyBlessingOption) object;
                // text must be non-null here and in hashCode, since both call methods on it.
                if (this.text.equals(other.text) && this.icon == other.icon) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "DailyBlessingOption(text=" + this.text + ", icon=" + this.icon + ")";
    }

    @Override
    public int hashCode() {
        // Example: text "a" (hash 97) with icon 5 gives 97 * 31 + 5 = 3012.
        return this.text.hashCode() * 31 + this.icon;
    }
}
