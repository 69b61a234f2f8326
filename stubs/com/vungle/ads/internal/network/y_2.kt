// Stand-in for an obfuscated Vungle SDK network class (not served), under its short name: a service its locator hands out.
package com.vungle.ads.internal.network

class y_2
