// Stand-in for the maker's ad service: shows no store page, only prints each request.
package com.common.ads;

public class PrintingAdShower implements AdShower {
	@Override
	public void moreApps() {
		System.out.println("AdShower stand-in: more apps requested");
	}
	@Override
	public void rateApp() {
		System.out.println("AdShower stand-in: rate app requested");
	}
}
