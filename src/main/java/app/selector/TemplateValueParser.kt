/*
 * Turns one key of a JSON object into a typed template value, choosing the reader by the integer
 * kind fixed at construction. Each shared companion instance acts as a three-argument function.
 * invoke casts its arguments to key, JSON object and parsing environment, then either reads the
 * value inline or forwards to a helper method that branches on the same kind again. The helpers
 * group kinds by result type: lists, expressions, transition blocks, size blocks and dimension
 * blocks. Several kinds substitute a default object when the reader yields null, so those kinds
 * never produce null. An instance holds no state beyond kind.
 */
package app.selector

import app.convert.ValueConverters
import app.creation.Creators
import app.environment.ParsingEnvironment
import app.expression.Expression
import app.functions.TernaryFunction
import app.parse.JsonParsers
import app.parse.TypeHelpers
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * kind selects which field this instance parses and never changes after construction, so one
 * instance always reads the same value shape. Passing 3 to Lambda declares the arity that matches
 * invoke's three parameters.
 */
class TemplateValueParser(@JvmField val kind: Int) : Lambda<Any?>(3), TernaryFunction {
    /**
     * Prebuilt shared instances, one per kind, let callers reuse a parser instead of allocating
     * one. Sharing is possible because the only state is the immutable kind.
     */
    companion object {
        @JvmField val PARSER_0 = TemplateValueParser(0)
        @JvmField val PARSER_1 = TemplateValueParser(1)
        @JvmField val PARSER_2 = TemplateValueParser(2)
        @JvmField val PARSER_3 = TemplateValueParser(3)
        @JvmField val PARSER_4 = TemplateValueParser(4)
        @JvmField val PARSER_5 = TemplateValueParser(5)
        @JvmField val PARSER_6 = TemplateValueParser(6)
        @JvmField val PARSER_7 = TemplateValueParser(7)
        @JvmField val PARSER_8 = TemplateValueParser(8)
        @JvmField val PARSER_9 = TemplateValueParser(9)
        @JvmField val PARSER_10 = TemplateValueParser(10)
        @JvmField val PARSER_11 = TemplateValueParser(11)
        @JvmField val PARSER_12 = TemplateValueParser(12)
        @JvmField val PARSER_14 = TemplateValueParser(14)
        @JvmField val PARSER_15 = TemplateValueParser(15)
        @JvmField val PARSER_16 = TemplateValueParser(16)
        @JvmField val PARSER_17 = TemplateValueParser(17)
        @JvmField val PARSER_18 = TemplateValueParser(18)
        @JvmField val PARSER_19 = TemplateValueParser(19)
        @JvmField val PARSER_20 = TemplateValueParser(20)
        @JvmField val PARSER_21 = TemplateValueParser(21)
        @JvmField val PARSER_22 = TemplateValueParser(22)
        @JvmField val PARSER_23 = TemplateValueParser(23)
        @JvmField val PARSER_24 = TemplateValueParser(24)
        @JvmField val PARSER_25 = TemplateValueParser(25)
        @JvmField val PARSER_26 = TemplateValueParser(26)
        @JvmField val PARSER_27 = TemplateValueParser(27)
        @JvmField val PARSER_28 = TemplateValueParser(28)
        @JvmField val PARSER_29 = TemplateValueParser(29)
    }

    /**
     * Reads a JSON array under key. Kinds 7, 14, 15 and the else branch build objects through a
     * companion creator and pass env both for its logger and as the creation environment. Kind 12
     * instead converts plain values to ItemMode and checks them with MODES_VALIDATOR. Kind 16
     * reaches the else branch and yields TriggerItem objects. No default is applied here, so a
     * null reader result passes straight through.
     */
    fun parseList(key: String, json: JSONObject, env: ParsingEnvironment): List<*>? {
        return when (kind) {
            7 -> JsonParsers.readObjectList(json, key, PatternItem.Companion.creator(), env.logger, env)
            12 -> JsonParsers.readValueList(json, key, ItemMode.Companion.converter(), InputDefaults.MODES_VALIDATOR, env.logger)
            14 -> JsonParsers.readObjectList(json, key, ActionItem.Companion.creator(), env.logger, env)
            15 -> JsonParsers.readObjectList(json, key, ExtensionItem.Companion.creator(), env.logger, env)
            else -> JsonParsers.readObjectList(json, key, TriggerItem.Companion.creator(), env.logger, env)
        }
    }

