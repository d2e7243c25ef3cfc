package u5d9u5d9;

/** ʻ (U+02BB) of package יי: the type that miverix.StreakCalendarStub implements; it declares no members. */
public interface u2bb_2 {
}
