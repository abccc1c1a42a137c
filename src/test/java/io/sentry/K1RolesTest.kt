/*
 * Checks, one test each, how instances of k1_2 behave when built with different arguments. Covered
 * are JSON text, protobuf extension fields, location fixes, key events, flows, child bounds,
 * stored packages and properties, action-mode menus and set-up registration. Each test builds the
 * k1_2 it needs under Robolectric and calls its short-named methods. It checks only observable
 * output: written text or bytes, callback results, registered listeners or handlers, and thrown
 * exceptions. The tests share nothing but the application context.
 */
package io.sentry

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import com.google.protobuf.CodedOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.StringWriter

@RunWith(RobolectricTestRunner::class)
class K1RolesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun jsonWriterWritesNestedObjects() {
        val out = StringWriter()
        val writer = k1_2(out, 10)
        writer.E().r("s").y("a\"b\n").r("i").e(3L).r("d").m(1.5).r("n").l(null).r("t").t(true).r("c").c(false)
        writer.r("o").E().r("x").l(7).C()
        writer.r("m").a(null, mapOf("k" to mapOf("v" to 1), "z" to null))
        writer.C()
        // The quote and newline in "a\"b\n" come out escaped as backslash-quote and backslash-n.
        // The null map value is written as null, and nested maps become nested objects.
        assertEquals("""{"s":"a\"b\n","i":3,"d":1.5,"n":null,"t":true,"c":false,"o":{"x":7},"m":{"k":{"v":1},"z":null}}""", out.toString())
        val strict = k1_2(StringWriter(), 10)
        strict.E()
        // NaN passed to l is refused with IllegalArgumentException.
        assertTrue(runCatching { strict.l(Double.NaN) }.exceptionOrNull() is IllegalArgumentException)
        strict.F(true)
        strict.r("a")
        // A second name with no value after the first is refused with IllegalStateException.
        assertTrue(runCatching { strict.r("b") }.exceptionOrNull() is IllegalStateException)
        // m(Double.NaN) is called bare after F(true), so the test fails if this call throws.
        strict.m(Double.NaN)
    }

    @Test
    fun extensionWriterStopsBeforeFieldNumber() {
        val message = F1.f2_2()
        // Entries go in with field numbers 7, 1, 3, yet the expected bytes come out in ascending
        // field order.
        message.h.a[F1.E1_2(7)] = 9
        message.h.a[F1.E1_2(1)] = 5
        message.h.a[F1.E1_2(3)] = true
        val writer = k1_2(message)
        val bytes = ByteArrayOutputStream()
        val stream = CodedOutputStream.newInstance(bytes)
        // The F1.k_2 constructor that wraps a CodedOutputStream is reached by reflection with
        // setAccessible.
        val output = F1.k_2::class.java.getDeclaredConstructor(CodedOutputStream::class.java)
            .apply { isAccessible = true }.newInstance(stream)
        writer.b(5, output)
        stream.flush()
        // b(5, …) writes only fields below 5. Field 1 is written as tag 8 (1 shl 3, varint)
        // followed by 5. Field 3 is written as tag 24 followed by 1 for true. Field 7 is held
        // back.
        assertEquals(listOf(8, 5, 24, 1), bytes.toByteArray().map { it.toInt() })
        writer.b(10, output)
        stream.flush()
        // The second call resumes after field 3 and appends only field 7: tag 56 (7 shl 3)
        // followed by 9. Nothing is written twice.
        assertEquals(listOf(8, 5, 24, 1, 56, 9), bytes.toByteArray().map { it.toInt() })
    }

    @Test
    fun locationEngineRequestsAndReportsFixes() {
        val engine = k1_2(context)
        val manager = context.getSystemService(LocationManager::class.java)
        val results = ArrayList<Any?>()
        val callback = object : F3.a_2 {
            override fun v(result: app.location.ValueHolder) { results.add(result.getFirstLocation()) }
            override fun b(exception: Exception) { results.add(exception.message) }
        }
        // No last known location exists yet, so the first entry in results is the error message.
        engine.j(callback)
        val listener = engine.p(callback) as LocationListener
        // A request built with 0 as its second argument selects gps, and the listener is also
        // registered for network.
        engine.f(F3.d_2(1000, 0, 5f), listener, Looper.getMainLooper())
        assertEquals("gps", engine.g)
        assertEquals(listOf(listener), shadowOf(manager).getLocationUpdateListeners("network"))
        val old = Location("network").apply { time = 1; accuracy = 5f }
        val best = Location("gps").apply { time = 1_000_000; accuracy = 50f }
        shadowOf(manager).setLastKnownLocation("network", old)
        shadowOf(manager).setLastKnownLocation("gps", best)
        // The gps fix has the later time but the worse accuracy (50 against 5), and it is the one
        // reported. The choice is therefore not made on accuracy alone.
        engine.j(callback)
        listener.onLocationChanged(old)
        // o removes the listener, as the empty gps listener list below confirms.
        engine.o(listener)
        assertTrue(shadowOf(manager).getLocationUpdateListeners("gps").isEmpty())
        // With 3 as the second argument the provider becomes passive.
        engine.f(F3.d_2(1000, 3, 0f), listener, Looper.getMainLooper())
        assertEquals("passive", engine.g)
        assertEquals(listOf("Last location unavailable", best, old), results)
    }

    @Test
    fun keyResponderSendsEventsAndMethodChannelRepliesErrors() {
        val messenger = i2.f_2()
        val handled = ArrayList<Boolean>()
        var sent: Map<*, *>? = null
        messenger.b.setMessageHandler("flutter/keyevent") { message, reply ->
            sent = i2.k_2.a.decodeMessage(message) as Map<*, *>
            reply.a(i2.k_2.a.encodeMessage(mapOf("handled" to true)))
        }
        val responder = k1_2(h2.c_2(messenger))
        // The ACTION_MULTIPLE event is answered false. The ACTION_UP event is sent on
        // flutter/keyevent and answered with the handled flag from the reply, true here.
        responder.d(KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A), { handled.add(it) })
        responder.d(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), { handled.add(it) })
        assertEquals(listOf(false, true), handled)
        // The last message sent describes the key-up by its type, character and key code.
        assertEquals("keyup", sent!!["type"])
        assertEquals("a", sent!!["character"])
        assertEquals(KeyEvent.KEYCODE_A, sent!!["keyCode"])

        // A handler that throws makes the channel reply with an error envelope carrying the
        // exception message.
        i2.p_2(messenger, "calls", i2.v_2.a).b { call, _ -> throw IllegalStateException("bad " + call.a) }
        var reply: Any? = null
        messenger.b.send("calls", i2.v_2.a.encodeMethodCall(i2.m_2("go", null))) { reply = i2.v_2.a.decodeMessage(it) }
        assertEquals(listOf("error", "bad go", null), (reply as List<*>).take(3))
    }

    @Test
    fun flowsRunStartBlockOrMapValues() = runBlocking {
        val start: suspend FlowCollector<Any?>.() -> Unit = { emit(1) }
        // Built with 8, the flow emits what the start block emits and then the upstream values: 1,
        // then 2 and 3.
        assertEquals(listOf<Any?>(1, 2, 3), (k1_2(8, start, flowOf(2, 3)) as Flow<Any?>).toList())
        // Built with 4, each upstream value goes through the function, so 1 and 2 become 10 and
        // 20.
        val mapped = k1_2(4, flowOf(1, 2), X.e_2 { (it as Int) * 10 })
        assertEquals(listOf<Any?>(10, 20), (mapped as Flow<Any?>).toList())
    }

    @Test
    fun boundsCheckPrefersFullyVisibleChild() {
        // Child start and end positions against a parent running from o() = 0 to n() = 100. The
        // first child starts before 0, the second lies wholly inside, and the third ends past 100.
        val bounds = listOf(-20 to 10, 10 to 40, 50 to 120)
        val views = bounds.map { View(context) }
        val check = k1_2(object : l0.K_2 {
            override fun k(index: Int) = views[index]
            override fun n() = 100
            override fun o() = 0
            override fun s(view: View) = bounds[views.indexOf(view)].second
            override fun z(view: View) = bounds[views.indexOf(view)].first
        })
        // The flag sets are built by shifting: fully is 3 or 24576 = 24579, and partly is 64 or
        // 256 = 320.
        val fully = 3 or (6 shl 12)
        val partly = (4 shl 4) or (1 shl 8)
        // Over the range 2 to -1 the third child matches only partly, yet the second child, which
        // lies fully inside, is returned.
        assertSame(views[1], check.K(2, -1, fully, partly))
        // With no fully flags, the partly flags pick the third child, which starts inside and ends
        // outside. They pass over the first child, which starts outside.
        assertSame(views[2], check.K(0, 3, 0, partly))
        // The empty range from 1 to 1 finds nothing.
        assertNull(check.K(1, 1, fully, partly))
    }

    @Test
    fun sentryStorageStackEnvelopeAndProperties() {
        // L hands back the same instance on every call.
        assertSame(k1_2.L(), k1_2.L())
        val packages = k1_2(0)
        packages.g("maven:a", "1")
        // Adding the same name and version twice keeps a single entry.
        packages.g("maven:a", "1")
        assertEquals(1, (packages.g as Set<*>).size)
        val logger = object : ILogger {
            override fun l(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {}
        }
        val root = V1_2()
        assertSame(root, k1_2(logger, root).Q())
        // An empty list is refused with IllegalArgumentException.
        assertTrue(runCatching { k1_2(null, listOf<Any>()) }.exceptionOrNull() is IllegalArgumentException)
        assertEquals(1, (k1_2(null, null, f1_2()).g as List<*>).size)
        val file = File.createTempFile("sentry", ".properties").apply { writeText("dsn=x\n") }
        // M loads the properties file at the given path and returns null when no file exists
        // there.
        assertEquals("x", k1_2(0, file.path, logger).M()!!.getProperty("dsn"))
        assertNull(k1_2(0, file.path + ".none", logger).M())
        // R turns the built value into a list whose items carry "a" and then 1 in their a field.
        val stops = k1_2.R(k1_2(0, "a", S3.g_2.d(1)))
        assertEquals(listOf<Any?>("a", 1), stops.map { it.a })
    }

    @Test
    fun actionModeCallbackWrapsMenuAndFadesOut() {
        val mode = object : l.a_2() {
            override fun setTitle(title: CharSequence?) {}
            override fun setTitle(resId: Int) {}
            override fun setSubtitle(subtitle: CharSequence?) {}
            override fun setSubtitle(resId: Int) {}
            override fun setCustomView(view: View?) {}
            override fun invalidate() {}
            override fun finish() {}
            override fun getMenu(): Menu? = null
            override fun getTitle(): CharSequence? = null
            override fun getSubtitle(): CharSequence? = null
            override fun getCustomView(): View? = null
            override fun getMenuInflater() = null
        }
        val menus = ArrayList<Menu?>()
        val callback = object : ActionMode.Callback {
            override fun onCreateActionMode(m: ActionMode?, menu: Menu?) = true
            override fun onPrepareActionMode(m: ActionMode?, menu: Menu?) = menus.add(menu)
            override fun onActionItemClicked(m: ActionMode?, item: MenuItem?) = true
            override fun onDestroyActionMode(m: ActionMode?) { menus.add(null) }
        }
        val delegate = i.B_2().apply { E = FrameLayout(context); z_3 = View(context); y = mode }
        val wrapper = k1_2(delegate, T.m_2(context, callback), 0, false)
        val menu = m.m_2()
        // P is called twice with the same menu and returns true both times. The callback sees the
        // same m.B_2 wrapper each time, so the wrapped menu is kept and reused.
        assertTrue(wrapper.P(mode, menu) && wrapper.P(mode, menu))
        assertTrue(menus[0] is m.B_2 && menus[0] === menus[1])
        // O runs the callback's onDestroyActionMode, which adds the third entry. It also clears
        // the delegate's y and sets its C.
        wrapper.O(mode)
        assertEquals(3, menus.size)
        assertNull(delegate.y)
        assertNotNull(delegate.C)
    }

    @Test
    fun setUpKindsRegisterHandlersAndForwardLifecycle() {
        k1_2(EditText(context))
        val factory = b0.a_2.b
        k1_2(EditText(context))
        // The second k1_2 on an EditText leaves b0.a_2.b as the first one set it.
        assertSame(factory, b0.a_2.b)
        assertEquals("android.text.DynamicLayout\$ChangeWatcher", b0.a_2.c!!.name)
        val messenger = i2.f_2()
        k1_2(messenger)
        k1_2(messenger, context.packageManager)
        // The two set-up calls on the messenger register handlers for exactly these two channels.
        assertEquals(setOf("flutter/localization", "flutter/processtext"), messenger.a.keys)

        val parentManager = d0.x_2(i.i_2()).l
        val child = d0.x_2(i.i_2()).l
        child.x = d0.v_2().apply { a = parentManager }
        child.n.k(d0.v_2(), false)
        (parentManager.n.g as MutableList<Any?>).add(Any())
        // Once the parent's n.g list holds a plain object, A on the child throws
        // ClassCastException. k, called before that list was touched, completes.
        assertTrue(runCatching { child.n.A(d0.v_2(), false) }.exceptionOrNull() is ClassCastException)
    }
}
