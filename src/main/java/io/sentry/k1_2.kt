/*
 * Bundles many unrelated jobs in one class, chosen per instance by the constructor that builds it:
 * the kind in e is fixed there, and the two untyped slots f and g get the objects that job needs.
 * Most methods cast f and g straight to the types they expect, so a method only works on an
 * instance built by the matching constructor, and any other instance fails the cast with
 * ClassCastException. The jobs include chained JSON output through a JsonWriter, location requests
 * through LocationManager, fragment callbacks passed up to a parent manager, key events sent as
 * maps over a channel, flow collection, property file loading, action mode callbacks and a scan of
 * child views by bounds.
 */
package io.sentry

import F1.H2_2
import F1.S2_2
import F1.f2_2
import F1.g3_2
import F1.j3_2
import io.sentry.vendor.gson.stream.JsonWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.widget.EditText

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.Writer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Properties
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext

/**
 * The JSON methods return this as z0_2, so writes can be chained, and they share the JsonWriter in
 * f with its depth stack and pending name.
 */
class k1_2 : F1.d2_2, F3.b_2, Flow<Any?>, Y1.E_2, i2.d_2, z0_2 {

    /**
     * Set once by each constructor; collect uses it to choose between its two ways of collecting.
     */
    @JvmField
    val e: Int

    /**
     * Holds the main object for the chosen job; it is reassigned only by the constructors.
     */
    @JvmField
    var f: Any? = null

    /**
     * Holds the secondary object; b moves it to the next map entry and f replaces it with the
     * chosen provider name.
     */
    @JvmField
    var g: Any? = null

    companion object {
        /**
         * Volatile so that a thread reading it outside the lock in L sees a fully built instance.
         */
        @JvmField
        @Volatile
        var h: k1_2? = null

        /**
         * Double-checked creation: the second null test inside the lock keeps two racing threads
         * from both building an instance. Kind 0 takes the constructor's default branch, so the
         * shared instance holds two empty CopyOnWriteArraySets.
         */
        @JvmStatic
        fun L(): k1_2 {
            if (h == null) {
                synchronized(k1_2::class.java) {
                    if (h == null) {
                        h = k1_2(0)
                    }
                }
            }
            return h!!
        }

        /**
         * Flattens the pairs into one array twice their length, with each pair's f at index 2i and
         * its g at 2i+1, converting any value that is not already S3.g_2 through S3.g_2.d. With
         * two pairs the result has four slots, and the second pair's g lands at index 3; no pairs
         * gives an empty array.
         */
        @JvmStatic
        fun R(vararg pairs: k1_2): Array<S3.g_2> {
            val values: Array<S3.g_2?> = arrayOfNulls(pairs.size * 2)
            var index = 0
            while (index < pairs.size) {
                val pair: k1_2 = pairs[index]
                var first: Any? = pair.f
                if (first !is S3.g_2) {
                    first = S3.g_2.d(first)
                }
                var second: Any? = pair.g
                if (second !is S3.g_2) {
                    second = S3.g_2.d(second)
                }
                val slot = index * 2
                values[slot] = first as S3.g_2
                values[slot + 1] = second as S3.g_2
                index++
            }
            // Every slot has been filled by the loop, so the cast to a non-null element type
            // holds.
            @Suppress("UNCHECKED_CAST")
            return values as Array<S3.g_2>
        }
    }

