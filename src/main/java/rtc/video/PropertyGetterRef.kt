/*
 * Exposes the receiver's connectionState as a zero-argument property reference, casting the
 * receiver to ConnectionStateHolder.
 */
package rtc.video

import kotlin.jvm.internal.PropertyReference0Impl

class PropertyGetterRef(receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
  PropertyReference0Impl(receiver, owner, name, signature, flags) {
  override fun get(): Any? = (receiver as ConnectionStateHolder).connectionState
}
