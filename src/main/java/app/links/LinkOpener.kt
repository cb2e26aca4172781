package app.links

import cache.AudioCache

/**
 * The onboarding view model's name for its last constructor parameter, which DefinitionFactory2
 * index 25 fills with the [AudioCache] it resolves.
 */
typealias LinkOpener = AudioCache
