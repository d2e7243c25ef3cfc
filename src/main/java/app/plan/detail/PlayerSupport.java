/*
 * An abstract class with no members.
 */
package app.plan.detail;

public abstract class PlayerSupport {
}
