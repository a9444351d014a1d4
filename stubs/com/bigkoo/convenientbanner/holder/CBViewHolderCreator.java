// Stand-in for com.bigkoo.convenientbanner.holder.CBViewHolderCreator, a replacement written from
// the app's callers: the banner asks it for a new holder for each page it builds.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<H> {

    H createHolder();
}
