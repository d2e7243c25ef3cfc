package app.audience

/** How the audience sign-in prompt ended; [AudienceViewModel.onDialogResult] resumes the pending action by it. */
enum class RoomSessionController { Success, Cancel, Failed }
