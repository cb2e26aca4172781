// kotlin.Result: n_2(raw) = Result box (box-impl), a(raw) = exceptionOrNull-impl on the raw value
package fo

object n_2 {
    // Result.success(raw) stores raw unchanged, so a raw Result.Failure stays a failure
    operator fun invoke(raw: Any?): Result<Any?> = Result.success(raw)

    @JvmStatic fun a(raw: Any?): Throwable? = Result.success(raw).exceptionOrNull()
}
