/*
 * Holds a selectable name and code pair, defaulting to English with code en.
 */
package com.garvinia.models

import androidx.annotation.Keep

@Keep
data class GenericModel(var name: String = "English", var code: String = "en", var isSelected: Boolean = false)
