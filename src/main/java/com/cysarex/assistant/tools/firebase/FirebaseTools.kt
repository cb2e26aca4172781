package com.cysarex.assistant.tools.firebase

/** The name DefinitionFactory builds and resolves [FirebaseClient] by. */
typealias FirebaseTools = FirebaseClient
