/*
 * Bundles many unrelated two-argument functions into one callable, and the integer kind picks the
 * branch of invoke that runs. The branches are a cancellation notifier for pending updates, no-op
 * handlers, an expression type equality check, four ARGB channel replacers, and parsers that turn
 * a ParsingEnvironment plus a JSONObject into components, value wrappers or edge insets. Each call
 * casts its two Any arguments to the types its branch expects, so callers must pass matching
 * types. Kind 28 dispatches on the JSON type string to per-type template factories and falls back
 * to env.componentFactory for other names. Shared instances for the kinds in use live in the
 * companion object.
 */
package app.parse

import app.billing2.ItemInfo
import app.color.ArgbColor
import app.common.ParsingFailures
import app.common.ValueType
import app.coroutines.CoroutineLauncher
import app.environment.ParsingEnvironment
import app.json.JsonParsers
import app.json.TypeHelpers
import app.selector.*
import app.utils.ChannelMessage
import app.utils.ChannelSenderHolder
import app.work.ColorMath
import expression.ExpressionType
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONObject

/**
 * The kind is fixed at construction and read on every call by both invoke and packColor, while
 * Lambda<Any>(2) declares the two-argument arity.
 */
class ComponentParser(val kind: Int) : Lambda<Any>(2), (Any?, Any?) -> Any {
    /**
     * Every branch casts first and second directly, so an argument of the wrong type fails with
     * ClassCastException rather than a parse error, and the returned value is Unit, a Boolean, an
     * ArgbColor or a parsed object depending on kind.
     */
    override fun invoke(first: Any?, second: Any?): Any = when (kind) {
        0 -> {
            val binding = first as InnerBinding
            val error = second as Throwable?
            if (binding is OuterBinding) {
                // Only an OuterBinding gets a message, and a null error is replaced by a
                // CancellationException so the sent ChannelMessage always carries a non-null cause
                // alongside the false flag.
                val cause = error ?: CancellationException(
                    "DataStore scope was cancelled before updateData could complete"
                )
                (binding.channel as ChannelSenderHolder).send(ChannelMessage(cause, false))
            }
            Unit
        }
        // Kinds 1 and 2 ignore both arguments and just return Unit.
        1 -> Unit
        2 -> Unit
        3 -> {
            // The result is a Boolean from plain equality, so it depends on how ExpressionType
            // defines equals.
            val type = first as ExpressionType
            val declaredType = second as ExpressionType
            type == declaredType
        }
        4, 5, 6, 7 -> {
            // All four channel kinds share this path, the number is widened to Double, and only
            // packColor differs by kind.
            val source = (first as ArgbColor).value
            val channel = (second as Number).toDouble()
            ArgbColor(packColor(channel, source))
        }
        8 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            // The value is read with the any-type helper, so no value type key or validator
            // constrains it here.
            val expression = JsonParsers.readExpression(
                json,
                "value",
                env.resolver,
                TypeHelpers.anyType
            )
            ValueOnlyWrapper(expression)
        }
        // Kinds 9, 11, 13, 15, 17, 19, 21, 23, 25 and 27 all pass env, null, false and the raw
        // JSON straight to a component constructor without reading any field here.
        9 -> FieldComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        10 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            env.resolver
            // Name is read as a String and value as a JSONArray, both with the accept-all
            // validator.
            ArrayFieldComponent(
                JsonParsers.read<String>(json, "name", JsonParsers.anyValidator),
                JsonParsers.read<JSONArray>(json, "value", JsonParsers.anyValidator)
            )
        }
        11 -> ListComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        12 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            // Unlike kind 14, value here is an expression of boolean type rather than a literal
            // Boolean.
            ExpressionWrapper(
                JsonParsers.readExpressionOf(
                    json,
                    "value",
                    ValueType.boolKey,
                    env.resolver,
                    TypeHelpers.booleanType
                )
            )
        }
        13 -> BoxComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        14 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            env.resolver
            BooleanComponent(
                JsonParsers.read<String>(json, "name", JsonParsers.anyValidator),
                JsonParsers.read<Boolean>(json, "value", ValueType.boolKey)
            )
        }
        15 -> ToggleComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        16 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            // The color is read as an expression under the int value key with the color type
            // helper.
            ColorWrapper(
                JsonParsers.readExpressionOf(
                    json,
                    "value",
                    ValueType.intKey,
                    env.resolver,
                    TypeHelpers.colorType
                )
            )
        }
        17 -> ButtonComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        18 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            env.resolver
            IntComponent(
                JsonParsers.read<String>(json, "name", JsonParsers.anyValidator),
                (JsonParsers.read<Number>(json, "value", ValueType.intKey)).toInt()
            )
        }
        19 -> DividerComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        20 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            TextWrapper(
                JsonParsers.readExpression(
                    json,
                    "value",
                    env.resolver,
                    TypeHelpers.textType
                )
            )
        }
        21 -> ScrollComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        22 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            // Value is an expression read under the list key with the list type helper, and the
            // result is wrapped as EnumWrapper.
            EnumWrapper(
                JsonParsers.readExpressionOf(
                    json,
                    "value",
                    ValueType.listKey,
                    env.resolver,
                    TypeHelpers.listType
                )
            )
        }
        23 -> OverlayComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        24 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            env.resolver
            // The whole value object is kept as a JSONObject with no further parsing here.
            JsonComponent(
                JsonParsers.read<JSONObject>(json, "value", JsonParsers.anyValidator)
            )
        }
        25 -> ShapeComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        26 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            env.resolver
            JsonFieldComponent(
                JsonParsers.read<String>(json, "name", JsonParsers.anyValidator),
                JsonParsers.read<JSONObject>(json, "value", JsonParsers.anyValidator)
            )
        }
        27 -> CardComponent(first as ParsingEnvironment, null, false, second as JSONObject)
        28 -> {
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            // The type string picks a template factory and each known name wraps its template in
            // the matching component, for example "grid" goes through SimpleTemplates.gridTemplate
            // into GridComponent.
            when (val type = CoroutineLauncher.readType(json, env.resolver, env) as String) {
                "text" -> TextComponent(TextTemplateFactory.textTemplate(env, json))
                "image" -> ImageComponent(SimpleTemplates.imageTemplate(env, json))
                "gif" -> GifComponent(ItemInfo.gifTemplate(env, json))
                "container" -> ContainerComponent(TemplateParsers.containerTemplate(env, json))
                "grid" -> GridComponent(SimpleTemplates.gridTemplate(env, json))
                "gallery" -> GalleryComponent(ItemInfo.galleryTemplate(env, json))
                "pager" -> PagerComponent(PagerTemplates.pagerTemplate(env, json))
                "tabs" -> TabsComponent(VeMeta.tabsTemplate(env, json))
                "state" -> StateComponent(VeMeta.stateTemplate(env, json))
                "indicator" -> IndicatorComponent(SimpleTemplates.indicatorTemplate(env, json))
                "slider" -> SliderComponent(VeMeta.sliderTemplate(env, json))
                "input" -> InputComponent(SimpleTemplates.inputTemplate(env, json))
                "select" -> SelectComponent(BdMeta.selectTemplate(env, json))
                "video" -> VideoComponent(ValueMeta.videoTemplate(env, json))
                "separator" -> SeparatorComponent(BdMeta.separatorTemplate(env, json))
                "custom" -> CustomComponent(TemplateParsers.customTemplate(env, json))
                else -> {
                    // Unknown types are looked up among the registered entries.
                    val entry = env.componentFactory.create(type, json) as? ComponentEntry
                        ?: throw ParsingFailures.invalidValue(json, "type", type)
                    // The found entry receives the same env and json that the built-in factories
                    // get.
                    entry.create(env, json)
                }
            }
        }
        else -> {
            // Every kind not listed above, 29 included, lands here and parses edge insets.
            val env = first as ParsingEnvironment
            val json = second as JSONObject
            val resolver = env.resolver
            // Arguments are positional in the order bottom, left, right, top, and each side is an
            // optional dimension expression checked by its own validator. When a read yields null
            // that side falls back to its base default, so an empty object gives all four
            // defaults.
            EdgeInsetsTemplate(
                JsonParsers.readOptionalExpression(
                    json,
                    "bottom",
                    ValueType.dimensionKey,
                    EdgeInsetsTemplate.base.bottomValidator,
                    resolver,
                    EdgeInsetsTemplate.base.bottomDefault,
                    TypeHelpers.dimensionType
                ) ?: EdgeInsetsTemplate.base.bottomDefault,
                JsonParsers.readOptionalExpression(
                    json,
                    "left",
                    ValueType.dimensionKey,
                    EdgeInsetsTemplate.base.leftValidator,
                    resolver,
                    EdgeInsetsTemplate.base.leftDefault,
                    TypeHelpers.dimensionType
                ) ?: EdgeInsetsTemplate.base.leftDefault,
                JsonParsers.readOptionalExpression(
                    json,
                    "right",
                    ValueType.dimensionKey,
                    EdgeInsetsTemplate.base.rightValidator,
                    resolver,
                    EdgeInsetsTemplate.base.rightDefault,
                    TypeHelpers.dimensionType
                ) ?: EdgeInsetsTemplate.base.rightDefault,
                JsonParsers.readOptionalExpression(
                    json,
                    "top",
                    ValueType.dimensionKey,
                    EdgeInsetsTemplate.base.topValidator,
                    resolver,
                    EdgeInsetsTemplate.base.topDefault,
                    TypeHelpers.dimensionType
                ) ?: EdgeInsetsTemplate.base.topDefault
            )
        }
    }

    /**
     * Replaces one 8-bit channel of [source]: alpha for kind 4, blue for 5,
     * green for 6 and red otherwise.
     */
    fun packColor(channel: Double, source: Int): Int = when (kind) {
        // Worked example: with source 0xFF112233 and clampAlpha returning 0x80, red 0x11, green
        // 0x22 and blue 0x33 are kept and the result is 0x80112233.
        4 -> {
            (ColorMath.clampAlpha(channel) shl 24) or
                ((source shr 16 and 255) shl 16) or
                ((source shr 8 and 255) shl 8) or
                (source and 255)
        }
        // The clamped value lands unshifted in the low byte, and ushr keeps the alpha byte free of
        // sign extension, so 0xFF112233 with 0x80 gives 0xFF112280.
        5 -> {
            ColorMath.clampAlpha(channel) or
                ((source ushr 24) shl 24) or
                ((source shr 16 and 255) shl 16) or
                ((source shr 8 and 255) shl 8)
        }
        // Green is replaced, so 0xFF112233 with a clamped value of 0x80 gives 0xFF118033.
        6 -> {
            (ColorMath.clampAlpha(channel) shl 8) or
                ((source ushr 24) shl 24) or
                ((source shr 16 and 255) shl 16) or
                (source and 255)
        }
        else -> {
            (ColorMath.clampAlpha(channel) shl 16) or
                ((source ushr 24) shl 24) or
                ((source shr 8 and 255) shl 8) or
                (source and 255)
        }
    }

    /**
     * Shared instances exist for kinds 0 to 7, 28 and 29, and by packColor argbAlphaShifter,
     * argbAlphaMasker and argbAlphaBlender replace blue, green and red respectively, not alpha.
     */
    companion object {
        val scopeCancelHandler = ComponentParser(0)
        val viewStateHandler = ComponentParser(1)
        val viewUnbindHandler = ComponentParser(2)
        val typeMatcher = ComponentParser(3)
        val argbAlphaComposer = ComponentParser(4)
        val argbAlphaShifter = ComponentParser(5)
        val argbAlphaMasker = ComponentParser(6)
        val argbAlphaBlender = ComponentParser(7)
        val componentParser = ComponentParser(28)
        val edgeInsetsParser = ComponentParser(29)
    }
}
