/*
 * Immutable value holder for a single long; equals, hashCode and toString all derive from that
 * field, so for example FinishPage(5) equals another FinishPage(5) but not FinishPage(6).
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

public final class FinishPage {
    public final long random;

    public FinishPage(long random) {
        this.random = random;
    }

    @Override
    public String toString() {
        return "FinishPage(random=" + random + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinishPage)) {
            return false;
        }

        FinishPage finishPage = (FinishPage) o;

        if (random != finishPage.random) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.random);
    }
}
