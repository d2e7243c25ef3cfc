package com.google.gson

/** ᐧ (U+1427): Gson's JsonObject. */
typealias u1427_2 = JsonObject
