/*
 * Packs several unrelated small jobs into one zero-argument function: invoke() switches on kind
 * and casts first and second to the types that branch needs. Kinds 0 and 8 go to st_buildFile, and
 * 12 and 13 go to st_buildDescriptor. Kinds 1, 2, 3 and 5, and any kind without its own branch,
 * run st_invokeInternal and return Unit; the remaining kinds are handled inline. Only the three
 * constructor values are kept, so a kind given values of the wrong types fails at the first cast.
 */
package app.core

import app.div.Outline

import ae.ValueProvider

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.n_2
import androidx.fragment.app.r1_2

import app.syrevex.DispatchRunnable

import e2.AdManager

import eh.LazyComponent

import i5.ErrorLogger

import j6.ErrorTransformerImpl

import java.io.File
import java.nio.charset.StandardCharsets

import jf.BuilderFunction
import jf.SerialException
import jf.Serializer

import kf.Descriptor
import kf.SerialKinds

import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

import mc.SerializerLookup

import mf.EnumClassDescriptor
import mf.EnumCoder
import mf.SerializerWrapper

import nd.ErrorReporter

import nf.AlternativeNames
import nf.JsonConfig

import od.Element

import org.json.JSONObject

import expression.Grammar
import expression.ParserState

import app.billing2.StateListener
import app.billing2.TrackerController

import app.nativead.JsonSupport

import r2.StateTracker

import rd.CursorHolder
import rd.Storage

import app.work.Dependencies

import tb.Event

import factory.CompositeErrorTransformer

import ub.Item
import ub.Section

import vd.ErrorTransformer

import w5.CallbackHolder

import app.selector.Condition

import yg.ExtrasHolder

import zc.OperationException

/**
 * Zero-argument function whose work is chosen by [kind]; [first] and [second] are the values it works on.
 */
class DispatchFunction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : () -> Any? {

