/*
 * Plain-text TextState variant that wraps a single string.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import text.TextState

data class Normal(val text: String) : TextState()
