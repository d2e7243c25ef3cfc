package uff9e

/**
 * An R8-renamed listener interface whose members are unknown: its one implementer in the tree,
 * app.webview.page.NoopListener, declares none, and nothing else names it.
 */
interface u2c9_2
