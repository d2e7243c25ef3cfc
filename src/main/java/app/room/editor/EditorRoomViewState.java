/*
 * Immutable value holding everything the room editor screen renders: the edit flag, the cover
 * image, three text inputs, the donation switch with its own description and amount, and three
 * dispatchers for field checks, the more-settings click and submission. Equality and hashing cover
 * all eleven fields, so two states match only when every input and every dispatcher matches.
 */
package app.room.editor;

import app.order.ActionDispatcher;

public final class EditorRoomViewState {
    public final boolean edit;
    public final Image roomCover;
    public final InputText roomTitle;
    public final InputText description;
    public final InputText greetings;
    public final Switch donationSwitch;
    public final InputText donationDescription;
    public final Amount donationAmount;
    public final ActionDispatcher checkField;
    public final ActionDispatcher onMoreSettingsClick;
    public final ActionDispatcher onSubmit;

    /**
     * Parameters map in order onto the fields; none is checked for null, and a null object field
     * would make equals or hashCode throw.
     */
    public EditorRoomViewState(
            boolean edit,
            Image image,
            InputText inputText,
            app.room.editor.InputText inputText2,
            app.room.editor.InputText inputText3,
            Switch anchor,
            app.room.editor.InputText inputText4,
            Amount amount,
            ActionDispatcher actionDispatcher,
            ActionDispatcher actionDispatcher2,
            ActionDispatcher actionDispatcher3
    ) {
        this.edit = edit;
        this.roomCover = image;
        this.roomTitle = inputText;
        this.description = inputText2;
        this.greetings = inputText3;
        this.donationSwitch = anchor;
        this.donationDescription = inputText4;
        this.donationAmount = amount;
        this.checkField = actionDispatcher;
        this.onMoreSettingsClick = actionDispatcher2;
        this.onSubmit = actionDispatcher3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorRoomViewState)) {
            return false;
        }
        EditorRoomViewState that = (EditorRoomViewState) other;
        // Dispatchers take part in equality, so a state rebuilt with new dispatcher instances is
        // unequal unless ActionDispatcher defines its own equals.
        return this.edit == that.edit
                && this.roomCover.equals(that.roomCover)
                && this.roomTitle.equals(that.roomTitle)
                && this.description.equals(that.description)
                && this.greetings.equals(that.greetings)
                && this.donationSwitch.equals(that.donationSwitch)
                && this.donationDescription.equals(that.donationDescription)
                && this.donationAmount.equals(that.donationAmount)
                && this.checkField.equals(that.checkField)
                && this.onMoreSettingsClick.equals(that.onMoreSettingsClick)
                && this.onSubmit.equals(that.onSubmit);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 step: each step multiplies
        // the running value by 31 and adds the next field's hash, so with edit true (Boolean hash
        // 1231) the second step gives roomCover.hashCode() + 38161; int overflow simply wraps.
        int result = Boolean.hashCode(this.edit);
        int result2 = this.roomCover.hashCode() + result * 31;
        int result3 = this.roomTitle.hashCode() + result2 * 31;
        int result4 = this.description.hashCode() + result3 * 31;
        int result5 = this.greetings.hashCode() + result4 * 31;
        int result6 = this.donationSwitch.hashCode() + result5 * 31;
        int result7 = this.donationDescription.hashCode() + result6 * 31;
        int result8 = this.donationAmount.hashCode() + result7 * 31;
        int result9 = this.checkField.hashCode() + result8 * 31;
        int result10 = this.onMoreSettingsClick.hashCode() + result9 * 31;
        return this.onSubmit.hashCode() + result10 * 31;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order, relying on each component's own
        // toString.
        return "EditorRoomViewState(edit=" + this.edit + ", roomCover=" + this.roomCover + ", roomTitle=" + this.roomTitle + ", description=" + this.description + ", greetings=" + this.greetings + ", donationSwitch=" + this.donationSwitch + ", donationDescription=" + this.donationDescription + ", donationAmount=" + this.donationAmount + ", checkField=" + this.checkField + ", onMoreSettingsClick=" + this.onMoreSettingsClick + ", onSubmit=" + this.onSubmit + ")";
    }
}
