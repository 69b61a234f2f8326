/*
 * Holds an integer type that selects behavior in several unrelated roles. As a ValueParser it
 * decodes a gradient's flat number array into ColorStops; as a companion it maps its type to a
 * string converter or a creator function. Static helpers read ShapeGroup, StrokeGroup,
 * RadiusContent, TimingContent and BackgroundStyle objects from a JSONObject, each taking a logger
 * from the environment and JSON and passing it to every JsonParsers call. checkConformance throws
 * f0_2 with a localized message when an object of a given kind breaks the active conformance
 * level. parse treats type as the color stop count and overwrites it, so reusing one instance
 * carries that count into later calls.
 */
package animation.parser;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.fragment.app.f0_2;

import animation.model.ColorStops;

import app.callbacks.ConverterFunction;
import app.callbacks.CreatorFunction;
import app.colorspace.RgbColorSpace;
import app.expression.Expression;
import app.interpolation.DefaultPoints;
import app.io.FileException;
import app.io.JsonReader;
import app.json.JsonParsers;
import app.json.TypeHelpers;
import app.messages.Messages;
import app.parsing.ExpressionResolver;
import app.parsing.ParsingEnvironment;
import app.selector.ActionCallbacks;
import app.selector.BackgroundStyle;
import app.selector.ChoiceTypes;
import app.selector.CornerRadius;
import app.selector.DefaultFunctions;
import app.selector.EllipseTypes;
import app.selector.FillTypes;
import app.selector.GroupFunctions;
import app.selector.InterpolatorTypes;
import app.selector.ItemFunctions;
import app.selector.MergeTypes;
import app.selector.OptionTypes;
import app.selector.ParserFunctions;
import app.selector.PointTypes;
import app.selector.PolystarTypes;
import app.selector.RadiusContent;
import app.selector.RectangleTypes;
import app.selector.ReferenceTypes;
import app.selector.RepeaterFactory;
import app.selector.ShapeFunctions;
import app.selector.ShapeGroup;
import app.selector.ShapeItemTypes;
import app.selector.ShapeTypes;
import app.selector.SolidFunctions;
import app.selector.StrokeGroup;
import app.selector.StrokeStyle;
import app.selector.StrokeTypes;
import app.selector.TimingContent;
import app.selector.TrimPathFactory;
import app.selector.TrimTypes;
import app.strings.StringUtilsKt;
import app.textlayout.BlendModes;
import app.textlayout.FontData;
import app.textlayout.NumberValue;
import app.textlayout.ParamKeys;
import app.textlayout.PropertyMap;
import app.textlayout.PropertyValue;
import app.textlayout.ValidationContext;
import app.util.CommonUtils;
import app.util.Converters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class GradientParser implements ValueParser<Object> {
    /**
     * Number of color stops for parse, where -1 means derive it from the input length;
     * getConverter and getCreator read the same field as a selector instead.
     */
    public int type;

    /**
     * Stores type unchecked, so -1 can reach parse and request derivation from the array length.
     */
    public GradientParser(int type) {
        setType(type);
    }

    // Rejects objects that the active conformance level does not allow.
    public static void checkConformance(ValidationContext validationContext, int i, Object obj) {
        int active;
        if (validationContext == null) {
            return;
        }
        // Level 0 disables every check below; any other level enables them, and level 1
        // additionally rejects RGB color spaces.
        int level = validationContext.conformance.level;
        if (level != 0) {
            active = 1;
        } else {
            active = 0;
        }
        if (active != 0) {
            if (i != 1) {
                if (i != 3) {
                    if (i != 4) {
                        // Kind 5 expects an image's PropertyMap, which may not carry a soft mask.
                        if (i == 5) {
                            if (((PropertyMap) obj).get(ParamKeys.SOFT_MASK) != null) {
                                throw new f0_2(Messages.getMessage("the.smask.key.is.not.allowed.in.images"), 0);
                            }
                            return;
                        }
                        // Kind 7 fails whenever checks are enabled, while kinds not handled here,
                        // such as 2, pass without inspection.
                        if (i != 6) {
                            if (i == 7) {
                                throw new f0_2(Messages.getMessage("layers.are.not.allowed"), 0);
                            }
                            return;
                        } else {
                            // Kind 6 expects a PropertyMap whose blend mode, when present, is
                            // NORMAL or COMPATIBLE, and whose stroke and fill alpha, when present,
                            // equal exactly 1.0; a value such as 0.5 throws with that number in
                            // the message.
                            PropertyMap propertyMap = (PropertyMap) obj;
                            PropertyValue blendMode = propertyMap.get(ParamKeys.BLEND_MODE);
                            if (blendMode != null && !BlendModes.NORMAL.equals(blendMode) && !BlendModes.COMPATIBLE.equals(blendMode)) {
                                throw new f0_2(Messages.composeMessage("blend.mode.1.not.allowed", blendMode.toString()), 0);
                            }
                            PropertyValue strokeAlpha = propertyMap.get(ParamKeys.STROKE_ALPHA);
                            if (strokeAlpha != null) {
                                double d = ((NumberValue) strokeAlpha).value;
                                if (d != 1.0d) {
                                    throw new f0_2(Messages.composeMessage("transparency.is.not.allowed.ca.eq.1", String.valueOf(d)), 0);
                                }
                            }
                            PropertyValue fillAlpha = propertyMap.get(ParamKeys.FILL_ALPHA);
                            if (fillAlpha != null) {
                                double d2 = ((NumberValue) fillAlpha).value;
                                if (d2 != 1.0d) {
                                    throw new f0_2(Messages.composeMessage("transparency.is.not.allowed.ca.eq.1", String.valueOf(d2)), 0);
                                }
                                return;
                            }
                            return;
                        }
                    } else {
                        // Kind 4 expects FontData and fails for any font not marked embedded,
                        // naming it in the message.
                        FontData fontData = (FontData) obj;
                        if (!fontData.embedded) {
                            throw new f0_2(Messages.composeMessage("all.the.fonts.must.be.embedded.this.one.isn.t.1", fontData.getFontName()), 0);
                        }
                        return;
                    }
                } else if (level == 1) {
                    throw new f0_2(Messages.getMessage("colorspace.rgb.is.not.allowed"), 0);
                } else {
                    return;
                }
            } else if (level == 1 && (obj instanceof RgbColorSpace)) {
                throw new f0_2(Messages.getMessage("colorspace.rgb.is.not.allowed"), 0);
            } else {
                return;
            }
        }
    }

    public static ShapeGroup readShapeGroup(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        ExpressionResolver logger = StringUtilsKt.getLogger(parsingEnvironment, "env", jSONObject, "json");
        Object validator = ShapeGroup.ITEMS_VALIDATOR;
        // Items are built by the ShapeItemTypes creator with the environment and must pass
        // ITEMS_VALIDATOR.
        List items = JsonParsers.readList(jSONObject, "items", ShapeItemTypes.Companion.getCreator(), ShapeGroup.ITEMS_VALIDATOR, logger, parsingEnvironment);
        // Fails with the quoted expression text if readList hands back null, so ShapeGroup never
        // receives a null list.
        CommonUtils.checkExpressionValueNotNull(items, "readList(json, \"items\", \u2026S_VALIDATOR, logger, env)");
        return new ShapeGroup(items);
    }

    public static RadiusContent readRadiusContent(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        ExpressionResolver logger = StringUtilsKt.getLogger(parsingEnvironment, "env", jSONObject, "json");
        // The radius is converted through NUMBER_TO_INT, checked by RADIUS_VALIDATOR and typed
        // with TypeHelpers.INTEGER.
        return new RadiusContent(JsonParsers.readExpression(jSONObject, "radius", Converters.NUMBER_TO_INT, RadiusContent.RADIUS_VALIDATOR, logger, TypeHelpers.INTEGER));
    }

    public static TimingContent readTimingContent(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        ExpressionResolver logger = StringUtilsKt.getLogger(parsingEnvironment, "env", jSONObject, "json");
        Converters converters = Converters.NUMBER_TO_INT;
        Expression durationDefault = TimingContent.DURATION_DEFAULT_VALUE;
        // TypeHelpers.INTEGER is an EncoderRegistry, whose accepts test admits only Long values;
        // it types both duration and start_delay.
        EncoderRegistry encoderRegistry = TypeHelpers.INTEGER;
        Expression duration = JsonParsers.readValidatedExpressionOrDefault(jSONObject, "duration", converters, TimingContent.DURATION_VALIDATOR, logger, durationDefault, encoderRegistry);
        // Each field falls back to its default expression when the reader returns null.
        if (duration == null) {
            duration = durationDefault;
        }
        Expression interpolatorDefault = TimingContent.INTERPOLATOR_DEFAULT_VALUE;
        // The interpolator is parsed from its string form by the InterpolatorTypes converter and
        // has no validator, unlike the two numeric fields.
        Expression interpolator = JsonParsers.readOptionalExpressionOrDefault(jSONObject, "interpolator", InterpolatorTypes.Companion.getConverter(), logger, interpolatorDefault, TimingContent.TYPE_HELPER_INTERPOLATOR);
        if (interpolator == null) {
            interpolator = interpolatorDefault;
        }
        Expression startDelayDefault = TimingContent.START_DELAY_DEFAULT_VALUE;
        Expression startDelay = JsonParsers.readValidatedExpressionOrDefault(jSONObject, "start_delay", converters, TimingContent.START_DELAY_VALIDATOR, logger, startDelayDefault, encoderRegistry);
        if (startDelay == null) {
            startDelay = startDelayDefault;
        }
        return new TimingContent(duration, interpolator, startDelay);
    }

    public static StrokeGroup readStrokeGroup(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        ExpressionResolver logger = StringUtilsKt.getLogger(parsingEnvironment, "env", jSONObject, "json");
        Object validator = StrokeGroup.ITEMS_VALIDATOR;
        // Follows readShapeGroup step for step but builds items with the StrokeTypes creator.
        List items = JsonParsers.readList(jSONObject, "items", StrokeTypes.Companion.getCreator(), StrokeGroup.ITEMS_VALIDATOR, logger, parsingEnvironment);
        CommonUtils.checkExpressionValueNotNull(items, "readList(json, \"items\", \u2026S_VALIDATOR, logger, env)");
        return new StrokeGroup(items);
    }

    public ConverterFunction getConverter() {
        // Types 1, 2, 4 and 5 each pick their own string converter; every other type, including 0
        // and 3, gets the reference converter.
        int i = this.type;
        switch (i) {
            case 1: {
                GradientParser companion = OptionTypes.Companion;
                return Converters.OPTION_FROM_STRING;
            }
            case 2: {
                GradientParser companion = ChoiceTypes.Companion;
                return ActionCallbacks.CHOICE_FROM_STRING;
            }
            case 4: {
                GradientParser companion = ItemFunctions.Companion;
                return ActionCallbacks.ITEM_FROM_STRING;
            }
            case 5: {
                GradientParser companion = InterpolatorTypes.Companion;
                return ActionCallbacks.INTERPOLATOR_FROM_STRING;
            }
            default: {
                GradientParser companion = ReferenceTypes.Companion;
                return ActionCallbacks.REFERENCE_FROM_STRING;
            }
        }
    }

    public static BackgroundStyle readBackgroundStyle(ParsingEnvironment parsingEnvironment, JSONObject jSONObject) {
        ExpressionResolver logger = StringUtilsKt.getLogger(parsingEnvironment, "env", jSONObject, "json");
        Object defaultRadius = BackgroundStyle.RADIUS_DEFAULT_VALUE;
        // The background color is read as an optional expression converted from a string by
        // STRING_TO_COLOR and passed on as returned.
        Expression backgroundColor = JsonParsers.readOptionalExpression(jSONObject, "background_color", Converters.STRING_TO_COLOR, logger, TypeHelpers.COLOR);
        CornerRadius radius = (CornerRadius) JsonParsers.readOptional(jSONObject, "radius", CornerRadius.Companion.getCreator(), logger, parsingEnvironment);
        // A missing radius falls back to RADIUS_DEFAULT_VALUE, whereas the stroke below is passed
        // on exactly as readOptional returns it.
        if (radius == null) {
            radius = BackgroundStyle.RADIUS_DEFAULT_VALUE;
        }
        CommonUtils.checkExpressionValueNotNull(radius, "JsonParser.readOptional(\u2026) ?: RADIUS_DEFAULT_VALUE");
        StrokeStyle stroke = (StrokeStyle) JsonParsers.readOptional(jSONObject, "stroke", StrokeStyle.Companion.getCreator(), logger, parsingEnvironment);
        return new BackgroundStyle(backgroundColor, radius, stroke);
    }

    /**
     * Reads a flat list: four numbers per color stop (position, red, green, blue in 0..1), then
     * any remaining numbers as (position, opacity) pairs. The scale argument is not used. When
     * opacity pairs exist, the result joins both sets of positions and gives each position an ARGB
     * color with interpolated alpha or color.
     */
    @Override
    public Object parse(JsonReader jsonReader, float scale) throws FileException {
        ArrayList arrayList = new ArrayList<>();
        boolean inArray;
        // Values may come wrapped in an array or as a bare run of numbers in the current
        // container; the array is opened and closed only when peek reports 1.
        if (jsonReader.peek() == 1) {
            inArray = true;
        } else {
            inArray = false;
        }
        if (inArray) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            arrayList.add(Float.valueOf((float) jsonReader.nextDouble()));
        }
        // A single stop given at position 1 becomes two identical stops at 0 and 1.
        if (arrayList.size() == 4 && ((Float) arrayList.get(0)).floatValue() == 1.0f) {
            arrayList.set(0, Float.valueOf(0.0f));
            arrayList.add(Float.valueOf(1.0f));
            arrayList.add((Float) arrayList.get(1));
            arrayList.add((Float) arrayList.get(2));
            arrayList.add((Float) arrayList.get(3));
            // type is forced to 2 here even if it was set otherwise, e.g. [1, 0.2, 0.4, 0.6]
            // becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6].
            type = 2;
        }
        if (inArray) {
            jsonReader.endArray();
        }
        // With type -1 the stop count is the list length over four, so 8 numbers give 2 stops, and
        // 10 numbers give 2 stops plus one opacity pair.
        if (type == -1) {
            type = arrayList.size() / 4;
        }
        int colorPoints = type;
        float[] positions = new float[colorPoints];
        int[] colors = new int[colorPoints];
        int index = 0;
        // red and green persist across iterations, since each stop's four numbers arrive in order
        // and the color is only composed at the blue component.
        int red = 0;
        int green = 0;
        int colorEnd;
        while (true) {
            colorEnd = type * 4;
            if (index >= colorEnd) {
                break;
            }
            int stopIndex = index / 4;
            double value = ((Float) arrayList.get(index)).floatValue();
            switch (index % 4) {
                case 0:
                    // A position not above the previous one is replaced by its own value plus
                    // 0.01, so 0.5 after 0.5 becomes 0.51.
                    if (stopIndex > 0) {
                        float previous = positions[stopIndex - 1];
                        float current = (float) value;
                        if (previous >= current) {
                            positions[stopIndex] = current + 0.01f;
                        } else {
                            positions[stopIndex] = (float) value;
                        }
                    } else {
                        positions[stopIndex] = (float) value;
                    }
                    break;
                case 1:
                    // Components in 0..1 are scaled by 255 and truncated, so 0.5 gives 127; alpha
                    // is fixed at 255 when the color is composed.
                    red = (int) (value * 255.0d);
                    break;
                case 2:
                    green = (int) (value * 255.0d);
                    break;
                case 3:
                    colors[stopIndex] = Color.argb(255, red, green, (int) (value * 255.0d));
                    break;
                default:
                    break;
            }
            index++;
        }
        ColorStops colorStops = new ColorStops(positions, colors);
        // Numbers after the color block are read as pairs, each a position followed by an opacity.
        if (arrayList.size() > colorEnd) {
            int opacityCount = (arrayList.size() - colorEnd) / 2;
            float[] opacityPositions = new float[opacityCount];
            float[] opacities = new float[opacityCount];
            int opacityIndex = 0;
            for (int listIndex = colorEnd; listIndex < arrayList.size(); listIndex++) {
                // colorEnd is a multiple of four, so even list indices hold opacity positions and
                // odd ones hold opacities; opacityIndex advances after each opacity.
                if (listIndex % 2 == 0) {
                    opacityPositions[opacityIndex] = (Float) arrayList.get(listIndex);
                } else {
                    opacities[opacityIndex] = (Float) arrayList.get(listIndex);
                    opacityIndex++;
                }
            }
            // Merge color and opacity stop positions in order, dropping duplicates.
            float[] mergedPositions = colorStops.positions;
            // With no color stops the opacity positions are used as they are, and with no complete
            // opacity pair the color positions stay unchanged.
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityCount != 0) {
                int total = mergedPositions.length + opacityCount;
                float[] merged = new float[total];
                int duplicates = 0;
                int colorCursor = 0;
                int opacityCursor = 0;
                // Two-cursor merge of both ascending position arrays: the smaller head is taken,
                // NaN marks an exhausted side, and equal heads are written once while both cursors
                // advance.
                for (int mergedIndex = 0; mergedIndex < total; mergedIndex++) {
                    int length = mergedPositions.length;
                    float opacityPosition = Float.NaN;
                    float colorPosition;
                    if (colorCursor < length) {
                        colorPosition = mergedPositions[colorCursor];
                    } else {
                        colorPosition = Float.NaN;
                    }
                    if (opacityCursor < opacityCount) {
                        opacityPosition = opacityPositions[opacityCursor];
                    }
                    if (!Float.isNaN(opacityPosition) && !(colorPosition < opacityPosition)) {
                        if (!Float.isNaN(colorPosition) && !(opacityPosition < colorPosition)) {
                            merged[mergedIndex] = colorPosition;
                            colorCursor++;
                            opacityCursor++;
                            duplicates++;
                        } else {
                            merged[mergedIndex] = opacityPosition;
                            opacityCursor++;
                        }
                    } else {
                        merged[mergedIndex] = colorPosition;
                        colorCursor++;
                    }
                }
                // Each shared position leaves one unused slot at the end, which copyOf trims; e.g.
                // color positions [0, 1] and opacity positions [0, 0.5, 1] merge to [0, 0.5, 1]
                // with two duplicates, cutting five slots to three.
                if (duplicates == 0) {
                    mergedPositions = merged;
                } else {
                    mergedPositions = Arrays.copyOf(merged, total - duplicates);
                }
            }
            int length = mergedPositions.length;
            int[] mergedColors = new int[length];
            for (int i = 0; i < length; i++) {
                float position = mergedPositions[i];
                // Both lookups rely on ascending arrays; a non-negative result means the merged
                // position is an exact stop of that kind.
                int colorSearch = Arrays.binarySearch(positions, position);
                int opacitySearch = Arrays.binarySearch(opacityPositions, position);
                int[] stopColors = colorStops.colors;
                // A color stop takes this path unless it also matches an opacity stop at an index
                // above 0; its color is kept and only its alpha is computed.
                if (colorSearch >= 0 && opacitySearch <= 0) {
                    int color = stopColors[colorSearch];
                    int argb;
                    resolved: {
                        // With fewer than two opacity stops, or a position at or before the first
                        // one, the first opacity is used.
                        if (opacityCount >= 2 && !(position <= opacityPositions[0])) {
                            int k = 1;
                            // Scans for the first opacity stop not below the position, stopping at
                            // the last; at or past it uses that stop's opacity, otherwise it
                            // interpolates linearly from the previous stop. Opacity stops at 0
                            // (1.0) and 1 (0.0) give a color stop at 0.25 an alpha of 0.75 × 255,
                            // truncated to 191.
                            while (k < opacityCount) {
                                float opacityPosition = opacityPositions[k];
                                if (opacityPosition < position && k != opacityCount - 1) {
                                    k++;
                                    continue;
                                }
                                int alpha;
                                if (opacityPosition <= position) {
                                    alpha = (int) (opacities[k] * 255.0f);
                                } else {
                                    int previous = k - 1;
                                    float previousPosition = opacityPositions[previous];
                                    float previousOpacity = opacities[previous];
                                    float nextOpacity = opacities[k];
                                    PointF sharedPoint = DefaultPoints.SHARED_POINT;
                                    alpha = (int) (((nextOpacity - previousOpacity) * ((position - previousPosition) / (opacityPosition - previousPosition)) + previousOpacity) * 255.0f);
                                }
                                argb = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                                break resolved;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    }
                    mergedColors[i] = argb;
                } else {
                    // Otherwise the opacity index is the exact match or, for a miss, the insertion
                    // point recovered from binarySearch's negative result, e.g. -2 becomes 1.
                    if (opacitySearch < 0) {
                        opacitySearch++;
                        opacitySearch = -opacitySearch;
                    }
                    float opacity = opacities[opacitySearch];
                    int argb;
                    resolved: {
                        // With fewer than two color stops, or a position equal to the first one,
                        // the first color is used as stored with alpha 255, and the looked-up
                        // opacity is not applied.
                        if (stopColors.length >= 2 && position != positions[0]) {
                            int k = 1;
                            // Finds the bracketing color stops. Past the last one it keeps the
                            // last color; otherwise evaluateColor blends the pair by the
                            // position's fraction between them, so 0.5 between stops at 0 and 1
                            // blends halfway. The looked-up opacity then replaces the alpha.
                            while (k < colorPoints) {
                                float colorPosition = positions[k];
                                if (colorPosition < position && k != colorPoints - 1) {
                                    k++;
                                    continue;
                                }
                                if (k == colorPoints - 1 && position >= colorPosition) {
                                    argb = Color.argb((int) (opacity * 255.0f), Color.red(stopColors[k]), Color.green(stopColors[k]), Color.blue(stopColors[k]));
                                    break resolved;
                                }
                                int previous = k - 1;
                                float previousPosition = positions[previous];
                                int nextColor = stopColors[k];
                                int blended = CommonUtils.evaluateColor((position - previousPosition) / (colorPosition - previousPosition), stopColors[previous], nextColor);
                                argb = Color.argb((int) (opacity * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                                break resolved;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = stopColors[0];
                    }
                    mergedColors[i] = argb;
                }
            }
            // The merged stops replace the plain color stops, so positions and colors come out the
            // same length.
            colorStops = new ColorStops(mergedPositions, mergedColors);
        }
        return colorStops;
    }

    /**
     * Maps type to a creator function; the types listed here have their own creator, and every
     * other type gets DefaultFunctions.CREATOR.
     */
    public CreatorFunction getCreator() {
        int i = this.type;
        switch (i) {
            case 0: {
                GradientParser companion = ShapeTypes.Companion;
                return ShapeFunctions.CREATOR;
            }
            case 3:
                return SolidFunctions.CREATOR;
            case 6:
                return GroupFunctions.CREATOR;
            case 9: {
                GradientParser companion = ShapeItemTypes.Companion;
                return ParserFunctions.SHAPE_ITEM_CREATOR;
            }
            case 10: {
                GradientParser companion = EllipseTypes.Companion;
                return ParserFunctions.ELLIPSE_CREATOR;
            }
            case 11: {
                GradientParser companion = RectangleTypes.Companion;
                return ParserFunctions.RECTANGLE_CREATOR;
            }
            case 12: {
                GradientParser companion = PolystarTypes.Companion;
                return ParserFunctions.POLYSTAR_CREATOR;
            }
            case 13: {
                GradientParser companion = PointTypes.Companion;
                return ParserFunctions.POINT_CREATOR;
            }
            case 14: {
                GradientParser companion = MergeTypes.Companion;
                return ParserFunctions.MERGE_CREATOR;
            }
            case 18:
                return RepeaterFactory.CREATOR;
            case 19:
                return TrimPathFactory.CREATOR;
            case 24: {
                GradientParser companion = StrokeTypes.Companion;
                return ParserFunctions.STROKE_CREATOR;
            }
            case 25: {
                GradientParser companion = TrimTypes.Companion;
                return ParserFunctions.TRIM_CREATOR;
            }
            case 28: {
                GradientParser companion = FillTypes.Companion;
                return ParserFunctions.FILL_CREATOR;
            }
            default:
                return DefaultFunctions.CREATOR;
        }
    }

    private void setType(int type) {
        this.type = type;
    }

    /**
     * The second argument is ignored, and type is clamped by setTypeOrDefault, so -1 becomes 0
     * here.
     */
    public GradientParser(int type, int ignored) {
        setTypeOrDefault(type, ignored);
    }

    // Types outside 1..29 fall back to 0.
    private void setTypeOrDefault(int type, int ignored) {
        this.type = type;
        if (type >= 1 && type <= 29) {
            setType(type);
        } else {
            setType(0);
        }
    }

    /**
     * Type 0 selects the shape creator and the reference converter.
     */
    public GradientParser() {
        this.type = 0;
    }
}
