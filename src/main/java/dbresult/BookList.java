package dbresult;

/** The schema check's result (Room's ValidationResult): valid, or the expected/found message. */
public final class BookList {
    public final int kind;
    public final String expectedFoundMsg;
    public final boolean isValid;

    public BookList(int kind, String expectedFoundMsg, boolean isValid) {
        this.kind = kind;
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