    /**
     * Reads a possibly templated value under key as an Expression. Each defaulted kind passes its
     * fallback to the reader and also applies it with the elvis operator, so those branches never
     * return null. Kinds 22, 24 and 27 have no fallback and may return null. Kind 29, and any kind
     * not listed, falls into the else branch and reads the step value.
     */
    fun parseExpression(key: String, json: JSONObject, env: ParsingEnvironment): Expression<*>? {
        // Both converters are fetched once up front because several branches share them.
        val toInt = ValueConverters.NUMBER_TO_INT
        val toDouble = ValueConverters.NUMBER_TO_DOUBLE
        return when (kind) {
            // Kind 0 reads an integer line count, converted from a number, checked by
            // LINES_VALIDATOR, and defaulting to LINES_DEFAULT.
            0 -> {
                val validator = InputDefaults.LINES_VALIDATOR
                val logger = env.logger
                val fallback = InputDefaults.LINES_DEFAULT
                val parsed = JsonParsers.readValidatedExpressionWithDefault(json, key, toInt, validator, logger, fallback, TypeHelpers.INT)
                // The elvis keeps the result non-null whenever the reader returns null. The same
                // pattern repeats in every defaulted branch below.
                parsed ?: fallback
            }
            // Kind 1 reads a double with ALPHA_DEFAULT and no validator.
            1 -> {
                val logger = env.logger
                val fallback = InputDefaults.ALPHA_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, toDouble, logger, fallback, TypeHelpers.DOUBLE)
                parsed ?: fallback
            }
            // Kind 3 reads a boolean through ANY_TO_BOOLEAN, defaulting to FLAG_DEFAULT.
            3 -> {
                val toBoolean = ValueConverters.ANY_TO_BOOLEAN
                val logger = env.logger
                val fallback = InputDefaults.FLAG_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, toBoolean, logger, fallback, TypeHelpers.BOOLEAN)
                parsed ?: fallback
            }
            // Kind 18 reads a VisibilityMode value through its own converter. It uses
            // VISIBILITY_TYPE_HELPER rather than a TypeHelpers constant and defaults to
            // VISIBILITY_DEFAULT.
            18 -> {
                val converter = VisibilityMode.Companion.converter()
                val logger = env.logger
                val fallback = InputDefaults.VISIBILITY_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, converter, logger, fallback, InputDefaults.VISIBILITY_TYPE_HELPER)
                parsed ?: fallback
            }
            // Kind 22 reads a string expression with no converter. Kind 24, on the next line,
            // converts strings to colours. Neither has a default.
            22 -> JsonParsers.readRawExpression(json, key, env.logger, TypeHelpers.STRING)
            24 -> JsonParsers.readExpression(json, key, ValueConverters.STRING_TO_COLOR, env.logger, TypeHelpers.COLOR)
            // Kinds 26 and 28 both read doubles but fall back to different defaults, START_DEFAULT
            // and END_DEFAULT. Swapping the two branches would swap the range ends.
            26 -> {
                val logger = env.logger
                val fallback = RangeDefaults.START_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, toDouble, logger, fallback, TypeHelpers.DOUBLE)
                parsed ?: fallback
            }
            // Kind 27 reads an optional SizeUnit with no default, so null reaches the caller.
            27 -> JsonParsers.readOptionalExpression(json, key, SizeUnit.Companion.converter(), env.logger, RangeDefaults.UNIT_TYPE_HELPER)
            28 -> {
                val logger = env.logger
                val fallback = RangeDefaults.END_DEFAULT
                val parsed = JsonParsers.readExpressionWithDefault(json, key, toDouble, logger, fallback, TypeHelpers.DOUBLE)
                parsed ?: fallback
            }
            else -> {
                // Reached by kind 29 and by every unlisted kind. It reads an integer step checked
                // by STEP_VALIDATOR and falls back to STEP_DEFAULT.
                val validator = RangeDefaults.STEP_VALIDATOR
                val logger = env.logger
                val fallback = RangeDefaults.STEP_DEFAULT
                val parsed = JsonParsers.readValidatedExpressionWithDefault(json, key, toInt, validator, logger, fallback, TypeHelpers.INT)
                parsed ?: fallback
            }
        }
    }

    /**
     * Kinds 10 and 11 both read an optional TransitionBlock with the same call. The cast result is
     * returned as-is, with no default.
     */
    fun parseTyped(key: String, json: JSONObject, env: ParsingEnvironment): TransitionBlock? {
        return when (kind) {
            10 -> JsonParsers.readOptionalObject(json, key, TransitionBlock.Companion.creator(), env.logger, env) as TransitionBlock?
            else -> JsonParsers.readOptionalObject(json, key, TransitionBlock.Companion.creator(), env.logger, env) as TransitionBlock?
        }
    }

    /**
     * Reads a SizeBlock and never returns null. Kind 2 falls back to HEIGHT_DEFAULT, and kind 6,
     * via the else branch, falls back to WIDTH_DEFAULT. Any other kind routed here would silently
     * receive the width default.
     */
    fun parseNamed(key: String, json: JSONObject, env: ParsingEnvironment): SizeBlock {
        return when (kind) {
            2 -> {
                val size = JsonParsers.readOptionalObject(json, key, SizeBlock.Companion.creator(), env.logger, env) as SizeBlock?
                size ?: InputDefaults.HEIGHT_DEFAULT
            }
            else -> {
                val size = JsonParsers.readOptionalObject(json, key, SizeBlock.Companion.creator(), env.logger, env) as SizeBlock?
                size ?: InputDefaults.WIDTH_DEFAULT
            }
        }
    }

    /**
     * Same shape as parseNamed but for DimensionBlock, with defaults from SizeDefaults. Kind 23
     * falls back to width and kind 25, via the else branch, to height. The width/height order is
     * the reverse of parseNamed's, so check both when adding a kind.
     */
    fun parseOther(key: String, json: JSONObject, env: ParsingEnvironment): DimensionBlock {
        return when (kind) {
            23 -> {
                val dimension = JsonParsers.readOptionalObject(json, key, DimensionBlock.Companion.creator(), env.logger, env) as DimensionBlock?
                dimension ?: SizeDefaults.WIDTH_DEFAULT
            }
            else -> {
                val dimension = JsonParsers.readOptionalObject(json, key, DimensionBlock.Companion.creator(), env.logger, env) as DimensionBlock?
                dimension ?: SizeDefaults.HEIGHT_DEFAULT
            }
        }
    }

    /**
     * Entry point used through TernaryFunction. p1 must be the key string, p2 the JSONObject and
     * p3 the ParsingEnvironment; a mismatched argument makes the cast throw before any parsing
     * starts. Kinds with a single reader are handled inline, while the rest forward to a helper
     * that branches on kind again. A new kind therefore needs a matching branch in both places.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            1 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            2 -> return parseNamed(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            3 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Kinds 4, 5, 8, 9, 17 and 21 each read one optional object inline with no default, so
            // they may return null.
            4 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, MaskBlock.Companion.creator(), env.logger, env) as MaskBlock?
            }
            5 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, KeyboardBlock.Companion.creator(), env.logger, env) as KeyboardBlock?
            }
            6 -> return parseNamed(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            7 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            8 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, StrokeBlock.Companion.creator(), env.logger, env) as StrokeBlock?
            }
            9 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, AppearanceBlock.Companion.creator(), env.logger, env) as AppearanceBlock?
            }
            10 -> return parseTyped(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            11 -> return parseTyped(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            12 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Kind 13 reads the raw value under key with ACCEPT_ANY and casts it to String, with
            // no logger or expression wrapping. The environment cast still throws if the third
            // argument has the wrong type.
            13 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                p3 as ParsingEnvironment
                return JsonParsers.readValue(json, key, JsonParsers.ACCEPT_ANY) as String?
            }
            14 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            15 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            16 -> return parseList(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            17 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, TriggerItem.Companion.creator(), env.logger, env) as TriggerItem?
            }
            18 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Kind 19 reads EdgeInsets and substitutes MARGINS_DEFAULT, so this branch never
            // returns null.
            19 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                val insets = JsonParsers.readOptionalObject(json, key, EdgeInsets.Companion.creator(), env.logger, env) as EdgeInsets?
                return insets ?: InputDefaults.MARGINS_DEFAULT
            }
            // Kind 20 uses the non-optional readObject with the shared Creators.CONTENT creator
            // instead of a companion creator, and passes no logger.
            20 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                val creator = Creators.CONTENT
                env.logger
                return JsonParsers.readObject(json, key, creator, env) as ContentBlock?
            }
            21 -> {
                val key = p1 as String
                val json = p2 as JSONObject
                val env = p3 as ParsingEnvironment
                return JsonParsers.readOptionalObject(json, key, AnimationBlock.Companion.creator(), env.logger, env) as AnimationBlock?
            }
            22 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            23 -> return parseOther(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            24 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            25 -> return parseOther(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            26 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            27 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            // Kind 28 and the else branch both reach parseExpression. There, 28 reads the range
            // end with END_DEFAULT, while 29 and any unlisted kind read the step.
            28 -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
            else -> return parseExpression(p1 as String, p2 as JSONObject, p3 as ParsingEnvironment)
        }
    }
}
