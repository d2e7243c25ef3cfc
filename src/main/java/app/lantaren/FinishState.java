/*
 * Abstract base with no members, extended here by FinishPage.
 */
package app.lantaren;

public abstract class FinishState {
}
