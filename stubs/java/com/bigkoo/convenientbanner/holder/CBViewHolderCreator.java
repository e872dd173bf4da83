/*
 * Stand-in for ConvenientBanner (com.bigkoo:convenientbanner, not served by any registry): makes
 * a Holder for each banner page. Written from this app's calls.
 */
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {
    H createHolder();
}
