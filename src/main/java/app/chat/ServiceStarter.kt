package app.chat

/**
 * The name the Koin definitions use for [ChatServiceManager]: DefinitionFactory2 index 8 builds it
 * with no arguments and the app module registers it as a single instance, which BaseChatService
 * injects as ChatServiceManager.
 */
typealias ServiceStarter = ChatServiceManager
