// Stand-in for the ConvenientBanner library (com.bigkoo, not served): makes one Holder per banner page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH> {

    VH createHolder();
}
