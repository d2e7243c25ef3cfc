package amen.blessed.app.prayer.internal.blessing.main.logic

/** No cached blessing for the day, as the view model's start and report step name it. */
internal typealias AlignmentSpec = NoCache
