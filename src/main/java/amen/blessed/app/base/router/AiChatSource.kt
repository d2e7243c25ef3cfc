package amen.blessed.app.base.router

/** Where an AI chat page was opened from; [code] goes into the chat page's url. */
enum class AiChatSource(val code: Int) {
    Bible(1),
    SyveTia(2),
    FellowshipCustomize(3),
}
