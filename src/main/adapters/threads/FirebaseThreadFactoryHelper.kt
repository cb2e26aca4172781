// com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers.Companion (receiver of its thread-check lambdas)
package threads

typealias FirebaseThreadFactoryHelper = com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers.Companion
