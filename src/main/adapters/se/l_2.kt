// com.google.firebase.Timestamp (l_2(seconds, nanoseconds))
package se

typealias l_2 = com.google.firebase.Timestamp
