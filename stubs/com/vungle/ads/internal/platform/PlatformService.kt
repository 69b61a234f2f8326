// Stand-in for the Vungle SDK's PlatformService (not served), a service its locator hands out.
package com.vungle.ads.internal.platform

class PlatformService
