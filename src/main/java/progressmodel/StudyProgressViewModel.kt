package progressmodel

/** The study progress view model under the name the compiled screen lambdas use. */
typealias StudyProgressViewModel = progress.StudyProgressViewModel
