/*
 * Holds the reading page's top-bar title and the action run by its font icon, with value equality
 * over both fields.
 */
package app.ui.state;

import app.streak.check.CommitAction;

public final class TopBarViewState {

    public final String title;

    public final CommitAction onClickFontIcon;

    public TopBarViewState(String title, CommitAction onClickFontIcon) {
        this.title = title;
        this.onClickFontIcon = onClickFontIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both fields must be non-null, because each is dereferenced here and in hashCode without
        // a check.
        return (obj instanceof TopBarViewState) && title.equals(((TopBarViewState) obj).title) && onClickFontIcon.equals(((TopBarViewState) obj).onClickFontIcon);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as title hash times 31 plus the action's hash, consistent with
        // equals comparing both.
        return onClickFontIcon.hashCode() + (title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form uses a different type name from this class, which matters when matching
        // log output.
        return "CyriRenPageTopBarViewState(title=" + title + ", onClickFontIcon=" + onClickFontIcon + ")";
    }
}
