package com.cysarex.assistant.tools.firebase

/** The name the Koin module registers DefinitionFactory index 22 (a [FirebaseClient]) under. */
typealias FirebaseHelper = FirebaseClient
