package app.bluetooth

/**
 * Posture entry with its start time and duration in minutes.
 */
data class AllDayPosture(
    val startTime: Int,
    val durInMin: Int,
    val posture: AllDayPosture0060
)

{
    /**
     * The printed label differs from the class name, so logs show
     * AllDayPosture0060WithStartTimeDur.
     */
    override fun toString(): String {
        return "AllDayPosture0060WithStartTimeDur(" +
                "startTime=$startTime, " +
                "durInMin=$durInMin, " +
                "posture=$posture" +
                ")"
    }
}
