// Stand-in for a Solos glasses SDK class (not served on Maven Central), in the package the app names
// (app.bluetooth): the reply to the glasses' "_setData" request, the ten values CallbackDispatcher
// reads from its payload, in payload order.
package app.bluetooth

data class DataBlock(
    val par0: Short,
    val par1: Short,
    val col: Short,
    val len: Short,
    val u1: Int,
    val u2: Int,
    val u3: Int,
    val dN1: Short,
    val dN2: Short,
    val dN3: Short,
)
