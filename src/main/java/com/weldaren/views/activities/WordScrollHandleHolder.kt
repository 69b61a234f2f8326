package com.weldaren.views.activities

import app.base.BaseActivity

/** The reader's hand-off state: the ad on show (cleared on leaving) and whether a shortcut opened the document. */
class WordScrollHandleHolder {
    var activeAd: Any? = null
    var openedFromShortcut = false
}

private val wordScrollHandleHolder = WordScrollHandleHolder()

fun BaseActivity.getWordScrollHandleHolder() = wordScrollHandleHolder
