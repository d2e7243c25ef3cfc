package jobs

import kotlinx.coroutines.Job

/** A job's link to its parent job (kotlinx's parent handle); [parent] is null at the root. */
class ParentLink(val parent: Job?)
