package course

import amen.blessed.app.base.models.Plan
import app.api.BaseViewModel

/** A course page's view model: the course (a plan) it shows (PlaybackCoroutine case 22 loads its detail). */
class CourseViewModel(val course: Plan) : BaseViewModel()
