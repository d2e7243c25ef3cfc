package app.quiz.retry

/** The quiz retry service the answers page looks up (DependencyResolver-style) when it is built. */
interface QuizRetryService
