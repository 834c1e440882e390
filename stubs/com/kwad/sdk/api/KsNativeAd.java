// Stand-in for the Kuaishou ad SDK's native ad type; the app only names it.
package com.kwad.sdk.api;

public interface KsNativeAd {
}
