/*
 * Wraps one untyped value and implements many unrelated callback interfaces over it. Each method
 * casts value to the type it needs, so a holder only works for the methods that match what it was
 * built with; others throw ClassCastException. The constructors pick the value: a location list, a
 * default chosen by an integer code, a suspend block, or the result of D0.d_2.e for clip data.
 * Location holders feed v, and state-flow holders are read by getState and updated by setState.
 */
package app.location

import android.content.ClipData
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext

/**
 * Holds a single value that each of the implemented callbacks works on.
 */
class ValueHolder(@JvmField var value: Any? = null) : F1.r3_2, L.c_2, F3.a_2, W2.d_2, T.h_2, i2.d_2,
    Q0.l_2, Q0.h_2, f.b_2 {
    companion object {
        @JvmField
        var shared: ValueHolder? = null

        /**
         * A null location yields an empty unmodifiable list, which getFirstLocation turns back
         * into null.
         */
        @JvmStatic
        fun fromLocation(location: Location?): ValueHolder {
            val list = ArrayList<Location>()
            location?.let { list.add(it) }
            return ValueHolder(Collections.unmodifiableList(list))
        }
    }

    /**
     * Any code other than 13, 20, 28 or 29, for example 0, gives a fresh AtomicInteger(0), while
     * 20 gives an empty HashMap.
     */
    constructor(value: Int) : this(
        when (value) {
            13 -> W2.q_2(T.b0_2.b)
            20 -> HashMap<Any, Any>()
            28 -> ByteArrayOutputStream()
            29 -> HashSet<Any>()
            else -> AtomicInteger(0)
        }
    )

    /**
     * The block is kept as value and run by h, which casts it back to this function type.
     */
    constructor(block: suspend (W2.e_2) -> Unit) : this(block as Any?)

    constructor(data: ClipData, source: Int) : this(D0.d_2.e(data, source))

    /**
     * Requires value to hold a non-null request, checked through R0.s_2.a before any parcel is
     * written. The parcel is filled in a fixed order: interface token, request, callback binder,
     * then a null string. The receiving side reads them back in that order once service.a is
     * called with 63.
     */
    override fun C(client: Any?, taskSource: Any?) {
        val completionSource = taskSource as g1.d_2
        val locationClient = client as b1.h_2
        val request = value as d1.b_2?
        R0.s_2.a("locationSettingsRequest can't be null", request != null)
        val service = locationClient.q() as b1.w_2
        val callback = b1.d_2(completionSource)
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.e)
        b1.b_2.b(parcel, request)
        parcel.writeStrongBinder(callback)
        parcel.writeString(null)
        service.a(parcel, 63)
    }

    override fun a(): L.f_2 {
        return L.f_2(Z1.g_2((value as ContentInfo.Builder).build()))
    }

    override fun b(exception: Exception) {
        // Failures are ignored.
    }

    override suspend fun c(transform: suspend (Any?) -> Any?): Any? {
        return (value as T.h_2).c(X.c_2(transform, null))
    }

    override fun d(o: Any?) {
        val activityResult = o as f.a_2
        val fragmentManager = value as d0.N_2
        val launchedInfo = fragmentManager.E.pollLast() as d0.J_2?
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val store: T.m_2 = fragmentManager.c
        val who = launchedInfo.a
        val fragment = store.x(who)
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment $who")
            return
        }
        fragment.v(launchedInfo.b, activityResult.a, activityResult.b)
    }

    override fun e(extras: Bundle) {
        D0.d_2.k(value as ContentInfo.Builder, extras)
    }

    override fun f(linkUri: Uri) {
        D0.d_2.j(value as ContentInfo.Builder, linkUri)
    }

    override fun g(): W2.d_2 {
        return (value as T.h_2).g()
    }

    /**
     * k() runs in finally, so it happens whether the block finishes, throws or is cancelled.
     */
    override suspend fun h(collector: W2.e_2) {
        val safeCollector = X2.n_2(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (value as suspend (W2.e_2) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.k()
        }
    }

    override fun i(flags: Int) {
        D0.d_2.i(value as ContentInfo.Builder, flags)
    }

    /**
     * A stored value identical to X2.l_2.a is reported as null, the same mapping setState uses.
     */
    fun getState(): T.a0_2? {
        val stateFlow = value as W2.q_2
        val current = W2.q_2.i.get(stateFlow)
        return (if (current === X2.l_2.a) null else current) as T.a0_2?
    }

    fun getFirstLocation(): Location? {
        @Suppress("UNCHECKED_CAST")
        val locations: List<Location> = value as List<Location>
        if (locations.isEmpty()) {
            return null
        }

        return locations[0]
    }

    fun stopUpdates() {
        (value as d0.x_2).l.P()
    }

    override fun n(index: Int): Byte = (value as F1.i_2).a(index)

    /**
     * A match is either the registered object itself or a g3.r_2 whose a.get() returns the given
     * reference. This first pass returns right after removing, so the HashSet is never iterated
     * after a change, which would throw ConcurrentModificationException.
     */
    fun removeReference(reference: g3.l_2): g3.a_2? {
        @Suppress("UNCHECKED_CAST")
        val references = value as HashSet<g3.a_2>
        references.forEach { regRef ->
            val registryObj = regRef.h
            if (registryObj === reference || registryObj is g3.r_2 && registryObj.a.get() === reference) {
                references.remove(regRef)
                return regRef
            }
        }

        // The previously registered reference might have been GC'ed. Find the
        // entries whose reference is gone and remove them.
        val toRemove: MutableList<g3.a_2> = LinkedList()
        // Cleared entries are collected first and removed after the scan for the same reason; null
        // is returned even when some were pruned.
        references.forEach { regRef ->
            val registryObj = regRef.h
            if (registryObj is g3.r_2 && registryObj.a.get() == null) {
                toRemove.add(regRef)
            }
        }

        toRemove.forEach {
            references.remove(it)
        }
        return null
    }

    /**
     * Retries until stateFlow.b accepts the swap from the value read to the chosen one, so a
     * concurrent change forces a fresh read.
     */
    fun setState(newState: T.a0_2) {
        var stateFlow: W2.q_2
        var expected: Any?
        var update: Any?
        do {
            stateFlow = value as W2.q_2
            update = X2.l_2.a
            expected = W2.q_2.i.get(stateFlow)
            if (expected === update) {
                expected = null
            }
            val current = expected as T.a0_2?
            // Replace the current state unless it is final or at least as new as the given one.
            val next: T.a0_2? = when {
                current is T.T_2 || current == T.b0_2.b -> newState
                // For example, current a of 3 and newState a of 5 installs newState; current 5
                // against new 3 keeps current.
                current is T.c_2 -> if (newState.a > current.a) newState else current
                current is T.Q_2 -> current
                else -> throw NoWhenBranchMatchedException()
            }
            // Null is mapped back to X2.l_2.a so the compare uses the value actually stored.
            if (expected == null) {
                expected = X2.l_2.a
            }
            if (next != null) {
                update = next
            }
        } while (!stateFlow.b(expected, update))
    }

    override fun s(buffer: ByteBuffer, reply: a2.g_2?) {
        i2.w_2.c(buffer)
        value as a2.b_2
    }

    override fun size(): Int = (value as F1.i_2).size()

    /**
     * The flag is cleared and the callback read while holding state's lock. The callback is handed
     * to state.h only after the lock is released.
     */
    override fun t(result: ValueHolder) {
        val state = (value as b1.g_2).d
        val callback: Q0.g_2? = synchronized(state) {
            state.f = false
            (state.g as Q0.i_2).c as Q0.g_2?
        }
        if (callback != null) {
            (state.h as b1.a_2).b(callback, 2441)
        }
    }

    /**
     * value is cast to V3.k_2 before the null check, so a holder of another type throws even when
     * result has no location. Position is sent as a two-element array, latitude then longitude.
     */
    override fun v(result: ValueHolder) {
        val location = result.getFirstLocation()
        val controller = value as V3.k_2
        if (location == null) {
            return
        }
        val userLocation = HashMap<String, Any?>(6)
        userLocation["position"] = doubleArrayOf(location.latitude, location.longitude)
        userLocation["speed"] = location.speed
        userLocation["altitude"] = location.altitude
        userLocation["bearing"] = location.bearing
        userLocation["speed"] = location.speed
        userLocation["horizontalAccuracy"] = location.accuracy
        val sdkInt = Build.VERSION.SDK_INT
        // verticalAccuracyMeters exists only from API 26, so older devices send the map without
        // that key.
        if (sdkInt >= 26) {
            userLocation["verticalAccuracy"] = if (sdkInt >= 26) location.verticalAccuracyMeters else null
        }
        userLocation["timestamp"] = location.time
        val arguments = HashMap<String, Any?>(1)
        arguments["userLocation"] = userLocation
        controller.e.a("map#onUserLocationUpdated", arguments, null)
    }
}
