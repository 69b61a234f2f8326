package com.garvinia.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The app's language: chosen on the language screen, kept in "share_preferences", applied to each context. */
object LocaleHelper {
    private const val KEY_LANGUAGE = "app_language"

    /** Applies the saved language (the device's when none is saved) and returns the context to use. */
    @JvmStatic
    fun onAttach(context: Context): Context = applyLocale(context, getLanguage(context))

    @JvmStatic
    fun getLanguage(context: Context): String =
        context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    /** Saves the language and applies it to the context's resources and the process default. */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        context.getSharedPreferences("share_preferences", Context.MODE_PRIVATE)
            .edit().putString(KEY_LANGUAGE, language).apply()
        return applyLocale(context, language)
    }

    private fun applyLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context.createConfigurationContext(configuration)
    }
}
