// Stands for a merged class of library helpers the first commit lacks (DivKit's typeface choice by font weight, and what other parts add).
package app.textlayout;

import android.graphics.Typeface;

import app.typeface.TypefaceProvider;

import cache.CacheSource;

import nd.ComponentFactoryEntry;

import org.json.JSONObject;

public final class FontFallback {
    public static Typeface typefaceFor(int weight, TypefaceProvider provider) {
        Typeface typeface = weight <= 300 ? provider.getLight() : weight <= 400 ? provider.getRegular()
                : weight <= 500 ? provider.getMedium() : provider.getBold();
        return typeface != null ? typeface : Typeface.DEFAULT;
    }

    /** DivKit's TemplateProvider.getOrThrow: the source's entry for id, or an IllegalArgumentException naming the missing template. */
    public static ComponentFactoryEntry parse(CacheSource source, String id, JSONObject json) {
        ComponentFactoryEntry entry = source.get(id);
        if (entry == null) {
            throw new IllegalArgumentException("Template '" + id + "' is missing!");
        }
        return entry;
    }
}
