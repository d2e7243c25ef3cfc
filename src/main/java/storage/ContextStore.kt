package storage

import android.content.Context

/** The host context an injected component works in. */
class ContextStore(@JvmField val context: Context)
