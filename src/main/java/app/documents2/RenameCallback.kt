package app.documents2

/** The rename dialog's result handler, SheetResultLambda (kind 0: the file options sheet). */
typealias RenameCallback = SheetResultLambda
