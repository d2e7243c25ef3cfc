/*
 * Empty final class with no members.
 */
package amen.blessed.app.base.router;

public final class RouterPlaceholder {}
