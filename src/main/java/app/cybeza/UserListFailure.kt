/*
 * Failed UserListResult holding a reason string, printed as Failed(reason=...).
 */
package app.cybeza

data class UserListFailure(
  val reason: String,
): UserListResult() {
  override fun toString(): String = "Failed(reason=$reason)"
}
