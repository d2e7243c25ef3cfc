/*
 * Pairs a button's label with the StreakStatus it is given for clicks. Both fields are fixed at
 * construction.
 */
package app.streak.check;

public final class ActionButton {
    public final String label;
    public final StreakStatus onClick;

    public ActionButton(String label, StreakStatus onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
