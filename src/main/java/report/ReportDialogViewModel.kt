package report

import review.ReviewViewModel

/** The report dialog's view model: [targetId] is reported under [selectedCategory] (PlaybackCoroutine case 5), as on the review page. */
class ReportDialogViewModel : ReviewViewModel()
