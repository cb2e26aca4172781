// io.sentry.protocol.Mechanism: a = type, d = handled, Y = exceptionId, Z = parentId
package io.sentry.protocol

typealias m_2 = Mechanism

var Mechanism.a: String?
    get() = type
    set(value) { type = value }

var Mechanism.d: Boolean?
    get() = isHandled
    set(value) { isHandled = value }

var Mechanism.Y: Int?
    get() = exceptionId
    set(value) { exceptionId = value }

var Mechanism.Z: Int?
    get() = parentId
    set(value) { parentId = value }
