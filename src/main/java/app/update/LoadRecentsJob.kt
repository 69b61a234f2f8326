package app.update

/** A type UpdateDialogManager carries from the merge it came out of; it has no members. */
interface LoadRecentsJob
