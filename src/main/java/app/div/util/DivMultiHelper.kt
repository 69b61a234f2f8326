/*
 * Bundles unrelated helpers into one class. Each constructor stores a kind code and a single
 * untyped payload, and each method casts that payload to the type it needs: a files database of
 * opened and starred paths, a parsed XMP document, an image loader for div backgrounds, a layout
 * or dialog that receives window insets, a tab strip, an ad, and others. Div Background data goes
 * through toBackgroundModel into value models. applyDefaultBackground or applyStateBackgrounds
 * compare those models with the ones stored in view tags, then build layers with
 * createBackgroundLayers and install them with applyBackgroundLayers. observeBackgrounds
 * subscribes to the expressions that this path reads, so callers can run it again when a value
 * changes. A method works only on an instance built by the constructor that stored the matching
 * payload, and dispose clears the payload, so later casts fail.
 */
package app.div.util

import android.content.Context
import android.database.sqlite.SQLiteClosable
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.StateSet
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.f0_2
import bitmap.BitmapProvider
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.wxiwei.office.system.IControl
import com.wxiwei.office.system.IDialogAction
import compat.DrawableLoader
import connection.ConnectionPoolCore
import construction.InstanceFactory
import database.FilesDatabaseHelper
import divbackground.BackgroundModel
import divbackground.BackgroundSource
import divbackground.BlurFilterModel
import divbackground.FilterModel
import divbackground.FixedCenter
import divbackground.FixedRadius
import divbackground.ImageBackground
import divbackground.ImageLoadCallback
import divbackground.LinearGradientBackground
import divbackground.MirrorFilterModel
import divbackground.NinePatchBackground
import divbackground.NinePatchLoadCallback
import divbackground.RadialGradientBackground
import divbackground.RelativeCenter
import divbackground.RelativeRadius
import divbackground.SolidBackground
import divbinding.BindingContext
import divbinding.DivView
import divdata.Background
import divdata.BlurFilter
import divdata.DividerOrientation
import divdata.DividerStyle
import divdata.FixedCenterCase
import divdata.FixedRadiusCase
import divdata.HorizontalAlignment
import divdata.ImageBackgroundCase
import divdata.ImageScale
import divdata.LinearGradientCase
import divdata.MirrorFilter
import divdata.NinePatchCase
import divdata.RadialCenter
import divdata.RadialGradientCase
import divdata.RelativeCenterCase
import divdata.RelativeRadiusCase
import divdata.RelativeRadiusType
import divdata.SizeUnit
import divdata.SolidCase
import divdata.VerticalAlignment
import divider.DividerView
import documentreader.officeapp.pdfreader.wordreader.excelviewer.filereader.R
import drawables.FixedRadiusValue
import drawables.ImageBackgroundDrawable
import drawables.LinearGradientDrawable
import drawables.NinePatchDrawable
import drawables.RadialGradientDrawable
import drawables.RelativeRadiusValue
import emfio.RecordReader
import emfrecords.BitmapInfo
import expression.ExpressionResolver
import gradientcenter.CenterSpec
import imageloading.ImageLoader
import insetlayout.InsetLayout
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.Objects
import java.util.Vector
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import jsonmodel.JsonNode
import jsonmodel.JsonObjectNode
import menu.MenuCallback
import menu.MenuModel
import observation.CenterObservers
import org.w3c.dom.Document
import org.w3c.dom.NodeList
import org.xml.sax.SAXException
import provision.InstanceProvider
import radiusspec.RadiusSpec
import serialization.JsonFailure
import sheet.EdgeToEdgeCallback
import sheet.SheetDialog
import sizing.UnitConversions
import subscription.ExpressionSubscriber
import tablayout.Tab
import tablayout.TabData
import tablayout.TabListener
import tablayout.TabStrip
import tabs.TabClickBinder
import tabs.TabItem
import tabs.TabsHolder
import taskqueue.TaskQueueRunner
import windowinsets.InsetsListener
import windowinsets.WindowInsetsWrapper
import xmlout.DomWriter
import xmp.XmpParseException

/**
 * Only the kind field is switched on; every other method trusts the runtime type of payload.
 * Calling a method on an instance whose payload has a different type makes its cast fail.
 */
