package app.documents;

import kotlin.jvm.functions.Function1;

/**
 * The per-row callback the row listeners (app.delete) report to: an ActionType, or the clicked
 * View, for the row it was built for.
 */
public interface DocumentCallback extends Function1 {
}
