@file:JvmName("AppHelpersKt")
package app.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Range
import android.view.Window
import android.view.inputmethod.ExtractedText
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import s4.b
import l7.a
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import ally.ui2.AllyUtils
import app.home.ChatMode
import app.home.HomeButtonEntity
import app.tasks.DispatchRunnable
import app.ui.EditorState
import com.cysarex.assistant.db.home_db.HomeButtonModel
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import on.TranscriptionVideoTrack
import java.io.File
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.Executor
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.q
import t2.Z
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.r
import t2.z
import b3.j
import s4.f
import s4.g
import go.a
import go.b
import x4.a
import x4.b

/*
 * The library helpers of the merged class AppHelpersKt (AppHelpersKt.kt builds the app's helpers and
 * the library helpers that compile). Left out: they inline internal members of kotlin-reflect
 * (copyValueParameters, createFunctionClassDescriptor, chainMemberScopes, the member filters,
 * findSuperClassDeclaration), Room (readForeignKeyInfos, readIndexInfo), CameraX (simulateAddUseCases2
 * with its provider field, flattenInto) and the static fields of an unidentified package lf that
 * nothing reads; those libraries run their own copies and no public call reaches what they inline.
 */

@JvmField
var cameraCache: lf.j_2? = null

@JvmField
var cameraInfoCache: lf.j_2? = null

@JvmField
var dataMap: lf.k? = null

@JvmField
var cameraUseCaseAdapterProvider: tl.e_2? = null

/**
 * Depth-first, so leaves are appended in the order they appear in the tree.
 */
fun flattenInto(config: j0.m_2, out: ArrayList<Any?>) {
    when (config) {
        is j0.n_2 -> {
            for (child in config.a as ArrayList<j0.m_2>) {
                flattenInto(child, out)
            }
        }

        is w.w0_2 -> {
            out.add(config.a)
        }

        else -> {
            out.add(w.z_2(config))
        }
    }
}

fun copyValueParameters(
    newValueParameterTypes: ArrayList<zq.v_2>,
    oldValueParameters: List<*>,
    newOwner: jp.t_2
): ArrayList<mp.q0> {
    val pairs = go.p_2.k1(newValueParameterTypes, oldValueParameters)
    val result = ArrayList<mp.q0>(go.q_2.b0(pairs, 10))
    for (pair in pairs as ArrayList<fo.k>) {
        val newType = pair.a as zq.v_2
        val oldParameter = pair.b as mp.q0
        val varargElementType =
            if (oldParameter.w0 != null) pq.d_2.j(newOwner).h().f(newType) else null
        result.add(
            mp.q0(
                newOwner,
                null,
                oldParameter.f,
                oldParameter.annotations,
                oldParameter.name,
                newType,
                oldParameter.a1(),
                oldParameter.Y,
                oldParameter.Z,
                varargElementType,
                oldParameter.b()
            )
        )
    }
    return result
}

fun createFunctionClassDescriptor(
    functionClass: hp.c_2,
    isExtension: Boolean
): hp.g_2 {
    val typeParameters = functionClass.x0
    val classDescriptor = hp.g_2(functionClass, null, 1, isExtension)
    val receiverParameter = functionClass.u0()
    // Leading type parameters with variance code 2 become the value parameters.
    val leadingParameters = ArrayList<Any?>()
    for (value in typeParameters) {
        if ((value as jp.o0_2).F() != 2) break
        leadingParameters.add(value)
    }
    val indexedParameters = go.p_2.j1(leadingParameters)
    val valueParameters = ArrayList<mp.q0>(go.q_2.b0(indexedParameters, 10))
    for (item in indexedParameters) {
        val indexed = item as go.x_2
        val index = indexed.a
        val parameter = indexed.b as jp.o0_2
        val typeName = parameter.name.b()
        val parameterName = if (typeName == "T") {
            "instance"
        } else if (typeName == "E") {
            "receiver"
        } else {
            // Locale.ROOT keeps the lowercased name the same under every device locale.
            typeName.lowercase(Locale.ROOT)
        }
        valueParameters.add(
            mp.q0(
                classDescriptor,
                null,
                index,
                kp.g_2.a,
                iq.f_2.e(parameterName),
                parameter.m(),
                false,
                false,
                false,
                null,
                jp.l0_2.m0
            )
        )
    }
    val returnType = (go.p_2.D0(typeParameters) as jp.o0_2).m()
    val emptyList = go.u_2.a
    classDescriptor.m1(
        null,
        receiverParameter,
        emptyList,
        emptyList,
        valueParameters,
        returnType,
        4,
        jp.o.e
    )
    classDescriptor.J0 = true
    return classDescriptor
}

