package amen.blessed.app.prayer.internal.blessing.main.logic

import feedback.FeedbackOption

/**
 * 其他类型
 */
internal data class Other(val text: String) : FeedbackOption()

/** The free-text answer under the name the question logic uses. */
internal typealias OtherText = Other
