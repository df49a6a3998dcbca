/*
 * Drives the game headlessly. A static setup puts GL, a 1136x640 display and audio test doubles
 * into the shared Gdx fields. Helpers start the game, skip loading to reach the DrumStage, and
 * touch points or items. The tests check the switch from loading to play, which circle a touch
 * plays, what the menu buttons do with and without an AdShower, the hiding of two buttons on
 * Android, and font lookup.
 */
package com.bravevex.perc;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.common.ads.AdShower;
import com.uwsoft.editor.renderer.actor.CompositeItem;
import com.uwsoft.editor.renderer.resources.FontSizePair;
import org.junit.BeforeClass;
import org.junit.Test;

import java.nio.IntBuffer;

/** Runs the game headless; GL, the screen size and the sound device are test doubles. */
public class GameTest {
	/**
	 * JUnit makes a new instance for each test, so a test that sets this to null affects only
	 * itself.
	 */
	AdShower adShower = mock(AdShower.class);

	@BeforeClass
	public static void headless() {
		new HeadlessApplication(new ApplicationAdapter() {});
		// Shader compile and link queries report success and glCreate* calls return handle 1, so
		// shader setup gets past its checks; every other GL call gives Mockito's default.
		GL20 gl = mock(GL20.class, inv -> {
			String name = inv.getMethod().getName();
			if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
				int pname = inv.getArgument(1);
				((IntBuffer) inv.getArgument(2)).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
			}
			return name.startsWith("glCreate") ? 1 : RETURNS_DEFAULTS.answer(inv);
		});
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getGL20()).thenReturn(gl);
		when(Gdx.graphics.getWidth()).thenReturn(1136);
		when(Gdx.graphics.getHeight()).thenReturn(640);
		// Every Audio call returns a fresh mock Sound, so each loaded sound can be verified on its
		// own.
		Gdx.audio = mock(Audio.class, inv -> mock(Sound.class));
	}

	Launcher start() {
		Launcher game = new Launcher(adShower);
		game.create();
		return game;
	}

	DrumStage play() {
		Launcher game = start();
		// Loads every queued asset at once, then moves loadingTime by 4001 so the four-second wait
		// counts as over and one render switches to PlayScreen.
		game.manager.finishLoading();
		((LoadingScreen) game.getScreen()).loadingTime -= 4001;
		game.render();
		return ((PlayScreen) game.getScreen()).stage;
	}

	void touch(DrumStage stage, float x, float y) {
		// Scene y grows upward and touch y grows downward, so y is flipped against the 640-high
		// screen: (300, 620) becomes screen y 20.
		stage.touchDown((int) x, 640 - (int) y, 0, 0);
		stage.touchUp((int) x, 640 - (int) y, 0, 0);
	}

	void press(DrumStage stage, CompositeItem item) {
		// Touches the item's centre, since its x and y are its lower-left corner.
		touch(stage, item.getX() + item.getWidth() / 2, item.getY() + item.getHeight() / 2);
	}

	@Test
	public void loadingScreenShowsPlayScreenOnceSoundsAreLoadedAndFourSecondsHavePassed() {
		Launcher game = start();
		LoadingScreen loading = (LoadingScreen) game.getScreen();
		assertEquals(13, game.manager.getQueuedAssets());
		// With the assets still queued, an expired wait alone keeps the loading screen.
		loading.loadingTime -= 4001;
		game.render();
		assertSame(loading, game.getScreen());

		game = start();
		loading = (LoadingScreen) game.getScreen();
		game.manager.finishLoading();
		game.render();
		// The assets are loaded, but the wait has not expired, so the screen stays.
		assertSame(loading, game.getScreen());
		loading.loadingTime -= 4001;
		game.render();
		DrumStage stage = ((PlayScreen) game.getScreen()).stage;
		// sounds/12.mp3 is stored at index 11.
		assertSame(game.manager.get("sounds/12.mp3", Sound.class), stage.sounds[11]);
		assertSame(game.manager.get(LoadingScreen.clickFile, Sound.class), stage.clickSound);
	}

	@Test
	public void touchPulsesAndPlaysOnlyTheFirstCircleHoldingIt() {
		DrumStage stage = play();
		// This point lies on no circle, so no sound plays.
		touch(stage, 300, 620);
		verifyNoInteractions((Object[]) stage.sounds);
		// Inside the circles of sound 4 (button8) and, listed later, sound 3 (button4).
		touch(stage, 497, 213);
		verify(stage.sounds[4]).play();
		verify(stage.sounds[3], never()).play();
		// Drum and sound indices differ: playing sound 4 pulses drums[5].
		assertTrue(stage.drums[5].hasActions());
		assertFalse(stage.drums[2].hasActions());
	}

	@Test
	public void menuButtonsSquashClickAndCallTheAdShowerForRateAndMoreAppsOnly() {
		DrumStage stage = play();
		for (CompositeItem item : new CompositeItem[] {stage.rate, stage.more, stage.noads, stage.restore}) {
			press(stage, item);
			assertTrue(item.hasActions());
		}
		verify(adShower).rateApp();
		verify(adShower).moreApps();
		// noads and restore only squash and click; neither calls the AdShower.
		verifyNoMoreInteractions(adShower);
		// Each of the four presses clicks once, and none plays a drum sound.
		verify(stage.clickSound, times(4)).play();
		verifyNoInteractions((Object[]) stage.sounds);
	}

	@Test
	public void menuButtonsOnlyClickWithoutAnAdShower() {
		// Without an AdShower, rate and more still click and must not throw.
		adShower = null;
		DrumStage stage = play();
		press(stage, stage.rate);
		press(stage, stage.more);
		verify(stage.clickSound, times(2)).play();
	}

	@Test
	public void noAdsAndRestoreAreHiddenOnAndroidOnly() {
		DrumStage stage = play();
		assertTrue(stage.noads.isVisible() && stage.restore.isVisible());
		Application app = Gdx.app;
		// Gdx.app reports Android for one play() only, and the finally restores the headless app
		// so later tests see it.
		Gdx.app = mock(Application.class);
		when(Gdx.app.getType()).thenReturn(Application.ApplicationType.Android);
		try {
			stage = play();
		} finally {
			Gdx.app = app;
		}
		assertFalse(stage.noads.isVisible() || stage.restore.isVisible());
		assertTrue(stage.rate.isVisible() && stage.more.isVisible());
	}

	@Test
	public void labelsUseTheirBitmapFontLoadedOnceByNameAndSize() {
		DrumStage stage = play();
		// Fonts are keyed by name and size, and only one font is loaded.
		BitmapFont font = stage.resourceManager.bitmapFonts.get(new FontSizePair("lsans", 15));
		assertEquals("lsans_15", font.getData().name);
		assertEquals(1, stage.resourceManager.bitmapFonts.size());
		// Child 1 of the rate item is its label, which SceneLoader adds after the image, and it
		// uses that same font instance.
		assertSame(font, ((Label) stage.rate.getChild(1)).getStyle().font);
	}
}
