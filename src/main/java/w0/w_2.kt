/*
 * Turns each value reaching this collector into what is sent on to c, picking the rule by the
 * integer b. Kind 0 unwraps a state object and rethrows its failures. Kinds 1 and 2 pass a map on
 * only if it has a given key, and kinds 7 and 8 send that key's value. Kinds 3 to 6 reduce a
 * purchase list to one Boolean, and any other kind starts a purchase check on the screen. No state
 * is kept between calls.
 */
package w0

import androidx.lifecycle.lifecycleScope
import app.document.ui.SubscriptionCheckCoroutine as PurchaseListTask
import app.document.ui.SubscriptionDialogFragment as PurchaseScreen
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

// Purchase's obfuscated members: a() its product ids, b() whether it is acknowledged.
private fun Purchase.a(): List<String> = products
private fun Purchase.b() = isAcknowledged

// Each kind in b handles the collected values differently; c is the downstream collector or the screen.
class w_2(val c: Any?, val b: Int) :
    FlowCollector<Any?> {
    /**
     * c is cast inside each branch, so a c of the wrong type fails with ClassCastException at the
     * first emit, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (b) {
            0 -> {
                val collector = c as FlowCollector<Any?>
                // This when has no else, so these four subtypes cover m0_2; only c_2 reaches the
                // emit, and the other three throw instead of sending anything.
                val result =
                    when (val result = value as m0_2) {
                        is c_2 -> {
                            result.a
                        }

                        is j_2 -> {
                            throw result.a
                        }

                        is i_2 -> {
                            throw result.a
                        }

                        is n0_2 -> {
                            throw IllegalStateException(
                                "This is a bug in DataStore. Please file a bug at: " +
                                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                            )
                        }
                    }
                collector.emit(result)
            }

            1 -> {
                val collector = c as FlowCollector<Any?>
                // A map without the key is dropped silently; a key mapped to null still passes,
                // since containsKey is checked rather than the value.
                if ((value as Map<*, *>).containsKey("monthly_sub")) {
                    collector.emit(value)
                }
            }

            2 -> {
                val collector = c as FlowCollector<Any?>
                if ((value as Map<*, *>).containsKey("annual_sub")) {
                    collector.emit(value)
                }
            }

            3 -> {
                val collector = c as FlowCollector<Any?>
                (value as List<Purchase>?)?.any {
                    it.a().contains("monthly_sub") && it.b()
                }.let {
                    // A null list makes ?.any yield null, so false is sent rather than nothing; an
                    // empty list also gives false.
                    collector.emit(it ?: false)
                }
            }

            // This mirrors kind 3: true only when some monthly purchase is not yet acknowledged,
            // so [monthly, acknowledged] gives false here and true in kind 3.
            4 -> {
                val collector = c as FlowCollector<Any?>
                (value as List<Purchase>?)?.any {
                    !it.b() && it.a().contains("monthly_sub")
                }.let {
                    collector.emit(it ?: false)
                }
            }

            5 -> {
                val collector = c as FlowCollector<Any?>
                (value as List<Purchase>?)?.any {
                    it.a().contains("annual_sub") && it.b()
                }.let {
                    collector.emit(it ?: false)
                }
            }

            6 -> {
                val collector = c as FlowCollector<Any?>
                (value as List<Purchase>?)?.any {
                    !it.b() && it.a().contains("annual_sub")
                }.let {
                    collector.emit(it ?: false)
                }
            }

            7 -> {
                val collector = c as FlowCollector<Any?>
                // The !! throws NullPointerException when the key is missing or mapped to null.
                collector.emit((value as Map<*, *>)["monthly_sub"]!!)
            }

            8 -> {
                val collector = c as FlowCollector<Any?>
                collector.emit((value as Map<*, *>)["annual_sub"]!!)
            }

            else -> {
                // A null list launches nothing; a non-null list builds the check task around the
                // screen and hands it to mc.s_2.v1 with the screen's lifecycleScope and the Main
                // dispatcher.
                value as List<Purchase>?
                value?.let {
                    val screen = c as PurchaseScreen
                    mc.s_2.v1(
                        screen.lifecycleScope,
                        kotlinx.coroutines.Dispatchers.Main,
                        null,
                        PurchaseListTask(it, screen, null),
                        2,
                    )
                }
            }
        }
    }
}
