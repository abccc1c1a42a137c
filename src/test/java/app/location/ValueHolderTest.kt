/*
 * Exercises ValueHolder, whose constructors take many kinds of argument; each method acts on one
 * of them. The uses covered are forwarding a location over a named message channel, a versioned
 * state cell and a set of possibly weak references. The rest are a ContentInfo builder, a flow and
 * data-store wrapper, delivery of an activity result by fragment key, a settings-check transaction
 * and a byte sequence. Each test builds a holder around one argument and calls only the methods
 * that argument serves, under Robolectric so platform classes such as Location, Intent, Parcel and
 * ContentInfo behave.
 */
package app.location

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.view.ContentInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValueHolderTest {
    @Test
    fun userLocationUpdateSendsArguments() {
        val messenger = i2.f_2()
        val calls = ArrayList<i2.m_2>()
        messenger.b.setMessageHandler("maps") { message, _ -> calls.add(i2.v_2.a.c(message)) }
        val holder = ValueHolder(V3.k_2(i2.p_2(messenger, "maps", i2.v_2.a)))
        // A null location sends nothing, so the handler has recorded no call.
        holder.v(ValueHolder.fromLocation(null))
        assertTrue(calls.isEmpty())
        val location = Location("gps").apply {
            latitude = 50.1; longitude = 14.4; altitude = 300.0; speed = 2f; bearing = 90f
            accuracy = 4f; verticalAccuracyMeters = 6f; time = 1234L
        }
        // The single call carries an arguments map under userLocation, and position is latitude
        // then longitude. verticalAccuracy is compared with a tolerance because it starts as the
        // float 6f.
        holder.v(ValueHolder.fromLocation(location))
        assertEquals("map#onUserLocationUpdated", calls.single().a)
        val user = (calls.single().b as Map<*, *>)["userLocation"] as Map<*, *>
        assertArrayEquals(doubleArrayOf(50.1, 14.4), user["position"] as DoubleArray, 0.0)
        assertEquals(300.0, user["altitude"])
        assertEquals(6.0, user["verticalAccuracy"] as Double, 1e-6)
        assertEquals(1234L, user["timestamp"])
    }

    @Test
    fun stateCompareAndSetKeepsNewerVersion() {
        // A holder built with 13 starts out in the state T.b0_2.b.
        val holder = ValueHolder(13)
        assertSame(T.b0_2.b, holder.getState())
        val first = T.c_2("a", 1)
        holder.setState(first)
        // This state has the same version 1 as first, so the existing state stays; only a higher
        // version such as 2 replaces it.
        holder.setState(T.c_2("b", 1))
        assertSame(first, holder.getState())
        val newer = T.c_2("c", 2)
        holder.setState(newer)
        assertSame(newer, holder.getState())
        val final = T.Q_2(IllegalStateException())
        holder.setState(final)
        // Once a T.Q_2 is set, even a later version such as 3 no longer replaces it.
        holder.setState(T.c_2("d", 3))
        assertSame(final, holder.getState())
        val odd = ValueHolder(W2.q_2(object : T.a0_2(0) {}))
        // For a subtype that the comparison has no branch for, setState fails with
        // NoWhenBranchMatchedException, which Kotlin raises when an exhaustive when meets an
        // unmatched case.
        assertTrue(runCatching { odd.setState(newer) }.exceptionOrNull() is NoWhenBranchMatchedException)
    }

    @Test
    fun removeReferencePrunesCollectedReferences() {
        val holder = ValueHolder(29)
        @Suppress("UNCHECKED_CAST")
        val set = holder.value as HashSet<g3.a_2>
        val direct = g3.l_2()
        val weak = g3.l_2()
        val directEntry = g3.a_2(direct)
        // An entry may hold the object itself or a g3.r_2 around it, and removeReference matches
        // either form.
        val weakEntry = g3.a_2(g3.r_2(weak))
        val stale = g3.r_2(g3.l_2())
        // Clearing the reference in stale.a leaves an entry with nothing left to match.
        stale.a.clear()
        set.addAll(listOf(directEntry, weakEntry, g3.a_2(stale)))
        assertSame(directEntry, holder.removeReference(direct))
        assertSame(weakEntry, holder.removeReference(weak))
        // Two entries were matched and removed, and the cleared one is still in the set.
        assertEquals(1, set.size)
        // A lookup that finds nothing returns null and also drops the cleared entry, which empties
        // the set.
        assertNull(holder.removeReference(g3.l_2()))
        assertTrue(set.isEmpty())
    }

    @Test
    fun contentInfoBuilderSetsFields() {
        // The holder starts from a clip and a source; flags, link URI and extras are set one by
        // one before a() builds the result.
        val holder = ValueHolder(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD)
        val extras = Bundle().apply { putString("k", "v") }
        holder.i(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        holder.f(Uri.parse("https://example.org"))
        holder.e(extras)
        val info = holder.a().a.a
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.source)
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.flags)
        assertEquals("https://example.org", info.linkUri.toString())
        assertEquals("v", info.extras!!.getString("k"))
    }

    @Test
    fun flowAndDataStoreDelegate() = runBlocking {
        val block: suspend (W2.e_2) -> Unit = { it.emit(1); it.emit(2) }
        val flow = ValueHolder(block)
        val seen = ArrayList<Any?>()
        // Collecting runs block with an emitter, so both values reach the collector in order.
        flow.h(FlowCollector { seen.add(it) })
        assertEquals(listOf<Any?>(1, 2), seen)
        val store = object : T.h_2 {
            var data: Any? = 41
            override fun g(): W2.d_2 = flow
            override suspend fun c(transform: suspend (Any?) -> Any?): Any? = transform(data).also { data = it }
        }
        val wrapper = ValueHolder(store)
        // c passes the transform through to the store's c, so 41 becomes 42 and is kept, while g
        // returns the store's flow unchanged.
        assertEquals(42, wrapper.c { (it as Int) + 1 })
        assertSame(flow, wrapper.g())
    }

    @Test
    fun activityResultReachesFragmentByWho() {
        val host = d0.x_2(i.i_2())
        val manager = host.l
        val received = ArrayList<Any?>()
        manager.c.b["who"] = object : d0.v_2() {
            override fun v(requestCode: Int, resultCode: Int, data: Intent?) {
                received.addAll(listOf(requestCode, resultCode, data))
            }
        }
        val data = Intent("x")
        // Each pending result is queued with a fragment key and a request code, and no fragment is
        // registered under gone.
        manager.E.add(d0.J_2("gone", 1))
        manager.E.add(d0.J_2("who", 7))
        val holder = ValueHolder(manager)
        // Three deliveries meet two queued entries. Only the entry keyed who reaches a fragment,
        // once, with request code 7, and afterwards the queue is empty.
        holder.d(f.a_2(Activity.RESULT_OK, data))
        holder.d(f.a_2(Activity.RESULT_OK, data))
        holder.d(f.a_2(Activity.RESULT_OK, data))
        assertEquals(listOf<Any?>(7, Activity.RESULT_OK, data), received)
        assertTrue(manager.E.isEmpty())
        manager.H = true
        // stopUpdates on a holder built from the host clears manager.H.
        ValueHolder(host).stopUpdates()
        assertFalse(manager.H)
    }

    @Test
    fun settingsCheckAndListenerRemoval() {
        val seen = ArrayList<Any?>()
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                // The binder checks the interface token and then reads two ints, a strong binder
                // and a string, so the client must write them in that order.
                data.enforceInterface("token")
                seen.addAll(listOf(code, data.readInt(), data.readInt(), data.readStrongBinder() is b1.d_2, data.readString()))
                return true
            }
        }
        val client = b1.h_2(b1.w_2(remote, "token"))
        // With true the call goes out as transaction 63, carrying 1, 1, a d_2 callback binder and
        // a null string.
        ValueHolder(d1.b_2(true)).C(client, g1.d_2())
        assertEquals(listOf<Any?>(63, 1, 1, true, null), seen)
        // A holder built without that argument rejects the same call with
        // IllegalArgumentException.
        assertTrue(runCatching { ValueHolder().C(client, g1.d_2()) }.exceptionOrNull() is IllegalArgumentException)

        val key = Q0.g_2()
        val api = b1.a_2().apply { a[key] = 1 }
        val state = b1.f_2(Q0.i_2(key), api)
        // t removes the listener, so the key's entry leaves api.a and state.f is cleared.
        ValueHolder(b1.g_2(state)).t(ValueHolder())
        assertFalse(state.f)
        assertTrue(api.a.isEmpty())
    }

    @Test
    fun byteSequenceReadsByteString() {
        // The byte string is built over bytes 0 to 4 and passed through t and h. The holder over
        // the result reports two bytes, the second being 9.
        val bytes = F1.j.d(byteArrayOf(10, 2, 7, 9), 0, 4, false).let { it.t(); it.h() }
        val holder = ValueHolder(bytes)
        assertEquals(2, holder.size())
        assertEquals(9.toByte(), holder.n(1))
    }
}
