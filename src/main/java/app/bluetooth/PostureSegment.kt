/*
 * Pairs an AllDayPosture3030 with a start time and a duration in minutes.
 */
package app.bluetooth

data class PostureSegment(
    val startTime: Int,
    val durInMin: Int,
    val posture: AllDayPosture3030
) {
    override fun toString(): String {
        return "AllDayPosture3030WithStartTimeDur(startTime=$startTime, durInMin=$durInMin, posture=$posture)"
    }
}
