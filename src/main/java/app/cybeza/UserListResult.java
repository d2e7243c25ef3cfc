/*
 * Abstract base with no members for user list outcomes.
 */
package app.cybeza;

public abstract class UserListResult {
}
