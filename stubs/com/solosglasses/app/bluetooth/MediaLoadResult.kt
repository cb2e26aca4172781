// Stand-in for a Solos glasses SDK type (not served on Maven Central), in the package the app names
// (app.bluetooth): the type of a reference the posture feature (ConfigHolderRouter) holds, which
// starts null; the code reads none of its members, so none is named here.
package app.bluetooth

class MediaLoadResult
