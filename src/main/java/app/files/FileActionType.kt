package app.files

import app.actions.ActionType

/** The rename listener's result: IS_RENAMED is ActionType.RENAME, on which the list screens show the rename toast and reload. */
object FileActionType {
    @JvmField val IS_RENAMED = ActionType.RENAME
}
