// Stand-in for Firebase App Check's provider factory type (not served on Maven Central): what
// FirebaseAppCheck.installAppCheckProviderFactory takes.
package com.google.firebase.appcheck

interface AppCheckProviderFactory
