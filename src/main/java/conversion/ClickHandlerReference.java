package conversion;

/** The source a record DAO asks to convert its timestamps. */
public interface ClickHandlerReference extends BlessingTimestamps {
}
