/*
 * Maps one key of a JSON object to a block-level value, choosing the reader by the integer kind
 * given at construction. invoke receives key, JSON object and parsing environment as untyped
 * arguments and casts them. It then either reads inline or forwards to parseString, parseList,
 * parseExpression or parseObject, each of which branches on kind again. Defaults come from
 * BlockDefaults, TextDefaults and AnimationDefaults, and only branches that apply one with the
 * elvis operator are guaranteed non-null. An instance keeps no state besides kind.
 */
package app.selector

import app.convert.ValueConverters
import app.environment.ParsingEnvironment
import app.expression.Expression
import app.functions.TernaryFunction
import app.parse.JsonParsers
import app.parse.TypeHelpers
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * kind fixes which field this instance reads for its whole life. The arity 3 given to Lambda
 * matches invoke's three parameters.
 */
class ValueParser(@JvmField val kind: Int) : Lambda<Any?>(3), TernaryFunction {
    /**
     * Shared instances, one per kind, that callers reuse; sharing works because kind is the only
     * state.
     */
    companion object {
        @JvmField val PARSER_0 = ValueParser(0)
        @JvmField val PARSER_2 = ValueParser(2)
        @JvmField val PARSER_3 = ValueParser(3)
        @JvmField val PARSER_4 = ValueParser(4)
        @JvmField val PARSER_5 = ValueParser(5)
        @JvmField val PARSER_6 = ValueParser(6)
        @JvmField val PARSER_7 = ValueParser(7)
        @JvmField val PARSER_8 = ValueParser(8)
        @JvmField val PARSER_9 = ValueParser(9)
        @JvmField val PARSER_10 = ValueParser(10)
        @JvmField val PARSER_11 = ValueParser(11)
        @JvmField val PARSER_12 = ValueParser(12)
        @JvmField val PARSER_13 = ValueParser(13)
        @JvmField val PARSER_14 = ValueParser(14)
        @JvmField val PARSER_15 = ValueParser(15)
        @JvmField val PARSER_16 = ValueParser(16)
        @JvmField val PARSER_17 = ValueParser(17)
        @JvmField val PARSER_18 = ValueParser(18)
        @JvmField val PARSER_19 = ValueParser(19)
        @JvmField val PARSER_21 = ValueParser(21)
        @JvmField val PARSER_22 = ValueParser(22)
        @JvmField val PARSER_23 = ValueParser(23)
        @JvmField val PARSER_24 = ValueParser(24)
        @JvmField val PARSER_25 = ValueParser(25)
        @JvmField val PARSER_26 = ValueParser(26)
        @JvmField val PARSER_27 = ValueParser(27)
        @JvmField val PARSER_28 = ValueParser(28)
        @JvmField val PARSER_29 = ValueParser(29)
    }

    /**
     * Kinds 1 and 20 reach here. Both branches read the raw value with ACCEPT_ANY and cast it to
     * String. env is not used, and a null reader result passes through.
     */
    fun parseString(key: String, json: JSONObject, env: ParsingEnvironment): String? {
        return when (kind) {
            1 -> JsonParsers.readValue(json, key, JsonParsers.ACCEPT_ANY) as String?
            else -> JsonParsers.readValue(json, key, JsonParsers.ACCEPT_ANY) as String?
        }
    }

    /**
     * Kind 0 reads plain values converted to ItemMode and checked by MODES_VALIDATOR. Kinds 2, 3,
     * 4 and 25 build objects through companion creators. Kind 29 reaches the else branch and
     * yields BackgroundItem objects. No default is applied, so the result may be null.
     */
    fun parseList(key: String, json: JSONObject, env: ParsingEnvironment): List<*>? {
        return when (kind) {
            0 -> JsonParsers.readValueList(json, key, ItemMode.Companion.converter(), BlockDefaults.MODES_VALIDATOR, env.logger)
            2 -> JsonParsers.readObjectList(json, key, ActionItem.Companion.creator(), env.logger, env)
            3 -> JsonParsers.readObjectList(json, key, ExtensionItem.Companion.creator(), env.logger, env)
            4 -> JsonParsers.readObjectList(json, key, TriggerItem.Companion.creator(), env.logger, env)
            25 -> JsonParsers.readObjectList(json, key, ChangeItem.Companion.creator(), env.logger, env)
            else -> JsonParsers.readObjectList(json, key, BackgroundItem.Companion.creator(), env.logger, env)
        }
    }

