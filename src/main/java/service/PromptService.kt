package service

/** The service of the quiz challenge's prompt ad, looked up before its events are followed. */
interface PromptService
