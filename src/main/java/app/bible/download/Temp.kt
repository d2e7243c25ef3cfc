/*
 * Pairs one version's old and new testament download data.
 */
package app.bible.download

internal data class Temp(val oldTestament: DownloadTestament, val newTestament: DownloadTestament)
