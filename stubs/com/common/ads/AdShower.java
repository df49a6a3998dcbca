// Stand-in for the maker's ad library, which no registry serves: only the members this game calls.
package com.common.ads;

public interface AdShower {
	void moreApps();
	void rateApp();
}
