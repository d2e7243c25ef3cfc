package progressmodel

/** The study progress state under the name the compiled screen lambdas use. */
typealias StudyProgressUiState = progress.StudyProgressUiState
