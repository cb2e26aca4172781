// Stand-in for the Solos glasses SDK's photo resolution (not served on Maven Central), in the
// package the app names (solos.camera). A Photo carries one and compares it by equals; the app
// reads nothing else of it, so the stand-in has no members of its own.
package solos.camera

class Resolution