    /**
     * General constructor that stores the kind and both slots as given.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        e = kind
        f = first
        g = second
    }

    /**
     * Tells the parent fragment's own manager first, with recursive set to true, so the event
     * climbs through every ancestor before the listener list in g is walked.
     */
    fun A(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.A(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as A.
     */
    fun B(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.B(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Closes the current object with '}', using the same stack value 3 that E pushes when it opens
     * one.
     */
    override fun C(): z0_2 {
        (f as JsonWriter).c(3, 5, '}')
        return this
    }

    /**
     * Same parent-first order as A, also passing the bundle upward unchanged.
     */
    fun D(fragment: d0.v_2, bundle: Bundle?, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.D(fragment, bundle, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Opens a JSON object: o and a run before anything is written, and then the value 3 is pushed
     * onto the depth stack f at index g.
     */
    override fun E(): z0_2 {
        val writer = f as JsonWriter
        writer.o()
        writer.a()
        val depth = writer.g
        val stack = writer.f
        // The stack is full when the depth equals its length; it is then doubled, so a stack of 32
        // entries holding 32 levels grows to 64 before the push.
        if (depth == stack.size) {
            writer.f = Arrays.copyOf(stack, depth * 2)
        }
        writer.f[writer.g++] = 3
        // '{'
        writer.e.write(123)
        return this
    }

    /**
     * Stores the lenient flag that l and m check before they reject NaN and infinite numbers.
     */
    override fun F(lenient: Boolean) {
        (f as JsonWriter).j = lenient
    }

    /**
     * Same parent-first order as A.
     */
    fun G(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.G(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as A.
     */
    fun H(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.H(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as A, also passing the view.
     */
    fun I(fragment: d0.v_2, view: View, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.I(fragment, view, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as A.
     */
    fun J(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.J(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Walks the children from fromIndex toward toIndex, excluding toIndex, stepping by 1 or -1. It
     * returns the first child whose bounds pass the preferred flags, or else the last child that
     * passed the acceptable flags, or null. A flag value of 0 skips that test.
     */
    fun K(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val callback = f as l0.K_2
        val parentStart = callback.o()
        val parentEnd = callback.n()
        // Direction comes from the order of the indices: from 4 to -1 visits 4, 3, 2, 1, 0.
        val step = if (toIndex > fromIndex) 1 else -1
        var acceptableView: View? = null
        var index = fromIndex
        while (index != toIndex) {
            val child = callback.k(index)
            val childStart = callback.z(child)
            val childEnd = callback.s(child)
            // The single J_2 built by the kind 20 constructor is reused and reloaded on each pass,
            // so its bounds reflect only the child being tested.
            val boundFlags = g as l0.J_2
            boundFlags.b = parentStart
            boundFlags.c = parentEnd
            boundFlags.d = childStart
            boundFlags.e = childEnd
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags
                if (boundFlags.a()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags
                if (boundFlags.a()) {
                    // A later acceptable child replaces an earlier one, but the scan goes on in
                    // case a preferred match appears.
                    acceptableView = child
                }
            }
            index += step
        }
        return acceptableView
    }

    /**
     * Reads the path in f as a properties file. It returns null without logging when the path is
     * not a readable regular file, and returns null after logging through the logger in g when
     * reading fails.
     */
    fun M(): Properties? {
        val path = f as String
        try {
            val file = File(path)
            if (!file.isFile || !file.canRead()) {
                return null
            }
            val properties = Properties()
            // use closes the stream even when load throws.
            BufferedInputStream(FileInputStream(file)).use { stream ->
                properties.load(stream)
            }
            return properties
        } catch (exception: IOException) {
            (g as ILogger).l(
                SentryLevel.ERROR,
                exception,
                "Failed to load Sentry configuration from file: %s",
                path
            )
            return null
        }
    }

    /**
     * Makes the same call that c, l and y make for a null value.
     */
    fun N(): z0_2 {
        (f as JsonWriter).i()
        return this
    }

    /**
     * Passes the destroy to the wrapped platform callback first and then tidies the delegate in g:
     * it removes the pending B callback when A is set and fades out z_3 when that is present.
     */
    fun O(mode: l.a_2) {
        val callbackWrapper = f as T.m_2
        val wrappedMode = callbackWrapper.y(mode)
        (callbackWrapper.e as ActionMode.Callback).onDestroyActionMode(wrappedMode)
        val delegate = g as i.B_2
        if (delegate.A != null) {
            delegate.p.getDecorView().removeCallbacks(delegate.B)
        }
        if (delegate.z_3 != null) {
            // An animation still stored in C is stopped through b before a new one is started, so
            // two fades never run on z_3 at once.
            val runningAnimation = delegate.C
            if (runningAnimation != null) {
                runningAnimation.b()
            }
            val fadeOut = L.O_2.a(delegate.z_3)
            fadeOut.a(0.0f)
            // The new animation is kept in C so that the next call can stop it.
            delegate.C = fadeOut
            fadeOut.d(J3.a_2(this, 3))
        }
        // Clears y on the delegate before the final L.B_2.c and H calls.
        delegate.y = null
        val subDecor = delegate.E
        val viewProperties: WeakHashMap<*, *> = L.O_2.a
        L.B_2.c(subDecor)
        delegate.H()
    }

    /**
     * Prepares the action mode through the wrapped platform callback, handing it a wrapped menu.
     */
    fun P(mode: l.a_2, menu: m.m_2): Boolean {
        val subDecor = (g as i.B_2).E
        val viewProperties: WeakHashMap<*, *> = L.O_2.a
        L.B_2.c(subDecor)
        val callbackWrapper = f as T.m_2
        val wrappedMode = callbackWrapper.y(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = callbackWrapper.h as r.k_2<Any?, Any?>
        // Wrappers are cached in h keyed by the original menu, so repeated prepares of the same
        // menu reuse one wrapper instead of building a new one each time.
        var wrappedMenu = menus.getOrDefault(menu, null) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = m.B_2(callbackWrapper.f as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (callbackWrapper.e as ActionMode.Callback).onPrepareActionMode(
            wrappedMode,
            wrappedMenu
        )
    }

    /**
     * push adds at the head of the deque and peek reads the head, so this returns the most
     * recently pushed entry, or null when the deque is empty.
     */
    fun Q(): V1_2? {
        return (f as LinkedBlockingDeque<*>).peek() as V1_2?
    }

    /**
     * Hands the whole value to the helper in g, passing this so the helper can write through the
     * other JSON methods.
     */
    override fun a(logger: ILogger?, value: Any?): z0_2 {
        (g as h2.b_2).F(this, logger, value)
        return this
    }

    /**
     * Writes pending map entries while their field number, key.h.j, is below fieldNumber, moving g
     * to the next entry after each write. When g is 1, 3, 7 in turn, b(5) writes 1 and 3 and
     * leaves g at 7 for a later call.
     */
    @Throws(F1.l_2::class)
    override fun b(fieldNumber: Int, output: F1.k_2) {
        while (true) {
            val entry = g as Map.Entry<*, *>?
            if (entry == null || (entry.key as F1.E1_2).h.j >= fieldNumber) {
                return
            }
            F1.Z1_2.q(entry.key as F1.E1_2, entry.value, output)
            val iterator = f as Iterator<*>
            if (iterator.hasNext()) {
                g = iterator.next() as Map.Entry<*, *>
                continue
            }
            // Reaching the end sets g to null, and the next loop pass then returns.
            g = null
        }
    }

    /**
     * Nullable form of t: null is written as a JSON null instead of a literal.
     */
    override fun c(value: Boolean?): z0_2 {
        val writer = f as JsonWriter
        if (value == null) {
            writer.i()
            return this
        }
        writer.o()
        writer.a()
        val literal = if (value) "true" else "false"
        writer.e.write(literal)
        return this
    }

    /**
     * Only ACTION_DOWN (0) and ACTION_UP (1) are forwarded; any other action answers the callback
     * with false right away and sends nothing.
     */
    override fun d(event: KeyEvent, callback: S2_2) {
        val action: Int = event.action
        if (action != 0 && action != 1) {
            callback.d(false)
            return
        }
        // The character comes from the helper in g, which is given the code point with meta state
        // applied.
        val character: Char = (g as Y1.D_2).a(event.unicodeChar)
        val isKeyUp = action != 0
        val replyHandler = P.d_2(callback, 1)
        val channel = f as h2.c_2
        val message: HashMap<String, Any> = HashMap()
        message["type"] = if (isKeyUp) "keyup" else "keydown"
        message["keymap"] = "android"
        message["flags"] = event.flags
        // getUnicodeChar(0) gives the code point with no meta keys applied, while codePoint keeps
        // the event's own meta state.
        message["plainCodePoint"] = event.getUnicodeChar(0)
        message["codePoint"] = event.unicodeChar
        message["keyCode"] = event.keyCode
        message["scanCode"] = event.scanCode
        message["metaState"] = event.metaState
        message["character"] = character.toString()
        message["source"] = event.source
        message["deviceId"] = event.deviceId
        message["repeatCount"] = event.repeatCount
        val reply = P.d_2(replyHandler, 2)
        // The map is sent over the channel's messenger, and the reply is wrapped twice around the
        // caller's callback.
        channel.a.R(message, reply)
    }

    /**
     * A long is written as its decimal text; unlike l and m there is no finite check, since a long
     * cannot be NaN or infinite.
     */
    override fun e(value: Long): z0_2 {
        val writer = f as JsonWriter
        writer.o()
        writer.a()
        writer.e.write(value.toString())
        return this
    }

    /**
     * Maps the request priority in b to Criteria and asks for the best enabled provider, falling
     * back to "passive" when priority is 3 or no provider matches. Priority 0 gives fine accuracy
     * and high power, 1 fine and medium, and 2 coarse and low.
     */
    override fun f(request: F3.d_2, listener: Any?, looper: Looper?) {
        val locationListener = listener as LocationListener
        val priority: Int = request.b
        val bestProvider: String?
        if (priority != 3) {
            val criteria = Criteria()
            criteria.setAccuracy(if (priority != 0 && priority != 1) 2 else 1)
            criteria.setCostAllowed(true)
            criteria.setPowerRequirement(if (priority != 0) (if (priority != 1) 1 else 2) else 3)
            bestProvider = (f as LocationManager).getBestProvider(criteria, true)
        } else {
            bestProvider = null
        }
        val provider = bestProvider ?: "passive"
        // The chosen provider is kept in g so the check below can see whether GPS was picked.
        g = provider
        (f as LocationManager).requestLocationUpdates(
            provider,
            request.a,
            request.c,
            locationListener,
            looper
        )
        val currentPriority: Int = request.b
        // For priority 0 or 1 on GPS, network updates are added to the same listener. An
        // IllegalArgumentException from that request, for example when the provider is missing, is
        // printed and does not stop the GPS updates already requested.
        if ((currentPriority == 0 || currentPriority == 1) && (g as String) == "gps") {
            try {
                (f as LocationManager).requestLocationUpdates(
                    "network",
                    request.a,
                    request.c,
                    locationListener,
                    looper
                )
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Adds a new u_2 entry to the set in g, which the default constructor branch builds.
     */
    fun g(name: String?, version: String?) {
        (g as CopyOnWriteArraySet<Any?>).add(io.sentry.protocol.u_2(name, version))
    }

    /**
     * Kind 8 first runs the suspend block in f against a wrapper of the collector, then collects
     * the flow in g into the original collector, so the block's emissions come before the flow's.
     * Any other kind collects the flow in f through an m2.n_2 wrapper built from g.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (e) {
            8 -> {
                val safeCollector = X2.n_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val action = f as suspend FlowCollector<Any?>.() -> Unit
                    safeCollector.action()
                } finally {
                    // Runs in finally so that k is called on the wrapper even when the block
                    // throws or is cancelled.
                    safeCollector.k()
                }
                @Suppress("UNCHECKED_CAST")
                (g as Flow<Any?>).collect(collector)
            }
            else -> {
                val wrapped = m2.n_2(collector, g as X.e_2, 2)
                @Suppress("UNCHECKED_CAST")
                (f as Flow<Any?>).collect(wrapped)
            }
        }
    }

    fun i(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.i(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Checks the last known location of every provider and keeps the one that a.a_2.k prefers over
     * the current best. It reports that location through v, or an exception through b when no
     * provider has one.
     */
    override fun j(callback: F3.a_2) {
        val locationManager = f as LocationManager
        var bestLocation: Location? = null
        for (provider in locationManager.allProviders) {
            val lastKnownLocation: Location? = try {
                locationManager.getLastKnownLocation(provider)
            } catch (exception: IllegalArgumentException) {
                Log.e("AndroidLocationEngine", exception.toString())
                null
            }
            if (lastKnownLocation == null || !a.a_2.k(lastKnownLocation, bestLocation)) {
                continue
            }
            bestLocation = lastKnownLocation
        }
        if (bestLocation != null) {
            callback.v(H1.e_2.j(bestLocation))
        } else {
            callback.b(Exception("Last location unavailable"))
        }
    }

    /**
     * Same parent-first order as A.
     */
    fun k(fragment: d0.v_2, recursive: Boolean) {
        val manager = f as d0.N_2
        val hostContext: i.i_2 = manager.v.j
        val parent: d0.v_2? = manager.x
        if (parent != null) {
            parent.p().n.k(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Nullable number: null is written as a JSON null. Outside lenient mode the text forms "NaN",
     * "Infinity" and "-Infinity" are rejected before a is called, so nothing is written for them;
     * Float.NaN, for example, gives "NaN" and throws.
     */
    override fun l(value: Number?): z0_2 {
        val writer = f as JsonWriter
        if (value == null) {
            writer.i()
            return this
        }
        writer.o()
        val text = value.toString()
        if (!writer.j && (text == "-Infinity" || text == "Infinity" || text == "NaN")) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.a()
        writer.e.append(text)
        return this
    }

    /**
     * Same finite check as l, done on the double itself; in lenient mode NaN is written as the
     * text NaN.
     */
    override fun m(value: Double): z0_2 {
        val writer = f as JsonWriter
        writer.o()
        if (!writer.j && (value.isNaN() || value.isInfinite())) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.a()
        writer.e.append(value.toString())
        return this
    }

    /**
     * Same parent-first order as A.
     */
    fun n(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.n(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * A null listener is ignored. removeUpdates drops every request made for the listener,
     * including the extra network request that f can add.
     */
    override fun o(listener: Any?) {
        val locationListener: LocationListener? = listener as LocationListener?
        if (locationListener != null) {
            (f as LocationManager).removeUpdates(locationListener)
        }
    }

    /**
     * Wraps the callback in an F3.e_2, which callers then pass to f and o as the listener.
     */
    override fun p(callback: F3.a_2): Any {
        return F3.e_2(callback)
    }

    /**
     * Same parent-first order as A.
     */
    fun q(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.q(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Records the name in k for the next value to use. It fails when the name is null, when a name
     * is already waiting for its value, or when the depth g is 0, which the writer treats as
     * closed.
     */
    override fun r(name: String?): z0_2 {
        val writer = f as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        if (writer.k != null) {
            throw IllegalStateException()
        }
        if (writer.g == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        writer.k = name
        return this
    }

    /**
     * Decodes the message with the channel's codec and passes it to the handler in f with a reply
     * wrapper. A RuntimeException from the handler is logged under the channel's name and sent
     * back as an error envelope holding the exception message and its stack trace.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun s(message: ByteBuffer, reply: a2.g_2) {
        val channel = g as i2.p_2
        val methodCall: i2.m_2 = channel.c.c(message)
        try {
            (f as i2.n_2).onMethodCall(methodCall, h2.r_2(1, this, reply))
        } catch (exception: RuntimeException) {
            Log.e("MethodChannel#" + channel.b, "Failed to handle method call", exception)
            val errorMessage = exception.message
            val stackTrace = Log.getStackTraceString(exception)
            reply.a(channel.c.e(errorMessage, stackTrace))
        }
    }

    /**
     * Writes a bare true or false literal after the same o and a steps as every other value.
     */
    override fun t(value: Boolean): z0_2 {
        val writer = f as JsonWriter
        writer.o()
        writer.a()
        val literal = if (value) "true" else "false"
        writer.e.write(literal)
        return this
    }

    /**
     * Appends a newline after the same o and a steps that come before a value.
     */
    override fun u(): z0_2 {
        val writer = f as JsonWriter
        writer.o()
        writer.a()
        writer.e.append("\n")
        return this
    }

    /**
     * Same parent-first order as A.
     */
    fun v(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.v(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Same parent-first order as A.
     */
    fun x(fragment: d0.v_2, recursive: Boolean) {
        val parent: d0.v_2? = (f as d0.N_2).x
        if (parent != null) {
            parent.p().n.x(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Strings are written through m; a null value becomes a JSON null instead.
     */
    override fun y(value: String?): z0_2 {
        val writer = f as JsonWriter
        if (value == null) {
            writer.i()
            return this
        }
        writer.o()
        writer.a()
        writer.m(value)
        return this
    }

    /**
     * Same parent-first order as A.
     */
    fun z(fragment: d0.v_2, recursive: Boolean) {
        val manager = f as d0.N_2
        val hostContext: i.i_2 = manager.v.j
        val parent: d0.v_2? = manager.x
        if (parent != null) {
            parent.p().n.z(fragment, true)
        }
        val iterator = (g as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            if (recursive) {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
    }

    /**
     * Sets only the kind; f and g stay null, so methods that cast them need a later assignment.
     */
    constructor(kind: Int, flag: Boolean) {
        e = kind
    }

    /**
     * Kind 5, with the geometry in g and the source in f.
     */
    constructor(structureGeometry: Q0.k_2?, source: Q0.i_2?, ignored: Int) {
        e = 5
        g = structureGeometry
        f = source
    }

    /**
     * Takes the second slot before the first, the opposite order to the three-value constructor.
     */
    constructor(second: Any?, first: Any?, kind: Int, flag: Boolean) {
        e = kind
        g = second
        f = first
    }

    /**
     * Kind 16, the JSON writer: f wraps the given Writer and g holds the helper that a uses, built
     * with maxDepth.
     */
    constructor(writer: Writer, maxDepth: Int) {
        e = 16
        f = JsonWriter(writer)
        g = h2.b_2(maxDepth)
    }

    /**
     * Kind 11, for the fragment callbacks: f is the manager, and g starts as an empty listener
     * list.
     */
    constructor(fragmentManager: d0.N_2) {
        e = 11
        f = fragmentManager
        g = CopyOnWriteArrayList<Any?>()
    }

    /**
     * Kind 9, for d: f is the channel and g converts code points to characters.
     */
    constructor(channel: h2.c_2) {
        e = 9
        g = Y1.D_2()
        f = channel
    }

    /**
     * Kind 2, for location: g starts as "passive" until f chooses a provider.
     */
    constructor(context: Context) {
        e = 2
        g = "passive"
        f = context.getSystemService("location") as LocationManager?
    }

    /**
     * Kind 17; both arguments must be non-null, and the message names which one is missing.
     */
    constructor(header: a1_2?, items: Collection<*>?) {
        e = 17
        io.sentry.config.a_2.t(header, "SentryEnvelopeHeader is required.")
        f = header
        io.sentry.config.a_2.t(items, "SentryEnvelope items are required.")
        g = items
    }

    /**
     * Kind 3 gets a 16384-byte buffer, kinds 6 and 22 get their own slot types, and every other
     * kind, including the 0 used by L, gets two empty CopyOnWriteArraySets.
     */
    constructor(kind: Int) {
        e = kind
        when (kind) {
            3 -> {
                g = N3.c_2(this)
                f = ByteBuffer.allocate(16384)
            }
            6 -> {
                val defaults = O0.d_2.c
                f = SparseIntArray()
                g = defaults
            }
            22 -> {
                f = ReentrantLock()
                g = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                f = CopyOnWriteArraySet<Any?>()
                g = CopyOnWriteArraySet<Any?>()
            }
        }
    }

    /**
     * Kind 17 with one item: the header is built from the id and details, and the list holds only
     * the given item.
     */
    constructor(id: io.sentry.protocol.t_2?, details: io.sentry.protocol.r_2?, item: f1_2?) {
        e = 17
        f = a1_2(id, details, null)
        val items = ArrayList<Any?>(1)
        items.add(item)
        g = items
    }

    /**
     * Kind 18; LinkedBlockingDeque holds no nulls, so push throws NullPointerException when the
     * root is null.
     */
    constructor(logger: ILogger?, root: V1_2?) {
        e = 18
        val deque = LinkedBlockingDeque<Any?>()
        f = deque
        io.sentry.config.a_2.t(logger, "logger is required")
        g = logger
        deque.push(root)
    }

    /**
     * Kind 12; the handler is built around this and registered on the channel, which is kept in f.
     */
    constructor(messenger: a2.b_2) {
        e = 12
        val handler = h2.b_2(this, 1)
        val channel = i2.p_2(messenger, "flutter/localization", i2.k_2.a)
        f = channel
        channel.b(handler)
    }

    /**
     * Kind 13; only the package manager is kept, and the channel stays reachable only through its
     * registered handler.
     */
    constructor(messenger: a2.b_2, packageManager: PackageManager) {
        e = 13
        val handler = h2.b_2(this, 4)
        f = packageManager
        i2.p_2(messenger, "flutter/processtext", i2.v_2.a).b(handler)
    }

    /**
     * Kind 20: the single J_2 starts with no flags and is reused by every call to K.
     */
    constructor(callback: l0.K_2) {
        e = 20
        f = callback
        val boundFlags = l0.J_2()
        boundFlags.a = 0
        g = boundFlags
    }

    /**
     * Kind 10: a watcher is attached to the field and kept in g, and a shared editable factory is
     * set on the field.
     */
    constructor(editText: EditText) {
        e = 10
        f = editText
        val watcher = b0.i_2(editText)
        g = watcher
        editText.addTextChangedListener(watcher)
        // The factory is built once per process under a double-checked lock; if the class lookup
        // fails, c is left unset and the factory is still stored.
        if (b0.a_2.b == null) {
            val lock = b0.a_2.a
            synchronized(lock) {
                if (b0.a_2.b == null) {
                    val factory = b0.a_2()
                    try {
                        b0.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            b0.a_2::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    b0.a_2.b = factory
                }
            }
        }
        editText.setEditableFactory(b0.a_2.b)
    }

    /**
     * Kind 1: picks an iterator over the message's fields, which is empty, wrapped in H2_2 when
     * fieldSet.c is set, or plain, and then primes g with the first entry so b can compare it
     * without advancing.
     */
    constructor(message: f2_2) {
        e = 1
        val fieldSet: F1.Z1_2 = message.h
        val fields: g3_2 = fieldSet.a
        val iterator: Iterator<*>
        if (fields.isEmpty()) {
            iterator = Collections.emptyIterator<Any?>()
        } else if (fieldSet.c) {
            val entries = (fields.entries as j3_2).iterator()
            val lazyIterator = H2_2()
            iterator = lazyIterator
            lazyIterator.e = entries
        } else {
            iterator = (fields.entries as j3_2).iterator()
        }
        f = iterator
        // With no fields g stays null, so b returns at once.
        if (iterator.hasNext()) {
            g = iterator.next() as Map.Entry<*, *>
        }
    }
}
