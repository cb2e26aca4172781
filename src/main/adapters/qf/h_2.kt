// com.google.firebase.sessions.api.SessionSubscriber (the subscriber FirebaseSessionsDependencies.Dependency holds)
package qf

typealias h_2 = com.google.firebase.sessions.api.SessionSubscriber
