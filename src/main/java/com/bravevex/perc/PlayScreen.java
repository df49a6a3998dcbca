/*
 * Each frame this clears to black, then advances and draws the drum stage, and it keeps the
 * stage's viewport fitted to the window.
 */
package com.bravevex.perc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class PlayScreen extends ScreenAdapter {
	DrumStage stage;
	public PlayScreen(Launcher game) {
		// Same virtual size as LoadingScreen's camera.
		float width = 1136;
		// The height keeps the window's aspect ratio, so at 1136x640 the world is 1136 by 640
		// units.
		stage = new DrumStage(game, new FitViewport(width, width*Gdx.graphics.getHeight()/Gdx.graphics.getWidth()));
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stage.act(delta);
		stage.draw();
	}
	@Override
	public void resize(int width, int height) {
		// Passing true re-centres the camera on the virtual world after each resize.
		stage.getViewport().update(width, height, true);
	}
	@Override
	public void dispose() {
		stage.dispose();
	}
}
