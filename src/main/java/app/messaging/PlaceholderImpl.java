/*
 * Empty ModuleBinding implementation; it declares no members of its own.
 */
package app.messaging;

import modules.ModuleBinding;

public final class PlaceholderImpl implements ModuleBinding {}
