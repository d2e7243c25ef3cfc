/*
 * ToggleState variant holding two flags, isFreeGift and haveReconfirmation, with equality and
 * hashing over both.
 */
package app.lantaren.gift;

public final class Enabled extends ToggleState {
    
    public final boolean isFreeGift;
    public final boolean haveReconfirmation;

    
    public Enabled(final boolean isFreeGift, final boolean haveReconfirmation) {
        this.isFreeGift = isFreeGift;
        this.haveReconfirmation = haveReconfirmation;
    }

    @Override
    public final boolean equals(final Object other) {
        // Both flags must match, so Enabled(true, false) and Enabled(false, true) are different
        // states.
        return this == other || (other instanceof Enabled && this.isFreeGift == ((Enabled)other).isFreeGift && this.haveReconfirmation == ((Enabled)other).haveReconfirmation);
    }

    @Override
    public final int hashCode() {
        // The hash of isFreeGift is scaled by 31 and the hash of haveReconfirmation is added: for
        // (true, false) that is 1231 × 31 + 1237 = 39398.
        return Boolean.hashCode(this.haveReconfirmation) + Boolean.hashCode(this.isFreeGift) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Enabled(isFreeGift=");
        sb.append(this.isFreeGift);
        sb.append(", haveReconfirmation=");
        sb.append(this.haveReconfirmation);
        sb.append(")");
        return sb.toString();
    }
}
