package quizdata

import kotlinx.collections.immutable.ImmutableList
import quiz.QuizQuestion

/** A challenge's questions with their options, as the page lists them. */
typealias OptionList = ImmutableList<QuizQuestion>