    /**
     * Runs the kinds that have only side effects. Kinds 1, 2, 3 and 5 have their own branches; any
     * other kind, including those above 16 or below 0 that reach here from invoke's else, takes
     * the lazy-creation branch.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(OperationException::class)
    fun st_invokeInternal() {
        when (kind) {
            1 -> {
                val owner = first as n_2
                val effects: r1_2 = owner.f
                // The !! makes kind 1 throw if owner.q is still null, before effects.d is called.
                val pending = owner.q!!
                val container = second as ViewGroup
                effects.d(pending, DispatchRunnable(4, owner, container))
            }
            2 -> {
                val tracker: StateTracker = (first as TrackerController).tracker
                val listener = second as StateListener
                // The removal and the emptiness check both run under tracker.lock, so no other
                // code holding that lock can change the listeners between them. stopTracking runs
                // only when this call removed the last listener; removing an unknown listener, or
                // one of several, leaves tracking on.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
            }
            3 -> {
                val holder = first as CallbackHolder
                (holder.callback as (Event) -> Any?).invoke(second as Event)
            }
            5 -> {
                (first as View.OnClickListener).onClick(second as View)
            }
            else -> {
                val component = first as LazyComponent
                // The component is created only once: after instance is set, later invocations
                // skip create, so the Dependencies in second are used only on the first call.
                if (component.instance == null) {
                    component.instance = component.create(second as Dependencies)
                }
            }
        }
    }

    /**
     * Kind 0 gives the data store file for a delegate. Every other kind gives a JSON file directly
     * in first's filesDir, with second inserted into the format pattern.
     */
    fun st_buildFile(): File {
        return when (kind) {
            0 -> {
                val context = first as Context
                // A delegate named settings gives filesDir/datastore/settings.preferences_pb,
                // where filesDir comes from the application context rather than from first.
                val fileName = (second as DataStoreDelegate).name + ".preferences_pb"
                File(context.applicationContext.filesDir, "datastore/$fileName")
            }
            else -> File(
                (first as Context).filesDir,
                String.format("evsanix_optimized_viewpool_profile_%s.json", second as String)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun st_buildDescriptor(): Descriptor {
        // Any kind other than 12 builds the descriptor through AdManager.createDescriptor with
        // first as the serial name, ENUM kind, no type-parameter descriptors, and a kind-3
        // BuilderFunction over the coder.
        return when (kind) {
            12 -> {
                val serializer = first as EnumCoder
                // An overridden descriptor is used when present. Otherwise an enum descriptor
                // named by second gets one element per constant in declaration order, so values
                // [A, B] give elements A and B. The built descriptor is not stored on the
                // serializer, so each call without an override builds a new one.
                var descriptor = serializer.overriddenDescriptor as Descriptor?
                if (descriptor == null) {
                    val serialName = second as String
                    val values = serializer.values as Array<Enum<*>>
                    val enumDescriptor = EnumClassDescriptor(serialName, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
            else -> AdManager.createDescriptor(
                first as String,
                SerialKinds.ENUM,
                arrayOf<Descriptor>(),
                BuilderFunction(second as EnumCoder, 3)
            )
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> st_buildFile()
            1 -> {
                st_invokeInternal()
                Unit
            }
            2 -> {
                st_invokeInternal()
                Unit
            }
            3 -> {
                st_invokeInternal()
                Unit
            }
            4 -> {
                val index = first as Ref.IntRef
                val section = second as Section
                // Skip ahead to the next entry that is an Item.
                while (index.element < section.items().size && section.items()[index.element] !is Item) {
                    index.element++
                }
                // index is a shared IntRef, so the caller sees where the scan stopped. It stays on
                // the found Item rather than moving past it. For example, entries [x, Item(v)]
                // scanned from index 0 stop at 1 and return v. If no Item remains, index ends at
                // the size and the result is null.
                val item = section.items().getOrNull(index.element) as? Item
                item?.value
            }
            5 -> {
                st_invokeInternal()
                Unit
            }
            6 -> (first as Condition).predicate.test(second as Element) as Boolean
            7 -> {
                val grammar = first as Grammar
                val state = second as ParserState
                // The token is matched before the state advances to its end, so the result belongs
                // to the token being consumed.
                val result = grammar.match(state.token)
                state.advance(state.token.end)
                result
            }
            8 -> st_buildFile()
            9 -> {
                val holder = first as CursorHolder
                if (holder.isClosed) {
                    throw IllegalStateException("Data no longer valid!")
                }
                val storage = second as Storage
                val cursor = holder.cursor
                // The column is found by its name, raw_json_data, and its bytes are decoded as
                // UTF-8. JSONObject throws JSONException if the text is not a valid object.
                val blob = cursor.getBlob(Storage.columnIndex(storage, cursor, "raw_json_data"))
                JSONObject(String(blob, StandardCharsets.UTF_8))
            }
            10 -> {
                val externalErrorTransformer = first as ValueProvider<*>?
                if (externalErrorTransformer == null) {
                    val dependencies = second as Dependencies
                    ErrorTransformerImpl(dependencies.primary as ErrorLogger, dependencies.secondary as ErrorReporter)
                } else {
                    val external = externalErrorTransformer.get() as ErrorTransformer
                    val dependencies = second as Dependencies
                    CompositeErrorTransformer(
                        arrayOf(
                            external,
                            ErrorTransformerImpl(dependencies.primary as ErrorLogger, dependencies.secondary as ErrorReporter)
                        )
                    )
                }
            }
            11 -> {
                val serializer = (first as SerializerLookup).factory.invoke(second as KClass<*>) as Serializer
                SerializerWrapper(serializer)
            }
            12 -> st_buildDescriptor()
            13 -> st_buildDescriptor()
            14 -> {
                val descriptor = first as Descriptor
                val json = second as JsonConfig
                val map = LinkedHashMap<String, Int>()
                // Maps each alternative name to the index of the element that declares it, after
                // checkNaming has run on the descriptor and config. The elements' own names are
                // never added to the map.
                JsonSupport.checkNaming(descriptor, json)
                val count = descriptor.elementCount()
                for (index in 0 until count) {
                    // singleOrNull returns null both when there is no AlternativeNames annotation
                    // and when there is more than one, so such elements add no names.
                    val alternativeNames = descriptor.elementAnnotations(index)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                    val names = alternativeNames?.names
                    if (names != null) {
                        for (name in names) {
                            // A name claimed twice throws SerialException naming both properties,
                            // even when both claims come from one element. For example, if
                            // elements 0 and 2 both list id, the call fails while element 2 is
                            // being read.
                            if (map.containsKey(name)) {
                                throw SerialException(
                                    "The suggested name '$name' for property ${descriptor.elementName(index)}" +
                                        " is already one of the names for property " +
                                        "${descriptor.elementName(map.getValue(name))} in $descriptor",
                                    1
                                )
                            }
                            map[name] = index
                        }
                    }
                }
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            15 -> {
                val descriptor = first as Descriptor
                val count = descriptor.elementCount()
                val names = arrayOfNulls<String>(count)
                if (count > 0) {
                    // No name can be produced for an element; fails on the first one.
                    descriptor.elementName(0)
                    Outline.checkValue(second)
                    throw NullPointerException()
                }
                names
            }
            16 -> ExtrasHolder.lookup(first as ExtrasHolder, second as KClass<*>)
            else -> {
                // Kinds above 16 or below 0 end here and take st_invokeInternal's lazy-creation
                // branch.
                st_invokeInternal()
                Unit
            }
        }
    }
}