@Suppress("UNCHECKED_CAST")
class DivMultiHelper : PAGNativeAdInteractionListener, InsetsListener, MenuCallback, InstanceProvider,
    InstanceFactory, IDialogAction, androidx.viewpager.widget.g_2,
    TabListener {
    /**
     * Read only by the when blocks in the first constructor, dispose, toString and
     * onApplyWindowInsets. The other methods ignore it and depend on payload alone.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Holds the one object this instance works on. Its expected type depends on the constructor
     * that set it, and dispose resets it to null.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Creates an empty container for a few kind codes: 19 gets a concurrent queue, 26 a weak-keyed
     * map, 28 a LinkedHashMap that createMapWrapper and putElement can cast, and 29 a connection
     * pool timed in minutes. Any other kind leaves payload null, and the second argument is never
     * read.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
        when (kind) {
            19 -> payload = ConcurrentLinkedQueue<Any?>()
            26 -> payload = WeakHashMap<Any?, Any?>()
            28 -> payload = LinkedHashMap<Any?, Any?>()
            29 -> payload = ConnectionPoolCore(TaskQueueRunner.shared, TimeUnit.MINUTES)
        }
    }

    /**
     * Stores any value under any kind code without checking that the two fit together. The
     * TabsHolder constructor uses this form with kind 24.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        payload = value
    }

    /**
     * Builds a pool on the shared task runner with the given time unit. Overload resolution then
     * picks the ConnectionPoolCore constructor, which sets kind 29.
     */
    constructor(timeUnit: TimeUnit) : this(ConnectionPoolCore(TaskQueueRunner.shared, timeUnit))

    constructor(divView: DivView) {
        kind = 22
        payload = divView
    }

    constructor(source: BackgroundSource) {
        kind = 21
        payload = source
    }

    /**
     * The BitmapInfo is read from the stream during construction, so an EOFException raised while
     * reading escapes from this constructor.
     */
    @Throws(EOFException::class)
    constructor(reader: RecordReader) {
        kind = 18
        payload = BitmapInfo(reader, 0)
    }

    constructor(connectionPool: ConnectionPoolCore) {
        kind = 29
        payload = connectionPool
    }

    /**
     * The helper is stored first, so dispose can later close its database. The CREATE TABLE IF NOT
     * EXISTS statements keep existing rows when the constructor runs again on the same database.
     * SQLite does not enforce the VARCHAR(30) length, so longer paths are still stored whole.
     */
    constructor(context: Context) {
        kind = 16
        if (payload == null) {
            val helper = FilesDatabaseHelper(context)
            payload = helper
            val writableDatabase = helper.writableDatabase
            if (writableDatabase != null) {
                writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS openedfiles ('name' VARCHAR(30))")
                writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS starredfiles ('name' VARCHAR(30))")
                writableDatabase.execSQL("CREATE TABLE IF NOT EXISTS settings ('count' VARCHAR(30))")
            }
        }
    }

    constructor(imageLoader: ImageLoader) {
        kind = 20
        payload = imageLoader
    }

    /**
     * Ignores its argument and delegates with kind 2, which leaves payload null.
     */
    constructor(ignored: Any?) : this(2, 0)

    /**
     * The DOM is built namespace-aware because setRdfAttribute and setElementText look elements up
     * by namespace URI. A ParserConfigurationException from building the parser is rethrown as
     * XmpParseException, while IOException and SAXException from parsing propagate unchanged.
     */
    @Throws(IOException::class, SAXException::class)
    constructor(bytes: ByteArray) {
        kind = 15
        try {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            try {
                // Makes the parser reject any document that carries a DOCTYPE declaration. A
                // parser without this feature throws here, and the inner catch lets parsing go on
                // without it.
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: ParserConfigurationException) {
                // The parser does not support this feature
            }
            // Entity references stay in the tree as reference nodes instead of being replaced by
            // their text.
            factory.isExpandEntityReferences = false
            payload = factory.newDocumentBuilder().parse(ByteArrayInputStream(bytes))
        } catch (e: ParserConfigurationException) {
            throw XmpParseException(e)
        }
    }

    /**
     * Delegates to the generic constructor with kind 24.
     */
    constructor(tabsHolder: TabsHolder) : this(tabsHolder, 24)

    /**
     * Sets kind 8 and writes three fields of the passed behavior in place. No reference to the
     * behavior is kept, so payload stays null.
     */
    constructor(behavior: SwipeDismissBehavior<*>) {
        kind = 8
        // Swipe thresholds clamped to [0, 1]
        behavior.i = Math.min(Math.max(0.0f, 0.1f), 1.0f)
        // The same clamp as the line above gives 0.6, because the constant already lies inside [0,
        // 1].
        behavior.j = Math.min(Math.max(0.0f, 0.6f), 1.0f)
        behavior.g = 0
    }

    /**
     * Requires an IControl payload; doAction sends its events to the same object.
     */
    override fun getControl(): IControl = payload as IControl

    /**
     * For kind 16, the database handed out by the helper is closed before the reference is
     * dropped. Every other kind only drops payload, so later calls that need it fail.
     */
    override fun dispose() {
        when (kind) {
            16 -> {
                val writableDatabase: SQLiteClosable? = (payload as FilesDatabaseHelper).writableDatabase
                writableDatabase?.close()
                payload = null
            }
            else -> {
                payload = null
            }
        }
    }

    /**
     * Kind 12 shows the wrapped reflection Field, kind 18 puts an indented label line before the
     * BitmapInfo text, and every other kind uses the default Object form.
     */
    override fun toString() = when (kind) {
        12 -> (payload as Field).toString()
        18 -> "  BitmapInfo\n" + (payload as BitmapInfo).toString()
        else -> super.toString()
    }

    /**
     * Only action id 7 with a non-null vector does anything: the vector's first element goes to
     * the control as action event 21. An empty vector makes get(0) throw
     * ArrayIndexOutOfBoundsException.
     */
    override fun doAction(actionID: Int, arg: Vector<*>?) {
        if (actionID == 7 && arg != null) {
            (payload as IControl).actionEvent(21, arg.get(0))
        }
    }

    override fun onStart() {}

    override fun onMenuModeChange(menu: MenuModel) {}

    /**
     * Returns false for every item.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean = false

    /**
     * Creates an empty EnumMap from a generic type such as EnumMap<K, V>. The payload must be a
     * ParameterizedType whose first type argument is a plain Class. A raw type, or a key given as
     * a wildcard or type variable, raises JsonFailure carrying the type's text.
     */
    override fun construct(): Any {
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw JsonFailure("Invalid EnumMap type: " + (payload as Type).toString())
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonFailure("Invalid EnumMap type: " + (payload as Type).toString())
        }
        // The key type is only known at runtime
        return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
    }

    /**
     * Delegates to the wrapped provider and turns a null result into a NullPointerException, so
     * this method never returns null.
     */
    override fun provide(): Any {
        val result = (payload as InstanceProvider).provide() as com.google.android.play.core.appupdate.e_2?
        if (result == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return result
    }

    override fun onAdDismissed() {}

    /**
     * Clicks and impressions are reported through the ad's callback only when one is set;
     * dismissal does nothing.
     */
    override fun onAdClicked() {
        (payload as PangleNativeAd).adCallback?.reportAdClicked()
    }

    override fun onAdShowed() {
        (payload as PangleNativeAd).adCallback?.reportAdImpression()
    }

    /**
     * Matches Description elements by the literal qualified name rdf:Description, so a document
     * that binds RDF to another prefix matches nothing. The first element that has any attribute
     * whose value equals attributeValue, whatever that attribute's name, gets a new child element
     * holding text. The method then returns, so at most one element changes, and no match means no
     * change.
     */
    fun addRdfElement(attributeValue: String, elementName: String, text: String) {
        val elements = (payload as Document).getElementsByTagName("rdf:Description")
        if (elements.length == 0) {
            return
        }
        for (i in 0 until elements.length) {
            val node = elements.item(i)
            val attributes = node.attributes
            for (j in 0 until attributes.length) {
                if (attributeValue == attributes.item(j).nodeValue) {
                    val element = (payload as Document).createElement(elementName)
                    element.appendChild((payload as Document).createTextNode(text))
                    node.appendChild(element)
                    return
                }
            }
        }
    }

    /**
     * Finds Description elements by the RDF namespace URI, so any prefix matches. It sets the
     * first attribute named by namespace and localName that it finds on them and returns true. It
     * returns false when no Description exists or none of them carries that attribute.
     */
    fun setRdfAttribute(
        namespace: String,
        localName: String,
        value: String
    ): Boolean {
        val elements =
            (payload as Document).getElementsByTagNameNS(
                "http://www.w3.org/1999/02/22-rdf-syntax-ns#",
                "Description"
            )
        if (elements.length == 0) {
            return false
        } else {
            for (i in 0 until elements.length) {
                val attributes = elements.item(i).attributes
                val element = attributes.getNamedItemNS(namespace, localName)
                if (element != null) {
                    element.nodeValue = value
                    return true
                }
            }
        }
        return false
    }

    /**
     * Replaces the content of every element matching namespace and localName with a single text
     * node holding value. It returns false only when no element matches, and true otherwise.
     */
    fun setElementText(
        namespace: String,
        localName: String,
        value: String
    ): Boolean {
        val elements =
            (payload as Document).getElementsByTagNameNS(namespace, localName)
        if (elements.length == 0) {
            return false
        } else {
            for (i in 0 until elements.length) {
                val element = elements.item(i)
                if (element != null) {
                    // Remove the old content before adding the new text
                    while (true) {
                        // Children are removed from the front until firstChild is null, so nested
                        // elements go too, not only text.
                        val firstChild = element.firstChild ?: break
                        element.removeChild(firstChild)
                    }
                    element.appendChild((payload as Document).createTextNode(value))
                }
            }
        }
        return true
    }

    /**
     * Deletes every row of the table whose name column equals path, with path bound to the
     * placeholder. The table name is part of the SQL text itself, so it has to be one of the
     * tables created by the Context constructor.
     */
    fun deleteRow(tableName: String, path: String) {
        (payload as FilesDatabaseHelper).writableDatabase?.let {
            it.execSQL(
                com.mbridge.msdk.dycreator.baseview.a_2.j("delete from ", tableName, " where name=?"),
                arrayOf(path)
            )
        }
    }

    /**
     * Walks the cursor from the first row and passes the name of each of the first count rows, in
     * query order, to deleteRow. For example, count 3 deletes the names at cursor positions 0, 1
     * and 2, and a count of zero or less deletes nothing. deleteRow removes every row that shares
     * a name, so duplicates go together.
     */
    fun trimOpenedFiles(count: Int) {
        (payload as FilesDatabaseHelper).writableDatabase?.let {
            it.rawQuery("select * from openedfiles", null)?.let { cursor ->
                cursor.moveToFirst()
                for (i in count downTo 1) {
                    deleteRow("openedfiles", cursor.getString(0))
                    cursor.moveToNext()
                }
                cursor.close()
            }
        }
    }

    /**
     * Appends each stored path that still exists on disk to listFiles, in cursor order. Rows whose
     * file is gone are deleted while the table is being listed. The delete uses the file's
     * absolute path, which equals the stored name only when that name was already absolute.
     */
    fun loadFilesFromTable(
        tableName: String,
        listFiles: java.util.ArrayList<File>
    ) {

        (payload as FilesDatabaseHelper).writableDatabase?.let {
            it.rawQuery("select * from " + tableName, null)?.let { cursor ->
                while (cursor.moveToNext()) {
                    val file = File(cursor.getString(0))
                    if (file.exists()) {
                        listFiles.add(file) }
                    else { deleteRow(tableName, file.absolutePath) }
                }
                cursor.close()
            }
        }
    }
    /**
     * Starts from the default 10 and replaces it with the count in the first settings row. If the
     * table is empty, 10 is inserted, so the first call seeds the table and later calls read that
     * row. With no database or no cursor, 10 is returned without writing anything.
     */
    fun getRecentCount(): Int {
        var out = 10
        (payload as FilesDatabaseHelper).writableDatabase?.let {
            it.rawQuery("select * from settings", null)?.let { cursor ->
                if (cursor.moveToFirst()) {
                    out = cursor.getInt(0)
                } else {
                    it.execSQL(
                        "INSERT INTO settings (count) values(?)",
                        arrayOf<Int>(10)
                    )
                }
                cursor.close()
            }
        }
        return out
    }

    /**
     * Looks the path up with existsRow first, so repeated calls for the same path leave one row.
     */
    fun addStarredFile(path: String) {
        if (existsRow("starredfiles", path)) return
        (payload as FilesDatabaseHelper).writableDatabase?.let {
            it.execSQL(
                "INSERT INTO starredfiles (name) values(?)",
                arrayOf(path)
            )
        }
    }

    /**
     * The match uses LIKE, so % and _ inside path act as wildcards, and SQLite's default LIKE
     * ignores case for ASCII letters. The result is true as soon as a first row exists. It is
     * false when there are no rows or the database is unavailable.
     */
    fun existsRow(tableName: String, path: String): Boolean {
        (payload as FilesDatabaseHelper).writableDatabase?.let {
            val cursor = it.rawQuery(
                com.mbridge.msdk.dycreator.baseview.a_2.j("select * from ", tableName, " where name like ?"),
                arrayOf(path)
            )
            if (cursor != null && cursor.moveToFirst()) {
                cursor.close()
                return true
            }
            cursor.close()
        }
        return false
    }

    /**
     * Builds an XMP packet in memory, in this order: a fixed xpacket begin line, the first
     * x:xmpmeta element written by DomWriter, twenty lines of spaces, and an end marker with the w
     * attribute. The header and padding go straight into the byte stream, while the element text
     * goes through the UTF-8 writer wrapped around that stream.
     */
    @Throws(IOException::class)
    fun serializeXmp(): ByteArray {
        val serializer = DomWriter()
        val arrayOutputStream = ByteArrayOutputStream()
        val writer = OutputStreamWriter(arrayOutputStream, "UTF8")
        serializer.writer = PrintWriter(writer)
        arrayOutputStream
            .write("<?xpacket begin=\"\uFEFF\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?>\n".toByteArray(charset("UTF-8")))
        arrayOutputStream.flush()
        val n: NodeList = (payload as Document).getElementsByTagName("x:xmpmeta")
        serializer.write(n.item(0))
        arrayOutputStream.flush()
        // Whitespace padding before the closing packet
        for (i in 0..19) {
            arrayOutputStream
                .write("                                                                                                   \n".toByteArray())
        }
        arrayOutputStream.write("<?xpacket end=\"w\"?>".toByteArray())
        arrayOutputStream.close()
        return arrayOutputStream.toByteArray()
    }

    /**
     * The payload must be a Context. If payload is null, for example after dispose or from a
     * constructor that leaves it unset, an IllegalStateException naming the Context class is
     * raised.
     */
    fun createBitmapProvider(): BitmapProvider {
        val context = payload as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        return BitmapProvider(context)
    }

    /**
     * Passes the payload map to JsonObjectNode. putElement writes into that same payload map and
     * returns the value it replaced, or null for a new key.
     */
    fun createMapWrapper(): JsonObjectNode = JsonObjectNode(payload as Map<String, JsonNode>)
    fun putElement(key: String, element: JsonNode): JsonNode? =
        (payload as MutableMap<String, JsonNode>).put(key, element)

    /**
     * A null background list becomes an empty model list. The view is rebuilt only when the models
     * or the extra drawable differ from the values that the last apply stored in the view tags,
     * using List.equals and Drawable equality. On the first call the tag is null, so even an empty
     * list gets applied once. markBackgroundApplied then stores null as the focused list.
     */
    fun applyDefaultBackground(
        drawable: Drawable?, view: View,
        context: BindingContext, background: List<Background>?
    ) {
        val displayMetrics = view.resources.displayMetrics
        val resolver = context.resolver
        val modelObjects: List<BackgroundModel> = background?.map {
            toBackgroundModel(
                it,
                displayMetrics,
                resolver
            )
        } ?: emptyList()
        val defaultBackground = view.getTag(R.id.div_default_background_list_tag) as? List<*>
        val additionalLayer = getAdditionalBackgroundLayer(view)
        if (!(defaultBackground == modelObjects && additionalLayer == drawable)) {
            applyBackgroundLayers(view, createBackgroundLayers(drawable, view, context, modelObjects))
            markBackgroundApplied(
                view, modelObjects, null, drawable
            )
        }
    }

    /**
     * Each model becomes one drawable, in list order. The extra drawable is appended last, so it
     * draws on top. The result is null when there are no models and no extra drawable, and the
     * payload must be the ImageLoader.
     */
    fun createBackgroundLayers(
        drawable: Drawable?,
        view: View,
        context: BindingContext,
        backgroundModels: List<BackgroundModel>
    ): LayerDrawable? {
        drawable?.mutate()
        val layers = ArrayList<Drawable>()
        for (background in backgroundModels) {
            val imageLoader = payload as ImageLoader
            val divView = context.divView
            val layer: Drawable = when (background) {
                is ImageBackground -> {
                    val imageDrawable = ImageBackgroundDrawable()
                    // Alpha is scaled to 0..255 and truncated; for example, 0.5 gives 127.5, which
                    // becomes 127.
                    imageDrawable.setAlpha((background.alpha * 255).toInt())
                    // Picks a mode from the enum's declaration position: ordinal 0 gives 3, 2
                    // gives 2, 3 gives 4, and ordinal 1 or any other gives 1. Reordering
                    // ImageScale changes these results.
                    imageDrawable.scaleMode = when (background.scale.ordinal) {
                        0 -> 3
                        2 -> 2
                        3 -> 4
                        else -> 1
                    }
                    // Ordinals 1 and 2 become 2 and 3, and ordinal 0 or any other becomes 1; the
                    // vertical mapping below follows the same rule.
                    imageDrawable.horizontalAlignment = when (background.horizontalAlignment.ordinal) {
                        1 -> 2
                        2 -> 3
                        else -> 1
                    }
                    imageDrawable.verticalAlignment = when (background.verticalAlignment.ordinal) {
                        1 -> 2
                        2 -> 3
                        else -> 1
                    }
                    val imageUrl = background.imageUrl.toString()
                    // The drawable starts empty and is filled by the load callback. The returned
                    // reference is registered with the div view against this view.
                    val reference = imageLoader.loadImage(
                        imageUrl,
                        ImageLoadCallback(view, context, background, imageDrawable, context.divView)
                    )
                    divView.addLoadReference(reference, view)
                    imageDrawable
                }
                is NinePatchBackground -> {
                    val ninePatchDrawable = NinePatchDrawable()
                    val imageUrl = background.imageUrl.toString()
                    val reference = imageLoader.loadImage(
                        imageUrl,
                        NinePatchLoadCallback(divView, ninePatchDrawable, background, 0)
                    )
                    divView.addLoadReference(reference, view)
                    ninePatchDrawable
                }
                is SolidBackground -> ColorDrawable(background.color)
                is LinearGradientBackground -> {
                    val angle = background.angle.toFloat()
                    LinearGradientDrawable(background.colors.toIntArray(), angle)
                }
                is RadialGradientBackground -> {
                    val radiusSpec = background.radius
                    // A relative radius maps ordinals 0 to 3 onto 1 to 4. Any other ordinal, or
                    // any other radius type, throws f0_2(0).
                    val radius = when (radiusSpec) {
                        is FixedRadius -> FixedRadiusValue(radiusSpec.value)
                        is RelativeRadius -> RelativeRadiusValue(
                            when (radiusSpec.type.ordinal) {
                                0 -> 1
                                1 -> 2
                                2 -> 3
                                3 -> 4
                                else -> throw f0_2(0)
                            }
                        )
                        else -> throw f0_2(0)
                    }
                    val centerX = background.centerX.toDrawableCenter()
                    val centerY = background.centerY.toDrawableCenter()
                    RadialGradientDrawable(radius, centerX, centerY, background.colors.toIntArray())
                }
                else -> throw f0_2(0)
            }
            // Each layer is mutated before it is added, so it keeps its own state; a null result
            // is left out.
            val mutated: Drawable? = layer.mutate()
            if (mutated != null) {
                layers.add(mutated)
            }
        }
        val allLayers = layers.toMutableList()
        if (drawable != null) {
            allLayers.add(drawable)
        }
        return if (allLayers.isNotEmpty()) LayerDrawable(allLayers.toTypedArray()) else null
    }

    /**
     * Both model lists are compared with the tagged values, along with the extra drawable, and
     * nothing is rebuilt when all three match. Otherwise the focused layers go into a
     * StateListDrawable for the focused state. The default layers become the catch-all entry only
     * when default backgrounds or an extra drawable exist. The extra drawable is placed in both
     * layer lists.
     */
    fun applyStateBackgrounds(
        view: View,
        context: BindingContext,
        drawable: Drawable?,
        defaultDrawable: List<Background>?,
        focusedDrawable: List<Background>
    ) {
        val displayMetrics = view.resources.displayMetrics
        val resolver = context.resolver
        val defaultModels: List<BackgroundModel> = defaultDrawable?.map {
            toBackgroundModel(
                it,
                displayMetrics,
                resolver
            )
        } ?: emptyList()
        val focusedModels = focusedDrawable.map {
            toBackgroundModel(
                it,
                displayMetrics,
                resolver
            )
        }

        val defaultBackground = view.getTag(R.id.div_default_background_list_tag) as? List<*>
        val focusedBackground = view.getTag(R.id.div_focused_background_list_tag) as? List<*>
        val additionalLayer = getAdditionalBackgroundLayer(view)
        val isSame = defaultBackground == defaultModels &&
                focusedBackground == focusedModels &&
                additionalLayer == drawable
        if (isSame) return
        val stateList = StateListDrawable().apply {
            // The focused entry is added before the wildcard, because StateListDrawable uses the
            // first entry whose states match, and the wildcard matches focused views too.
            createBackgroundLayers(drawable, view, context, focusedModels).run {
                addState(intArrayOf(android.R.attr.state_focused), this)
            }
            if (defaultDrawable != null || drawable != null) {
                val normalBackgroundsLayer =
                    createBackgroundLayers(drawable, view, context, defaultModels)
                addState(StateSet.WILD_CARD, normalBackgroundsLayer)
            }
        }
        applyBackgroundLayers(view, stateList)
        markBackgroundApplied(
            view, defaultModels, focusedModels, drawable
        )
    }

    /**
     * Records the inputs of the latest apply in three view tags, which both apply methods read to
     * skip unchanged updates. A null focused list never equals an empty one, so switching from
     * applyDefaultBackground to applyStateBackgrounds always rebuilds.
     */
    private fun markBackgroundApplied(
        view: View,
        newDefaultModels: List<BackgroundModel>,
        newFocusedModels: List<BackgroundModel>?,
        drawable: Drawable?,
    ) {
        view.setTag(R.id.div_default_background_list_tag, newDefaultModels)
        view.setTag(R.id.div_focused_background_list_tag, newFocusedModels)
        view.setTag(R.id.div_additional_background_layer_tag, drawable)
    }

    /**
     * Kind 3 treats payload as an AppBarLayout, kind 4 as a SheetDialog, and every other kind as
     * an InsetLayout. Each branch returns the received insets unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsWrapper): WindowInsetsWrapper {
        return when (kind){
            3->{
                with(payload as AppBarLayout){
                    // Insets are kept only while the layout fits system windows; otherwise null is
                    // stored.
                    val fit: WindowInsetsWrapper? = insets.takeIf { fitsSystemWindows }

                    // Draw flag and layout are updated only when the stored value actually
                    // changes, so identical insets do not cause a relayout.
                    if (!Objects.equals(i, fit)) {
                        i = fit
                        setWillNotDraw(w == null || topInset <= 0)
                        requestLayout()
                    }

                    insets
                }

            }

            // Any earlier callback is removed from behavior.Y before a new one is built from the
            // container and the latest insets, so only the newest callback stays registered.
            4 -> {
                (payload as SheetDialog).edgeToEdgeCallback?.let { (payload as SheetDialog).behavior.Y.remove(it) }
                (payload as SheetDialog).edgeToEdgeCallback =
                    EdgeToEdgeCallback((payload as SheetDialog).container, insets)
                (payload as SheetDialog).edgeToEdgeCallback.setWindow((payload as SheetDialog).window)
                with((payload as SheetDialog)) {
                    val callbacks = behavior.Y
                    // The contains check keeps the callback from being added twice.
                    if (!callbacks.contains(edgeToEdgeCallback)) {
                        callbacks.add(edgeToEdgeCallback)
                    }
                }
                insets
            }

            else -> {
                // Only the left, top and right system insets are copied; the bottom inset is not
                // applied here.
                with(payload as InsetLayout) {
                    insetLeft = insets.systemInsetLeft()
                    insetTop = insets.systemInsetTop()
                    insetRight = insets.systemInsetRight()
                    applyInsets()
                }
                insets
            }
        }
    }

    /**
     * Looks up the tab's item by its position. If the item has an action whose enabled expression
     * evaluates to true, the action goes to the action binder as a click. Nothing happens when the
     * strip has no owner, no items, or the item has no action.
     */
    override fun onTabClicked(tab: Tab) {
        val tabStrip = payload as TabStrip
        if (tabStrip.owner == null) {
            return
        }
        val position = tab.position
        if (tabStrip.items != null) {
            val data = tabStrip.items!!.get(position) as TabData?
            val action = if (data == null) null else (data as TabItem).item.action
            if (action != null) {
                val clickBinder = ((tabStrip.owner as com.google.android.material.button.e_2).c as TabsHolder)
                    .clickBinder as TabClickBinder
                val bindingContext = clickBinder.context
                val divView = bindingContext.divView
                // The action handler is taken only when the binding context's view is a DivView;
                // otherwise null is passed.
                val actionView = if (divView is DivView) divView else null
                val handler = actionView?.getActionHandler()
                val actionBinder = clickBinder.actionBinder
                val resolver = bindingContext.resolver
                if (action.enabled.evaluate(resolver) as Boolean) {
                    actionBinder.handleAction(divView, resolver, action, "click", null, handler)
                }
            }
        }
    }

    /**
     * Moves the holder's pager to the clicked tab's position; the call is ignored while the strip
     * has no owner.
     */
    override fun onPageChanged(tab: Tab) {
        val tabStrip = payload as TabStrip
        if (tabStrip.owner == null) {
            return
        }
        val position = tab.position
        ((tabStrip.owner as com.google.android.material.button.e_2).c as TabsHolder).pager.setCurrentItem(position)
    }

    companion object {
        /**
         * Returns the extra drawable that markBackgroundApplied recorded. It returns null when the
         * tag is unset or holds something that is not a Drawable.
         */
        @JvmStatic
        fun getAdditionalBackgroundLayer(view: View) =
            view.getTag(R.id.div_additional_background_layer_tag) as? Drawable

        /**
         * Without a style, the divider gets a fixed default color and horizontal orientation. With
         * a style, both come from its expressions, and any orientation other than HORIZONTAL sets
         * horizontal to false.
         */
        @JvmStatic
        fun applyDivider(dividerView: DividerView, div: DividerStyle?, resolver: ExpressionResolver) {
            if (div == null) {
                dividerView.setDividerColor(335544320)
                dividerView.setHorizontal(true)
            } else {
                dividerView.setDividerColor((div.color.evaluate(resolver) as Number).toInt())
                dividerView.setHorizontal(
                    div.orientation.evaluate(resolver) as DividerOrientation == DividerOrientation.HORIZONTAL
                )
            }
        }

        // Clamps a long to the int range
        private fun clampToInt(value: Long): Int {
            // Shifting right by 31 leaves 0 for values from 0 to Int.MAX_VALUE and -1 for values
            // from Int.MIN_VALUE to -1. Any other result means overflow, so the value saturates by
            // its sign. For example, 3000000000 shifts to 1 and becomes Int.MAX_VALUE.
            val high = value shr 31
            return if (high != 0L && high != -1L) {
                if (value > 0L) Int.MAX_VALUE else Int.MIN_VALUE
            } else {
                value.toInt()
            }
        }

        /**
         * Evaluates the expressions of one div background against the resolver and returns a model
         * holding fixed values. Long-valued angles, blur radii and nine-patch insets pass through
         * clampToInt, so out-of-range values saturate instead of wrapping. Unknown background,
         * radius or filter subclasses throw f0_2(0).
         */
        @JvmStatic
        fun toBackgroundModel(
            background: Background,
            metrics: DisplayMetrics,
            resolver: ExpressionResolver
        ): BackgroundModel =
            when (background) {
                is LinearGradientCase -> {
                    val angle = clampToInt((background.value.angle.evaluate(resolver) as Number).toLong())
                    val colors = background.value.colors.evaluate(resolver)
                    LinearGradientBackground(angle, colors)
                }

                is RadialGradientCase -> {
                    val centerX = toCornerSize(background.value.centerX, metrics, resolver)
                    val data = background.value
                    val centerY = toCornerSize(data.centerY, metrics, resolver)
                    val colors = data.colors.evaluate(resolver)
                    val radius: RadiusSpec = when (val radiusDiv = data.radius) {
                        is FixedRadiusCase ->
                            FixedRadius(UnitConversions.fixedSizeToPixels(radiusDiv.value, metrics, resolver))

                        is RelativeRadiusCase ->
                            RelativeRadius(radiusDiv.value.value.evaluate(resolver) as RelativeRadiusType)

                        else -> throw f0_2(0)
                    }
                    RadialGradientBackground(centerX, centerY, colors, radius)
                }

                is ImageBackgroundCase -> {
                    val opacity = (background.value.alpha.evaluate(resolver) as Number).toDouble()
                    val data = background.value
                    val horizontalAlignment = data.alignmentHorizontal.evaluate(resolver) as HorizontalAlignment
                    val verticalAlignment = data.alignmentVertical.evaluate(resolver) as VerticalAlignment
                    val imageUrl = data.imageUrl.evaluate(resolver) as Uri
                    val preloadRequired = data.preloadRequired.evaluate(resolver) as Boolean
                    val scale = data.scale.evaluate(resolver) as ImageScale
                    val filters = data.filters
                    // Blur filters keep their clamped radius together with the source filter;
                    // mirror filters carry only the source filter.
                    val filterModels: List<FilterModel>? = if (filters != null) {
                        filters.map { filter ->
                            when (filter) {
                                is BlurFilter -> BlurFilterModel(
                                    clampToInt((filter.value.radius.evaluate(resolver) as Number).toLong()),
                                    filter
                                )

                                is MirrorFilter -> MirrorFilterModel(filter)
                                else -> throw f0_2(0)
                            }
                        }
                    } else {
                        null
                    }
                    // Alpha is evaluated a second time here. The flag is true only for an alpha of
                    // exactly 1.0 together with null or empty filters.
                    val fullOpacityWithoutFilters =
                        (data.alpha.evaluate(resolver) as Number).toDouble() == 1.0 &&
                                data.filters.isNullOrEmpty()
                    ImageBackground(
                        opacity,
                        horizontalAlignment,
                        verticalAlignment,
                        imageUrl,
                        preloadRequired,
                        scale,
                        filterModels,
                        fullOpacityWithoutFilters
                    )
                }

                is SolidCase -> SolidBackground((background.value.color.evaluate(resolver) as Number).toInt())

                is NinePatchCase -> {
                    val imageUrl = background.value.imageUrl.evaluate(resolver) as Uri
                    val data = background.value
                    // Insets are required here, so a nine-patch background without them throws
                    // NullPointerException.
                    val insets = data.insets!!
                    val left = clampToInt((insets.left.evaluate(resolver) as Number).toLong())
                    val top = clampToInt((insets.top.evaluate(resolver) as Number).toLong())
                    val right = clampToInt((insets.right.evaluate(resolver) as Number).toLong())
                    val bottom = clampToInt((insets.bottom.evaluate(resolver) as Number).toLong())
                    NinePatchBackground(imageUrl, Rect(left, top, right, bottom))
                }

                else -> throw f0_2(0)
            }

        @JvmStatic
        fun toCornerSize(
            center: RadialCenter,
            metrics: DisplayMetrics,
            resolver: ExpressionResolver
        ): CenterSpec {
            // A fixed center converts its value and unit to pixels using the display metrics. A
            // relative center keeps its evaluated number, narrowed to Float.
            return when (center) {
                is FixedCenterCase -> {
                    val data = center.value
                    FixedCenter(
                        UnitConversions.toPixels(
                            (data.value.evaluate(resolver) as Number).toLong(),
                            data.unit.evaluate(resolver) as SizeUnit,
                            metrics
                        )
                    )
                }

                is RelativeCenterCase -> {
                    RelativeCenter((center.value.value.evaluate(resolver) as Number).toDouble().toFloat())
                }

                else -> throw f0_2(0)
            }
        }

        @JvmStatic
        fun applyBackgroundLayers(
            view: View,
            drawable: Drawable?
        ) {
            // The view background is always replaced by a new LayerDrawable, even an empty one
            // when drawable is null.
            val layerList = ArrayList<Drawable>()
            if (drawable != null) {
                layerList.add(drawable)
            }
            // If the current background is a LayerDrawable with a layer whose id is
            // native_animation_background, a fresh copy of that drawable is loaded and placed
            // last, on top.
            val hasAnimationLayer = (view.background as? LayerDrawable)
                ?.findDrawableByLayerId(R.drawable.native_animation_background) != null
            if (hasAnimationLayer) {
                DrawableLoader.getDrawable(view.context, R.drawable.native_animation_background)?.let {
                    layerList.add(it)
                }
            }
            view.background = LayerDrawable(layerList.toTypedArray())
            // The id is set again on the last layer so that the next call finds the animation
            // layer too.
            if (hasAnimationLayer) {
                (view.background as LayerDrawable).setId(
                    (view.background as LayerDrawable).numberOfLayers - 1,
                    R.drawable.native_animation_background
                )
            }
        }

        /**
         * Subscribes callback to the expressions that toBackgroundModel reads, so any change can
         * trigger a rebuild; null lists and null entries are skipped. Each type branch ends with
         * continue, so a background is handled by at most one branch.
         */
        @JvmStatic
        fun observeBackgrounds(
            backgrounds: List<Background?>?,
            resolver: ExpressionResolver,
            subscriber: ExpressionSubscriber,
            callback: (Any?) -> Unit
        ) {
            if (backgrounds != null) {
                for (background in backgrounds) {
                    if (background != null) {
                        if (background is SolidCase) {
                            subscriber.addSubscription(background.value.color.observe(resolver, callback))
                            continue
                        }
                        if (background is ImageBackgroundCase) {
                            val data = background.value
                            subscriber.addSubscription(data.alpha.observe(resolver, callback))
                            subscriber.addSubscription(data.imageUrl.observe(resolver, callback))
                            subscriber.addSubscription(data.alignmentHorizontal.observe(resolver, callback))
                            subscriber.addSubscription(data.alignmentVertical.observe(resolver, callback))
                            subscriber.addSubscription(data.preloadRequired.observe(resolver, callback))
                            subscriber.addSubscription(data.scale.observe(resolver, callback))
                            val filters = data.filters
                            if (filters != null) {
                                for (filter in filters) {
                                    // Only blur filters are observed, since toBackgroundModel
                                    // evaluates nothing for mirror filters.
                                    if (filter != null && filter !is MirrorFilter && filter is BlurFilter) {
                                        subscriber.addSubscription(filter.value.radius.observe(resolver, callback))
                                    }
                                }
                            }
                            continue
                        }
                        if (background is LinearGradientCase) {
                            val data = background.value
                            subscriber.addSubscription(data.angle.observe(resolver, callback))
                            subscriber.addSubscription(data.colors.observe(resolver, callback))
                            continue
                        }
                        if (background is RadialGradientCase) {
                            val data = background.value
                            subscriber.addSubscription(data.colors.observe(resolver, callback))
                            CenterObservers.observeCenter(subscriber, data.centerX, resolver, callback)
                            CenterObservers.observeCenter(subscriber, data.centerY, resolver, callback)
                            val radius = data.radius
                            if (radius != null) {
                                // A fixed radius has both its unit and its value watched; a
                                // relative radius has only its type expression watched.
                                if (radius is FixedRadiusCase) {
                                    val size = radius.value
                                    subscriber.addSubscription(size.unit.observe(resolver, callback))
                                    subscriber.addSubscription(size.value.observe(resolver, callback))
                                    continue
                                }
                                if (radius is RelativeRadiusCase) {
                                    subscriber.addSubscription(radius.value.value.observe(resolver, callback))
                                }
                            }
                            continue
                        }
                        if (background is NinePatchCase) {
                            val data = background.value
                            subscriber.addSubscription(data.imageUrl.observe(resolver, callback))
                            // A nine-patch background without insets watches only its image URL.
                            val insets = data.insets ?: continue
                            subscriber.addSubscription(insets.left.observe(resolver, callback))
                            subscriber.addSubscription(insets.top.observe(resolver, callback))
                            subscriber.addSubscription(insets.right.observe(resolver, callback))
                            subscriber.addSubscription(insets.bottom.observe(resolver, callback))
                        }
                    }
                }
            }
        }
    }

}