    /**
     * Every kind that invoke forwards here has its own branch except 28, which falls to the else
     * branch and reads an optional raw string. Kinds 6, 14, 15, 18 and 24 apply a fallback with
     * the elvis operator and never return null. The other kinds return whatever the reader gives.
     */
    fun parseExpression(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? {
        val toDouble = ValueConverters.NUMBER_TO_DOUBLE
        val toInt = ValueConverters.NUMBER_TO_INT
        return when (kind) {
            // Kind 6 reads a VisibilityMode value with its own converter and type helper,
            // defaulting to VISIBILITY_DEFAULT.
            6 -> {
                val converter = VisibilityMode.Companion.converter()
                val logger = env.logger
                val fallback = BlockDefaults.VISIBILITY_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, converter, logger, fallback, BlockDefaults.VISIBILITY_TYPE_HELPER)
                parsed ?: fallback
            }
            // Kinds 8 and 10 read the same optional integer, with no validation and no default.
            8 -> JsonParsers.readOptionalExpression(json, key, toInt, env.logger, TypeHelpers.INT)
            10 -> JsonParsers.readOptionalExpression(json, key, toInt, env.logger, TypeHelpers.INT)
            // Kind 13 is checked by COUNT_VALIDATOR but uses the non-optional reader and has no
            // default.
            13 -> JsonParsers.readValidatedExpression(json, key, toInt, TextDefaults.COUNT_VALIDATOR, env.logger, TypeHelpers.INT)
            // Kinds 14 and 15 read WeightMode and SizeUnit values through their own converters and
            // type helpers. Both default to TextDefaults values.
            14 -> {
                val converter = WeightMode.Companion.converter()
                val logger = env.logger
                val fallback = TextDefaults.WEIGHT_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, converter, logger, fallback, TextDefaults.WEIGHT_TYPE_HELPER)
                parsed ?: fallback
            }
            15 -> {
                val converter = SizeUnit.Companion.converter()
                val logger = env.logger
                val fallback = TextDefaults.UNIT_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, converter, logger, fallback, TextDefaults.UNIT_TYPE_HELPER)
                parsed ?: fallback
            }
            // Kind 16 reads an optional integer that must pass LIMIT_VALIDATOR, with no default.
            16 -> JsonParsers.readOptionalValidatedExpression(json, key, toInt, TextDefaults.LIMIT_VALIDATOR, env.logger, TypeHelpers.INT)
            // Kind 18 reads a double scale defaulting to SCALE_DEFAULT. Kind 19, on the next
            // branch, reads a double with no default.
            18 -> {
                val logger = env.logger
                val fallback = TextDefaults.SCALE_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, toDouble, logger, fallback, TypeHelpers.DOUBLE)
                parsed ?: fallback
            }
            19 -> JsonParsers.readExpression(json, key, toDouble, env.logger, TypeHelpers.DOUBLE)
            // Kinds 22 and 23 read optional EasingMode and DirectionMode values, using type
            // helpers from AnimationDefaults.
            22 -> JsonParsers.readOptionalExpression(json, key, EasingMode.Companion.converter(), env.logger, AnimationDefaults.EASING_TYPE_HELPER)
            23 -> JsonParsers.readOptionalExpression(json, key, DirectionMode.Companion.converter(), env.logger, AnimationDefaults.DIRECTION_TYPE_HELPER)
            // Kind 24 is the only branch that reads a long. The converter NUMBER_TO_LONG and
            // TypeHelpers.LONG both name that type. It is checked by REPEAT_VALIDATOR and defaults
            // to REPEAT_DEFAULT.
            24 -> {
                val toLong = ValueConverters.NUMBER_TO_LONG
                val validator = AnimationDefaults.REPEAT_VALIDATOR
                val logger = env.logger
                val fallback = AnimationDefaults.REPEAT_DEFAULT
                val parsed = JsonParsers.readValidatedExpressionWithDefault(json, key, toLong, validator, logger, fallback, TypeHelpers.LONG)
                parsed ?: fallback
            }
            // Kind 27 reads an optional integer checked by DELAY_VALIDATOR, with no default.
            27 -> JsonParsers.readOptionalValidatedExpression(json, key, toInt, AnimationDefaults.DELAY_VALIDATOR, env.logger, TypeHelpers.INT)
            else -> JsonParsers.readOptionalRawExpression(json, key, env.logger, TypeHelpers.STRING)
        }
    }

    /**
     * Kinds 11 and 12 both read an optional BorderBlock through identical branches. A null result
     * passes through with no default.
     */
    fun parseObject(key: String, json: JSONObject, env: ParsingEnvironment): BorderBlock? {
        return when (kind) {
            11 -> JsonParsers.readOptionalObject(json, key, BorderBlock.Companion.creator(), env.logger, env) as BorderBlock?
            else -> JsonParsers.readOptionalObject(json, key, BorderBlock.Companion.creator(), env.logger, env) as BorderBlock?
        }
    }

    /**
     * Casts p1 to the key, p2 to the JSONObject and p3 to the ParsingEnvironment; a wrong argument
     * type throws at the cast. Kind 29, and any kind not listed, goes to parseList and ends in its
     * BackgroundItem else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            1 -> return parseString(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            2 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            3 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            4 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Kinds 5, 9, 17, 21 and 26 each read one optional object inline with no default.
            5 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, TriggerItem.Companion.creator(), env.logger, env) as TriggerItem?
            }
            6 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Kind 7 substitutes MARGINS_DEFAULT when the reader returns null, so it never returns
            // null.
            7 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                val insets = JsonParsers.readOptionalObject(json, key, EdgeInsets.Companion.creator(), env.logger, env) as EdgeInsets?
                return insets ?: BlockDefaults.MARGINS_DEFAULT
            }
            8 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            9 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, SizeBlock.Companion.creator(), env.logger, env) as SizeBlock?
            }
            10 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            11 -> return parseObject(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            12 -> return parseObject(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            13 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            14 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            15 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            16 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            17 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, LayoutProvider.Companion.creator(), env.logger, env) as LayoutProvider?
            }
            18 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            19 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            20 -> return parseString(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            21 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, AccessibilityBlock.Companion.creator(), env.logger, env) as AccessibilityBlock?
            }
            22 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            23 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            24 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            25 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            26 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, TransformBlock.Companion.creator(), env.logger, env) as TransformBlock?
            }
            27 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Kind 28 reaches parseExpression's else branch, which is the optional raw string
            // reader.
            28 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            else -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
        }
    }
}
