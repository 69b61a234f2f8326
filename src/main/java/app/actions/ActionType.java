package app.actions;

/**
 * Actions passed from sheets, rows and the reader to their screens. The screens dispatch on the
 * ordinal: reader actions 0-7 (PdfViewCallback), list actions 4, 5, 7-10 (ActionHandler,
 * DocumentActionCallback), so the first eleven keep this order.
 */
public enum ActionType implements app.deletion.DeletionItem {
    GOTO_PAGE,
    HORIZONTAL_VIEW,
    READING_VIEW,
    DARK_MODE,
    DELETE,
    RENAME,
    PRINT,
    BOOKMARK,
    LONG_CLICK,
    ITEM_SELECTED,
    ITEM_UNSELECTED,
    // Office reader toolbar actions (ReaderActionHandler).
    ROTATE,
    FILE_NOT_SUPPORTED,
    SHARE_FILE,
    SEARCH_FILE,
    GO_TO_PAGE,
    RENAME_FILE,
    BOOKMARK_FILE
}
