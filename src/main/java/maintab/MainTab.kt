package maintab

import amen.blessed.app.R

/** The main page's tabs, in bottom-bar order, each with its label. */
enum class MainTab(val labelRes: Int) {
    Home(R.string.main_tab_home),
    Live(R.string.live),
    Bible(R.string.main_tab_bible),
    Explore(R.string.main_tab_explore),
    Message(R.string.main_tab_message),
    Me(R.string.main_tab_me),
}
