package scope

import kotlinx.coroutines.Job

/** A coroutine scoped to a parent job (kotlinx's ScopeCoroutine, as the flow context check walks them). */
interface ScopedCoroutine : Job
