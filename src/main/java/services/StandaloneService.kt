package services

/**
 * Built anew with no arguments on every lookup (DispatchLambda index 2, a factory definition);
 * no caller calls a member. The Koin module registers it as AppConfigStore.
 */
class StandaloneService
