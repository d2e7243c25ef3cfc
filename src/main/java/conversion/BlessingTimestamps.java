package conversion;

/** Converts the timestamps of bookmark and note records. */
public interface BlessingTimestamps {
    long bookmarkTimestamp(long value);

    long noteTimestamp(long value);
}
