/*
 * Holds the state of a top-bar popup menu: a visibility flag and three click callbacks.
 * withVisible returns a new instance with another flag and the same callback objects. equals,
 * hashCode and toString treat all four fields as the value.
 */
package app.jsbridge;

import app.util2.StringHashHelpers;

import kotlin.jvm.functions.Function0;

public final class TopBarMenuPopupViewState {

    public final boolean visible;

    public final Function0 onFeedbackClick;

    public final Function0 onFaqsClick;

    public final Function0 onDismissRequest;

    public TopBarMenuPopupViewState(boolean visible,
                                    Function0 onFeedbackClick,
                                    Function0 onFaqsClick,
                                    Function0 onDismissRequest) {
        this.visible = visible;
        this.onFeedbackClick = onFeedbackClick;
        this.onFaqsClick = onFaqsClick;
        this.onDismissRequest = onDismissRequest;
    }

    /**
     * Builds a new object instead of changing copy, since every field is final; copy must be
     * non-null.
     */
    public static TopBarMenuPopupViewState withVisible(TopBarMenuPopupViewState copy, boolean visible) {
        Function0 onFeedbackClick = copy.onFeedbackClick;
        Function0 onFaqsClick = copy.onFaqsClick;
        Function0 onDismissRequest = copy.onDismissRequest;
        copy.getClass();
        return new TopBarMenuPopupViewState(visible, onFeedbackClick, onFaqsClick, onDismissRequest);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The cheap visible check runs before the callbacks, which compare by their own equals, so
        // separately created lambdas make two states unequal unless their classes override equals.
        if (!(obj instanceof TopBarMenuPopupViewState) || this.visible != ((TopBarMenuPopupViewState) obj).visible) {
            return false;
        }
        TopBarMenuPopupViewState that = (TopBarMenuPopupViewState) obj;
        return this.onFeedbackClick.equals(that.onFeedbackClick) && this.onFaqsClick.equals(that.onFaqsClick) && this.onDismissRequest.equals(that.onDismissRequest);
    }

    public final int hashCode() {
        // Feeds visible's hash times 31, then onFeedbackClick and onFaqsClick, through
        // StringHashHelpers.hashSupplier with 31 each time, and adds onDismissRequest's hash last,
        // covering the same four fields that equals compares.
        return this.onDismissRequest.hashCode() + StringHashHelpers.hashSupplier(StringHashHelpers.hashSupplier(Boolean.hashCode(this.visible) * 31, 31, this.onFeedbackClick), 31, this.onFaqsClick);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TopBarMenuPopupViewState(visible=");
        builder.append(this.visible);
        builder.append(", onFeedbackClick=");
        builder.append(this.onFeedbackClick);
        builder.append(", onFaqsClick=");
        return StringHashHelpers.appendSupplierPair(builder, this.onFaqsClick, ", onDismissRequest=", this.onDismissRequest, ")");
    }
}
