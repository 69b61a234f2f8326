// Stands for DivKit's DivDataTag (not served), the tag a Div2View's data is known by; app.logging's renamed za.a_2 points here.
package com.yandex.div;

public final class DivDataTag {
}
