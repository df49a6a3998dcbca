/*
 * Runs the first screen. It queues every drum sound and the click sound on the game's shared asset
 * manager, then each frame advances loading, draws a centred logo and the progress text, and
 * switches to PlayScreen once loading is done and four seconds have passed. The static paths also
 * serve as the keys DrumStage uses to fetch the loaded sounds.
 */
package com.bravevex.perc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class LoadingScreen implements Screen {
	
	Launcher game;
	Texture texture;
	OrthographicCamera camera;
	SpriteBatch batcher;
	AssetManager manager;
	BitmapFont font;
	/**
	 * Timed from construction, not from when the screen is shown.
	 */
	long loadingTime = System.currentTimeMillis();
	float  width,height;
	public static final String clickFile = "sounds/click.mp3";
	public static final String sounds[] = {"sounds/1.mp3","sounds/2.mp3","sounds/3.mp3",
																"sounds/4.mp3","sounds/5.mp3","sounds/6.mp3",
																"sounds/7.mp3","sounds/8.mp3","sounds/9.mp3",
																"sounds/10.mp3","sounds/11.mp3","sounds/12.mp3"
						};
	public LoadingScreen(Launcher game) {
		this.game = game;
		batcher = game.batch;
		manager = game.manager;
		width=1136;
		// The virtual width is fixed at 1136 and the height keeps the screen's aspect; a 1920x1080
		// display gives 1136 * 1080 / 1920 = 639.
		height= width*Gdx.graphics.getHeight()/Gdx.graphics.getWidth();
		camera = new OrthographicCamera(width, height);
		// Centring the camera puts (0,0) at the bottom-left of the virtual area.
		camera.position.set(camera.viewportWidth / 2f,
				camera.viewportHeight / 2f, 0);
		texture = new Texture("loading/loading_drum.png");
		font = new BitmapFont(Gdx.files.internal("loading/font.fnt"));
		font.setColor(Color.WHITE);
		loadassets();

	}
	private void loadassets(){
		for(String name : sounds)
			manager.load(name,Sound.class);
		
		manager.load(clickFile, Sound.class);
	}

	@Override
	public void render(float delta) {
		GL20 gl = Gdx.graphics.getGL20();
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		gl.glClearColor(0, 0, 0, 1);
		camera.update(false);
		batcher.setProjectionMatrix(camera.combined);
		
		// Each call loads a little more and returns true once the queue is empty.
		boolean done=manager.update();
		
		// show the loading screen for at least four seconds
		if(done && (System.currentTimeMillis()-loadingTime>4000)){
			game.setScreen(new PlayScreen(game));
		}
		batcher.begin();
		// The logo is centred in virtual coordinates, not in screen pixels.
		batcher.draw(texture, width / 2 - texture.getWidth() / 2f,
				height / 2 - texture.getHeight() / 2f);
		// Progress is 0..1 and printed unrounded; 5 of 13 assets loaded shows "Loading 38.46154".
		font.draw(batcher, "Loading "
				+ (manager.getProgress() * 100), 10, 30);
		batcher.end();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the texture and font created here are released; the batch and asset manager come
		// from the game.
		texture.dispose();
		font.dispose();
	}
}
