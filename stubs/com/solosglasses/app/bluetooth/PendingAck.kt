// Stand-in for the Solos glasses SDK's awaited acknowledgement (not served on Maven Central), in the
// package the app names (app.bluetooth): what GAIAGATTBLEService.D0.b holds while a request waits
// for its answer; BleServiceTask sends [payload] again when it retries.
package app.bluetooth

class PendingAck(@JvmField val payload: Any?)
