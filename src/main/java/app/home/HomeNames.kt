package app.home

import app.model.BibleVersion
import app.model.TaskType

// The home view model's calls under the names its code uses.

/** A version's short name, as the devotional card shows it. */
val BibleVersion.shortName: String get() = code

fun HomeViewModel.onDailyTaskChanged(taskType: TaskType) = handleTaskType(taskType)
