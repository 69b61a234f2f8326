// Stands for the unidentified DivKit logger app.logging.LogConstants shares: created only.
package app.div;

public final class g_2 {
}
