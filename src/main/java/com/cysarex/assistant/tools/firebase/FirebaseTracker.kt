package com.cysarex.assistant.tools.firebase

/** The name DefinitionFactory2 resolves [FirebaseClient] by. */
typealias FirebaseTracker = FirebaseClient
