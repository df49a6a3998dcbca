/*
 * Builds the drum screen: it loads an editor scene through the custom resource manager, wires the
 * menu buttons to ButtonTouchHandler, and places hit circles in stage coordinates over the drum
 * actors. One stage-level listener tests each touch against the circles in list order, pulses the
 * first drum hit and plays its sound. Sounds are fetched from the game's shared asset manager, so
 * LoadingScreen must have loaded them before this stage is built. The constructor also makes this
 * stage the input processor.
 */
package com.bravevex.perc;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.uwsoft.editor.renderer.SceneLoader;
import com.uwsoft.editor.renderer.actor.CompositeItem;
import com.uwsoft.editor.renderer.script.SimpleButtonScript;

import java.util.ArrayList;

public class DrumStage extends Stage {

	/**
	 * Drum actors looked up by scene id; several circles can point at the same actor.
	 */
	CompositeItem drums[];
	ArrayList<Instrument> circleList;
	int counter;

	ShapeRenderer shapeRender;
	Launcher game;
	Viewport viewport;
	SceneLoader sceneLoader;
	CustomResourceManager resourceManager;
	Sound sounds[],clickSound;
	CompositeItem rate,more,noads,restore;
	public DrumStage(Launcher game, Viewport viewport) {
		super(viewport);
		counter = 0;
		drums = new CompositeItem[8];
		circleList = new ArrayList<Instrument>();
		shapeRender = new ShapeRenderer();
		this.game = game;
		resourceManager = new CustomResourceManager();
		// Resources are initialised before SceneLoader is built on top of them.
		resourceManager.initAllResources();
		sceneLoader = new SceneLoader(resourceManager);
		sceneLoader.loadScene("MainScene");
		this.addActor(sceneLoader.getRoot());
		rate = getCompositeItem("rate");
		more = getCompositeItem("moreapps");
		noads = getCompositeItem("noads");
		restore = getCompositeItem("restore");
		// sounds must be loaded first so the buttons receive the click sound
		loadSounds();
		 
		initButtonScripts(rate,ButtonTouchHandler.RATE_APP);
		initButtonScripts(more,ButtonTouchHandler.MORE_APPS);
		initButtonScripts(restore,ButtonTouchHandler.RESTORE);
		initButtonScripts(noads,ButtonTouchHandler.NOADS);
		// On Android the no-ads and restore buttons are hidden, though they still get listeners.
		if(Gdx.app.getType()==Application.ApplicationType.Android){
			noads.setVisible(false);
			restore.setVisible(false);
		}
		
		drums[0] = getCompositeItem("button1");
		drums[1] = getCompositeItem("button2");
		drums[2] = getCompositeItem("button4");
		drums[3] = getCompositeItem("button6");
		drums[4] = getCompositeItem("button7");
		drums[5] = getCompositeItem("button8");
		drums[6] = getCompositeItem("button10");
		drums[7] = getCompositeItem("button11");

		// Arguments are actor, centre x, centre y, radius and sound index; the index selects from
		// the twelve loaded sounds, so valid ids are 0 to 11.
		circleList.add(new Instrument(drums[0], 239, 470, 100, 2));
		circleList.add(new Instrument(drums[1], 75, 200, 100, 0));
		// Two circles on the same actor give one drum graphic two zones with different sounds.
		circleList.add(new Instrument(drums[1], 198, 248, 100, 1));

		circleList.add(new Instrument(drums[5], 564, 176, 100, 4));

		circleList.add(new Instrument(drums[2], 430, 250, 100, 3));
		circleList.add(new Instrument(drums[2], 420, 89, 100, 3));

		circleList.add(new Instrument(drums[4], 724, 250, 100, 5));
		circleList.add(new Instrument(drums[4], 724, 89, 100, 5));

		circleList.add(new Instrument(drums[7], 1061, 282, 100, 11));
		circleList.add(new Instrument(drums[7], 929, 298, 100, 10));

		circleList.add(new Instrument(drums[6], 960, 487, 80, 9));

		
		// Three small pads share one actor, each with its own sound.
		circleList.add(new Instrument(drums[3], 548, 489, 50, 7));
		circleList.add(new Instrument(drums[3], 666, 547, 50, 6));
		circleList.add(new Instrument(drums[3], 738, 473, 50, 8));

		Gdx.input.setInputProcessor(this);
		addListener(new DrumTouchHandler());
	}
	private void initButtonScripts(CompositeItem item,int id){
		SimpleButtonScript script = new SimpleButtonScript();
		script.init(item);
		// game.adShower may be null; the handler checks before each call.
		script.addListener(new ButtonTouchHandler(id, item,game.adShower,clickSound));
	}
	private CompositeItem getCompositeItem(String name) {
		return sceneLoader.sceneActor.getCompositeById(name);
	}
	private void loadSounds(){
		// The asset manager's get expects the asset to be already loaded.
		clickSound = game.manager.get(LoadingScreen.clickFile,Sound.class);
		
		// Indices follow LoadingScreen.sounds order, so sound id 0 plays sounds/1.mp3 and id 11
		// plays sounds/12.mp3.
		sounds = new Sound[LoadingScreen.sounds.length];
		for(int i=0;i<LoadingScreen.sounds.length;++i)
			sounds[i] = game.manager.get(LoadingScreen.sounds[i],Sound.class);
	}
	@Override
	public void draw() {
		super.draw();
	}

	private void renderDebug() {

		// Uses the stage camera so the outlines land in the same space as the hit circles.
		shapeRender.setProjectionMatrix(getCamera().combined);
		shapeRender.begin(ShapeRenderer.ShapeType.Line);
		for (Instrument i : circleList) {

			shapeRender.circle(i.circle.x, i.circle.y, i.circle.radius);

		}
		shapeRender.end();
	}
	@Override
	public void dispose() {
		resourceManager.dispose();
		shapeRender.dispose();
		super.dispose();
	}

	private class DrumTouchHandler extends ClickListener {

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {

			// The loop breaks at the first matching circle, so where circles overlap the earlier
			// list entry wins.
			if (circleList.size() > 0)
				for (int i = 0; i < circleList.size(); i++) {
					Instrument ins = circleList.get(i);

					// Stage coordinates are used rather than the local x and y, because the
					// circles are laid out in stage space.
					if (ins.circle.contains(event.getStageX(), event.getStageY())) {
						 
						// A brief 8 percent swell and return, 0.12 seconds in total.
						ins.item.addAction(Actions.sequence(
								Actions.scaleTo(1.08f, 1.08f, 0.08f),
								Actions.scaleTo(1f, 1f, 0.04f)
								));
						clickEvent(ins);
						break;
					}
				}

			// Returns the super result whether or not a drum was hit, so ClickListener tracking
			// continues.
			return super.touchDown(event, x, y, pointer, button);
		}

	}
	private void playSound(int id){
		// Stop then play restarts the drum sound on rapid hits.
		sounds[id].stop();
		sounds[id].play();
	}
	public void clickEvent(Instrument ins){
		showFullPage();
		playSound(ins.sound_id);
	}
	private void showFullPage(){
	}
}
