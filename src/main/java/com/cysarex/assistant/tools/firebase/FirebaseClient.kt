package com.cysarex.assistant.tools.firebase

/**
 * Koin keeps a single instance, made with no arguments, and hands it to AssistantViewModel, which
 * only holds it; no caller calls a member. The Koin definitions name it FirebaseTools and
 * FirebaseTracker.
 */
class FirebaseClient
