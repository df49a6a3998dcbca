/*
 * Creates one SpriteBatch and one AssetManager for the screens to share, opens LoadingScreen
 * first, and on exit frees the current screen, the batch and the manager.
 */
package com.bravevex.perc;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.common.ads.AdShower;

public class Launcher extends Game {
	SpriteBatch batch;
	AssetManager manager;
	AdShower adShower;
	public Launcher(AdShower adShower) {
		this.adShower = adShower;
	}
	@Override
	public void create() {
		batch = new SpriteBatch();
		manager = new AssetManager();
		setScreen(new LoadingScreen(this));
	}
	@Override
	public void dispose() {
		super.dispose();
		// Game.dispose only hides the current screen, so it is disposed here.
		screen.dispose();
		batch.dispose();
		manager.dispose();
	}
}
