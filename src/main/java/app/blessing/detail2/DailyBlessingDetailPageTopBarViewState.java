/*
 * Top-bar view state for the daily blessing detail page holding a single font-icon click callback,
 * with value semantics: equality and hash code come only from that callback, and toString prints
 * it inside the class name.
 */
package app.blessing.detail2;

import kotlin.jvm.functions.Function0;

public final class DailyBlessingDetailPageTopBarViewState {
    public final Function0 onClickFontIcon;

    public DailyBlessingDetailPageTopBarViewState(Function0 actionDispatcher) {
        this.onClickFontIcon = actionDispatcher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An object of another type, or null, fails instanceof and yields false without touching
        // the callback.
        if ((obj instanceof DailyBlessingDetailPageTopBarViewState) && this.onClickFontIcon.equals(((DailyBlessingDetailPageTopBarViewState) obj).onClickFontIcon)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.onClickFontIcon.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DailyBlessingDetailPageTopBarViewState(onClickFontIcon=");
        sb.append(this.onClickFontIcon);
        sb.append(")");
        return sb.toString();
    }
}
