package cache

/**
 * The last dependency of the onboarding view model (ally.ui.OnboardingViewModel, DefinitionFactory2
 * index 25, which looks it up in Koin). No caller reads a member of it, so it has none here.
 */
class AudioCache
