// Stand-in for the Vungle SDK's ApiEventType (not served): the API events its metrics name.
package com.vungle.ads.internal.protos

enum class ApiEventType {
    PLAY_AD_API
}
