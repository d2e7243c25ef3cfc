package app.challenge

typealias ChallengeTrigger = RemindDialogState