fun chainMemberScopes(debugName: String, scopes: List<sq.n_2>): sq.n_2 {
    val destination = ir.f_2<sq.n_2>()
    for (scope in scopes) {
        if (scope != sq.m_2.b) {
            if (scope is sq.a_2) {
                go.p_2.h0(destination, scope.c)
            } else {
                destination.add(scope)
            }
        }
    }
    // Nested chained scopes are flattened and sq.m_2.b entries dropped. No scopes left returns
    // sq.m_2.b, and one returns that scope without a wrapper.
    return when (destination.a) {
        0 -> sq.m_2.b
        1 -> destination[0]
        else -> sq.a_2(debugName, destination.toTypedArray())
    }
}

fun ap.d_2<*>.filterNonSyntheticMembers(): ArrayList<dp.r_2> {
    val members = ((this as dp.a0_2).c.invoke() as dp.x_2).a() as Iterable<*>
    val result = ArrayList<dp.r_2>()
    for (member in members) {
        val callable = member as dp.r_2
        if (callable.t().Z() == null && callable is ap.u_2) {
            result.add(callable)
        }
    }
    return result
}

fun ap.d_2<*>.filterAllNonStaticMembers(): ArrayList<dp.r_2> {
    val allNonStaticMembers = ((this as dp.a0_2).c.invoke() as dp.x_2).n
    val members = allNonStaticMembers.invoke() as Collection<*>
    val result = ArrayList<dp.r_2>()
    for (member in members) {
        val callable = member as dp.r_2
        if (callable.t().Z() == null && callable is ap.u_2) {
            result.add(callable)
        }
    }
    return result
}

fun jp.e_2.findSuperClassDeclaration(): wp.d0_2? {
    var superClass: jp.e_2? = null
    for (element in m().n0().b()) {
        val supertype = element as zq.v_2
        if (gp.h_2.x(supertype)) {
            continue
        }
        val declarationDescriptor = supertype.n0().a()
        // Stops at the first supertype that passes either check; later supertypes are not looked
        // at.
        if (lq.d_2.n(declarationDescriptor, 1) || lq.d_2.n(declarationDescriptor, 3)) {
            superClass = declarationDescriptor as jp.e_2
            break
        }
    }
    if (superClass == null) {
        return null
    }
    // Walks up the superclass chain until J() yields a wp.d0_2, or returns null when no matching
    // supertype is left.
    return superClass.J() as? wp.d0_2 ?: superClass.findSuperClassDeclaration()
}

fun readForeignKeyInfos(statement: qa.c_2): List<*> {
    val id = io.sentry.config.a_2.s(statement, "id")
    val seq = io.sentry.config.a_2.s(statement, "seq")
    val from = io.sentry.config.a_2.s(statement, "from")
    val to = io.sentry.config.a_2.s(statement, "to")
    val builder = gi.a0_2.r()
    // Column indexes are looked up once before the loop and then reused for every row.
    while (statement.A0()) {
        builder.add(
            ma.f_2(
                statement.g0(from),
                statement.getLong(id).toInt(),
                statement.getLong(seq).toInt(),
                statement.g0(to)
            )
        )
    }
    return go.p_2.W0(gi.a0_2.j(builder))
}

