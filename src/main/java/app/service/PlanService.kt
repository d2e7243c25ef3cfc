package app.service

/** The premium plans service the categories page looks up; the page itself calls none of it. */
interface PlanService
