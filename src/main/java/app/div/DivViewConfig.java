/*
 * Immutable bundle of what a div view is built with: the collaborators it uses (image loading,
 * fonts, variables, data, params, a custom view adapter, a context) plus thirteen on/off flags.
 * Every value is set once in the constructor and exposed as a public final field, so readers take
 * values straight from the fields; there are no getters, defaults or later changes of a field.
 */
package app.div;

import app.bind.FontSource;
import app.bind.VariableBinder;
import app.typeface.TypefaceProvider;
import data.DataSource;
import image.ImageLoader;
import imageloader.ImageLoaderAdapter;
import params.DivParams;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DivViewConfig {

    /**
     * Raw Map filled by the constructor with the caller's HashMap object itself, so later changes
     * the caller makes to that map show through here even though the field is final.
     */
    public final Map idMap;
    public final boolean enableLogging;
    public final boolean enableAnimations;
    public final boolean enableVisibility;
    public final boolean enableDownloads;
    public final boolean enableTooltips;
    public final boolean enableTransitions;
    public final boolean enableStates;
    public final boolean enableAccessibility;
    public final DataSource divData;
    public final boolean enableVariables;
    public final boolean enableTriggers;
    public final boolean enableMetrics;
    public final boolean enableFocus;
    public final DivParams divParams;
    public final DivCustomViewAdapter viewResolver;
    public final boolean enableErrors;
    public final VariableBinder variableBinder;
    public final DivContext divContext;
    public final FontSource typefaceProvider;
    /**
     * The caller's ArrayList itself, not a copy; the final field fixes the reference, not the
     * contents.
     */
    public final List items;
    /**
     * Declared as ImageLoader, but the only assignment takes an ImageLoaderAdapter, so this holds
     * that subtype or null.
     */
    public final ImageLoader environment;
    /**
     * Typed TypefaceProvider, while the field named typefaceProvider holds a FontSource; go by the
     * declared types when wiring these two.
     */
    public final TypefaceProvider actionHandler;

    /**
     * Parameters come in a different order from the fields: collaborators first, then the thirteen
     * booleans in a fixed order. Because the flags are passed by position, swapping two of them
     * still compiles and quietly changes behavior. No argument is checked, so nulls are stored as
     * given.
     */
    public DivViewConfig(ImageLoaderAdapter environment, DivContext divContext, DivParams divParams, DivCustomViewAdapter viewResolver, ArrayList items, TypefaceProvider actionHandler, HashMap idMap, DataSource divData, VariableBinder variableBinder, FontSource typefaceProvider, boolean enableLogging, boolean enableAnimations, boolean enableVisibility, boolean enableDownloads, boolean enableTooltips, boolean enableTransitions, boolean enableStates, boolean enableAccessibility, boolean enableVariables, boolean enableTriggers, boolean enableMetrics, boolean enableFocus, boolean enableErrors) {
        this.environment = environment;
        this.divContext = divContext;
        this.divParams = divParams;
        this.viewResolver = viewResolver;
        this.items = items;
        this.actionHandler = actionHandler;
        this.idMap = idMap;
        this.enableLogging = enableLogging;
        this.enableAnimations = enableAnimations;
        this.enableVisibility = enableVisibility;
        this.enableDownloads = enableDownloads;
        this.enableTooltips = enableTooltips;
        this.enableTransitions = enableTransitions;
        this.enableStates = enableStates;
        this.enableAccessibility = enableAccessibility;
        this.divData = divData;
        this.enableVariables = enableVariables;
        this.enableTriggers = enableTriggers;
        this.enableMetrics = enableMetrics;
        this.enableFocus = enableFocus;
        this.enableErrors = enableErrors;
        this.variableBinder = variableBinder;
        this.typefaceProvider = typefaceProvider;
    }
}
