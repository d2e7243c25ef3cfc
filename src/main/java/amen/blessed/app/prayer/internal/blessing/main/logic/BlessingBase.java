/*
 * Empty abstract base type that has no members, fields or behaviour of its own.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

public abstract class BlessingBase {}
