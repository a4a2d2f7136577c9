// Stand-in for the ConvenientBanner library (com.bigkoo, not served): told which banner page was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
