package app.userdb

class AllyWriteAction(
    val dao: AllyDao,
    val ally: AllyEntity,
    val kind: Int,
) : uo.j_2 {
    override fun invoke(connection: Any?): Any? {
        // A connection of any other type fails this cast with ClassCastException before anything
        // is written.
        val c = connection as qa.a_2
        // kind 0 writes through the batch runner, any other kind through the insert runner
        when (kind) {
            0 -> dao.batchRunner.handle(c, ally)
            else -> dao.insertRunner.insert(c, ally)
        }
        return Unit
    }
}
