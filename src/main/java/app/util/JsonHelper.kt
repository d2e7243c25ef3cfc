package app.util

/** The JSONObject helpers (app.json.JsonUtils) under the name the analytics lambdas call. */
typealias JsonHelper = app.json.JsonUtils
