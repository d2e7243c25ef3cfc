/*
 * Carries a retry action and an optional image URL for a failed state, with value-style equality.
 */
package app.syvetia.state;

import app.streak.check.CommitAction;

/**
 * Failed state; holds the [onClickRetry] action so the UI can offer a retry.
 */
final public class SyveTiaFailedState extends SyveTiaViewState {
	public final CommitAction onClickRetry;
    
    /** The failed page's picture, or null for none. */
    public final String imageUrl;

    public SyveTiaFailedState(CommitAction onClickRetry) {
        // The one-argument form leaves imageUrl null.
        this(onClickRetry, null);
    }

    public SyveTiaFailedState(CommitAction onClickRetry, String imageUrl) {
        this.onClickRetry = onClickRetry;
        this.imageUrl = imageUrl;
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if(obj instanceof SyveTiaFailedState) {
				SyveTiaFailedState other = (SyveTiaFailedState) obj;
				// onClickRetry must be non-null or this throws, while imageUrl is compared
				// null-safely.
				return onClickRetry.equals(other.onClickRetry)
						&& (imageUrl == null ? other.imageUrl == null : imageUrl.equals(other.imageUrl));
			}
			return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashing only onClickRetry stays consistent with equals, since equal states share it;
        // states that differ only in imageUrl share a hash.
        return onClickRetry.hashCode();
    }
    
    @Override
    public final String toString() {
        String retry = String.valueOf(onClickRetry);
		// Only onClickRetry appears in the text, so states that differ only in imageUrl print
		// alike.
		return "Failed(onClickRetry=".concat(retry).concat(")");
    }
}
