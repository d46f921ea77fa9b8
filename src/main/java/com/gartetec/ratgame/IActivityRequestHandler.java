/*
 * Lets the game ask its host to show or hide ads.
 */
package com.gartetec.ratgame;

public interface IActivityRequestHandler {
	public void showAds(boolean show);
}
