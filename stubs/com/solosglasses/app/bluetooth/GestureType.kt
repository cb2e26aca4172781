// The Solos glasses SDK's gesture kinds under the name GestureEvent uses in app.bluetooth: the same
// stand-in as sdk.GestureType (the touch and power-button events the glasses report).
package app.bluetooth

typealias GestureType = sdk.GestureType
