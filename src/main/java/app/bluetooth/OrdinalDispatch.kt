/*
 * Wraps a queryInfo call, using the owner's ordinal and two fixed ints, as a suspend function.
 */
package app.bluetooth

class OrdinalDispatch(
    private val owner: CameraHandle,
    private val first: Int,
    private val second: Int
): suspend (CameraCommands) -> Any? {

    override suspend operator fun invoke(input: CameraCommands): Any? =
        input.queryInfo(owner.ordinal, first, second)
}
