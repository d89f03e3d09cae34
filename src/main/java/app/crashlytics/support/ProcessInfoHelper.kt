/*
 * Builds ProcessInfo records from a process name, pid, importance and default-process flag.
 * listAppProcesses asks ActivityManager for running processes and keeps those with the app's uid.
 * findCurrentProcess picks the entry matching this pid, or otherwise builds one from the
 * OS-reported process name.
 */
package app.crashlytics.support

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.CrashReport.ReportSession.SessionEvent.AppState.ProcessInfo

object ProcessInfoHelper {
    /**
     * Always marks the process as not the default one.
     */
    fun buildProcessInfo(processName: String, pid: Int, importance: Int): ProcessInfo =
        buildProcessInfoDetailed(processName, pid, importance, false)

    fun buildProcessInfoDetailed(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): ProcessInfo =
        ProcessInfo
            .builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(importance)
            .setDefaultProcess(isDefaultProcess)
            .build()

    fun listAppProcesses(context: Context): List<ProcessInfo> {
        val packageUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        val activityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses =
            activityManager?.runningAppProcesses ?: emptyList()
        return runningProcesses
            .filterNotNull()
            .filter { it.uid == packageUid }
            .map {
                // The default process is the one whose name equals the application's configured
                // process name.
                ProcessInfo
                    .builder()
                    .setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == currentProcessName).build()
            }
    }

    fun findCurrentProcess(context: Context): ProcessInfo {
        val currentPid: Int = Process.myPid()
        // This fallback applies when the current pid is not in the list, for example when the list
        // is empty. Importance is then 0 and the default flag is false.
        return listAppProcesses(context).find { it.pid == currentPid }
            ?: buildProcessInfoDetailed(
                currentProcessName(), currentPid,
            )
    }

    private fun currentProcessName(): String =
        when {
            // API 33 and up asks Process, API 28 to 32 asks Application, and older versions get an
            // empty name.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Process.myProcessName()

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Application.getProcessName() ?: ""

            else -> ""
        }
}