fun readIndexInfo(connection: qa.a_2, name: String, unique: Boolean): ma.i_2? {
    connection.F0("PRAGMA index_xinfo(`$name`)").use { statement ->
        val seqIndex = io.sentry.config.a_2.s(statement, "seqno")
        val cidIndex = io.sentry.config.a_2.s(statement, "cid")
        val nameIndex = io.sentry.config.a_2.s(statement, "name")
        val descIndex = io.sentry.config.a_2.s(statement, "desc")
        // If any expected column is missing, null is returned rather than partial index info.
        if (seqIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
            return null
        }
        val columnNames = LinkedHashMap<Int, String>()
        val columnOrders = LinkedHashMap<Int, String>()
        while (statement.A0()) {
            // Negative cid marks auxiliary columns that are not part of the index key.
            if (statement.getLong(cidIndex).toInt() < 0) continue
            val seqno = statement.getLong(seqIndex).toInt()
            val columnName = statement.g0(nameIndex)
            // A desc value above zero marks a descending key column.
            val order = if (statement.getLong(descIndex) > 0L) "DESC" else "ASC"
            columnNames[seqno] = columnName
            columnOrders[seqno] = order
        }
        // Sorting by seqno puts the columns in key order whatever the row order. Both maps share
        // the same keys, so names and orders stay aligned.
        val sortedNames = go.p_2.X0(compareBy<Map.Entry<Int, String>> { it.key }, columnNames.entries)
        val names = ArrayList<String>(go.q_2.b0(sortedNames, 10))
        for (entry in sortedNames as Iterable<Map.Entry<Int, String>>) {
            names.add(entry.value)
        }
        val columns = go.p_2.d1(names)
        val sortedOrders = go.p_2.X0(compareBy<Map.Entry<Int, String>> { it.key }, columnOrders.entries)
        val orders = ArrayList<String>(go.q_2.b0(sortedOrders, 10))
        for (entry in sortedOrders as Iterable<Map.Entry<Int, String>>) {
            orders.add(entry.value)
        }
        val orderList = go.p_2.d1(orders)
        return ma.i_2(name, unique, columns, orderList)
    }
}

@Throws(CameraException::class)
fun simulateAddUseCases2(
    cameraInfo: j0.a0_2,
    source: d0.k0_2,
    featureGroup: f0.c_2,
) {
    // Throws IllegalStateException unless cameraUseCaseAdapterProvider was set before this call.
    val provider = cameraUseCaseAdapterProvider
        ?: error("mCameraUseCaseAdapterProvider must be initialized first!")

    val cameraId = cameraInfo.d()
    val camera = (provider.b as j0.i0_2).b(cameraId)
    val cameraConfig = j0.c_2(camera.p(), j0.w_2.a)
    val settings = d0.w_2.d
    val adapter = n0.f_2(
        camera,
        null,
        cameraConfig,
        null,
        settings,
        settings,
        provider.c as b0.a_2,
        provider.e as io.sentry.android.core.internal.debugmeta.a_2,
        provider.d as j0.p2_2
    )

    synchronized(adapter.x0) {}
    val effects = source.b as List<*>
    synchronized(adapter.x0) {
        adapter.Y = effects
    }

    synchronized(adapter.x0) {}
    val frameRate = source.e as Range<*>
    synchronized(adapter.x0) {
        adapter.Z = frameRate
    }

    val appUseCasesToAdd = source.d as List<*>
    md.b_2.k("CameraUseCaseAdapter", "simulateAddUseCases: appUseCasesToAdd = $appUseCasesToAdd, featureGroup = $featureGroup")
    // Copying into a LinkedHashSet keeps the existing order and drops use cases that are already
    // added.
    synchronized(adapter.x0) {
        adapter.a.f(adapter.w0)
        adapter.b?.f(adapter.w0)
        val useCases = LinkedHashSet<Any?>(adapter.e)
        useCases.addAll(appUseCasesToAdd)
        val runningCameras = n0.f_2.i(useCases, featureGroup)
        try {
            adapter.r(useCases, adapter.b != null)
        } catch (e: IllegalArgumentException) {
            throw CameraException(e)
        } finally {
            // Runs whether or not adapter.r throws, and always receives what n0.f_2.i returned.
            n0.f_2.B(runningCameras)
        }
    }
}
