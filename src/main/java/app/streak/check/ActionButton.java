package app.streak.check;

/**
 * Pairs a label with its click handler, both stored exactly as given.
 */
public final class ActionButton {
    public final String label;
    public final BookingListLambda onClick;

    public ActionButton(String label, BookingListLambda onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
