package app.update

/** The default instance UpdateDialogManager.createDefault() hands out. */
class MenuBinding
