package syvetia;

/** The kind of a viewed comment, stored as its number in the browsing history's commentType column. */
public final class CommentType {
    public final int value;

    public CommentType(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CommentType && ((CommentType) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
