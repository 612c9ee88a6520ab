/*
 * Builds a KsLoadManager by putting a new b_2 instance behind LoadManagerWrapper.
 */
package ks.loader;

import com.kwad.components.core.b_2;
import com.kwad.sdk.api.KsLoadManager;

/**
 * describe: creates a wrapped KsLoadManager
 */
public class KsLoadManagerFactory {

    public static KsLoadManager create() {
        return new LoadManagerWrapper(new b_2());
    }

}
