// kotlin.Result boxing (Result.box-impl) for Java continuation frames that return a Result
package runtime

object Result {
    @JvmStatic
    fun box(value: Any?): Any = kotlin.Result.success(value)
}
