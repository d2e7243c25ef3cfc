/*
 * Declares no members of its own and only implements u5d9u5d9.u2bb_2.
 */
package miverix;

public final class StreakCalendarStub implements u5d9u5d9.u2bb_2 {
}
