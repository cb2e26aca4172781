package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import io.sentry.android.core.i0_2
import tf.ProcessDetails
import tf.ProcessDetailsBuilder
import tf.ProcessInfo

class ProcessHelper {

    fun isLoggable(level: Int): Boolean {
        // Levels 4 and up always pass, so logError at level 5 logs regardless of tag settings,
        // while debug and verbose need the tag enabled.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logDebug(message: String) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    /** Details of the current process, built from its pid and name when it is not listed. */
    fun currentProcess(context: Context): ProcessDetails {
        // Prefers the listed entry for this pid, which carries its real importance and default
        // flag.
        val myPid = Process.myPid()
        var current: ProcessDetails? = null
        for (processDetails in getSameUidProcesses(context)) {
            if ((processDetails as ProcessInfo).pid == myPid) {
                current = processDetails
                break
            }
        }
        if (current == null) {
            val sdkInt = Build.VERSION.SDK_INT
            // The name comes from Process.myProcessName above SDK 33, from
            // Application.getProcessName on SDK 28 to 33, and is empty below 28.
            val processName: String = if (sdkInt > 33) {
                Process.myProcessName()
            } else if (sdkInt >= 28) {
                Application.getProcessName() ?: ""
            } else {
                ""
            }
            val builder = ProcessDetailsBuilder()
            builder.processName = processName
            builder.pid = myPid
            // Sets bits 1, 2 and 4 of assignedFields, the same bits getSameUidProcesses sets after
            // assigning pid, importance and the default flag.
            val flags = (builder.assignedFields.toInt() or 1).toByte()
            // The fallback reports importance 0 and never marks itself as the default process.
            builder.importance = 0
            builder.isDefaultProcess = false
            builder.assignedFields = ((flags.toInt() or 2) or 4).toByte()
            return builder.build()
        }
        return current
    }

    fun logVerbose(message: String) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun logError(message: String, exception: Exception) {
        if (isLoggable(5)) {
            i0_2.r("FirebaseCrashlytics", message, exception)
        }
    }

    companion object {
        /**
         * Two separate instances; the class holds no state, so they behave alike.
         */
        @JvmField
        val primary = ProcessHelper()

        @JvmField
        val secondary = ProcessHelper()

        /** Running processes that share this app's uid. */
        @JvmStatic
        fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
            val appUid = context.applicationInfo.uid
            val appProcessName = context.applicationInfo.processName
            // A missing ActivityManager or process list yields an empty result instead of an
            // error.
            val activityManager = context.getSystemService("activity") as? ActivityManager
            val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()
            val filtered = ArrayList<ActivityManager.RunningAppProcessInfo>()
            for (element in runningAppProcesses.filterNotNull()) {
                if (element.uid == appUid) {
                    filtered.add(element)
                }
            }
            val processes = ArrayList<ProcessDetails>(filtered.size)
            for (info in filtered) {
                val builder = ProcessDetailsBuilder()
                // A running process without a name stops the whole call with a
                // NullPointerException.
                val processName = info.processName ?: throw NullPointerException("Null processName")
                builder.processName = processName
                builder.pid = info.pid
                val flags = (builder.assignedFields.toInt() or 1).toByte()
                builder.importance = info.importance
                builder.assignedFields = (flags.toInt() or 2).toByte()
                // The process whose name equals the application's process name is the default one;
                // for example, a name with an extra ":service" suffix does not match.
                builder.isDefaultProcess = processName == appProcessName
                builder.assignedFields = (builder.assignedFields.toInt() or 4).toByte()
                processes.add(builder.build())
            }
            return processes
        }
    }
}
