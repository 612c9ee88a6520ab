/*
 * Abstract base holding an ad type code, an optional native ad and a random UUID item id, all
 * marked transient so serializers skip them.
 */
package com.tordatix.base.enums

import com.anythink.nativead.api.NativeAd
import java.util.UUID

abstract class AdRyType(
    @RyAdType
    @Transient var adType: Int = 0,
    @Transient var nativeAd: NativeAd? = null,
    @Transient var itemId: String = UUID.randomUUID().toString(),
)
