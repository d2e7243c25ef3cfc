/*
 * Unlocked variant of an AppUtils state that holds the start-new-image dispatcher; equality, hash
 * code and text representation all depend on that single field.
 */
package app.quiz.home2;

import app.ui.AppUtils;

import app.dispatch4.ActionDispatcher;

public final class UnlockedState extends AppUtils {
    public final ActionDispatcher onClickStartNewImage;

    public UnlockedState(ActionDispatcher actionDispatcher) {
        this.onClickStartNewImage = actionDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Returns false for null and non-UnlockedState objects; two distinct instances with equal
        // dispatchers compare equal.
        if ((obj instanceof UnlockedState) && this.onClickStartNewImage.equals(((UnlockedState) obj).onClickStartNewImage)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onClickStartNewImage.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Unlocked(onClickStartNewImage=");
        sb.append(this.onClickStartNewImage);
        sb.append(")");
        return sb.toString();
    }
}
