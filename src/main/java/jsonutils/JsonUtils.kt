package jsonutils

/** The JSON property helpers (util.JsonUtils), under the name the alarm page imports. */
typealias JsonUtils = util.JsonUtils
