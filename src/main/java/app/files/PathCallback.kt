package app.files

/** Receives a resolved document as (name, path, size, date). */
interface PathCallback : (Any?, Any?, Any?, Any?) -> Any?
