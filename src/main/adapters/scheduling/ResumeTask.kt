// java.lang.Runnable (kotlinx-coroutines-android HandlerContext's resume-after-delay block)
package scheduling

typealias ResumeTask = Runnable
