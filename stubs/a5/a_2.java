// Stand-in for the Vungle mediation adapter's VungleFactory (not served), under its short name: a type only passed on.
package a5;

public class a_2 {
}
