package progressui

/** The study progress view model under the name the activity uses. */
typealias LoadingController = progress.StudyProgressViewModel
