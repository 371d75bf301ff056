/*
 * Stand-in for the Kuaishou ad network's SDK: it is not rebuilt here. It holds nothing.
 */
package com.kwad.sdk.core.response.model;

public class AdInfo {
}
