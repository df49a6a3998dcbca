/*
 * Handles a click on a menu button: on release it squashes and springs the button back, restarts
 * the click sound, and for the more-apps and rate ids calls the ad helper if one was given.
 */
package com.bravevex.perc;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.common.ads.AdShower;
import com.uwsoft.editor.renderer.actor.CompositeItem;

public class ButtonTouchHandler extends ClickListener {
	private CompositeItem item;
	private AdShower adShower;
	private int id;
	/**
	 * Action ids passed in at construction; touchUp switches on the stored id to pick the action.
	 */
	public static final int MORE_APPS=1, RATE_APP=2,NOADS=3,RESTORE=4;
	private Sound sound;
	public ButtonTouchHandler(int id,CompositeItem item,AdShower adShower,Sound sound){
		super();
		this.item=item;
		this.id=id;
		this.sound = sound;
		this.adShower = adShower;
	}
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer,
			int button) {
		// The super call keeps ClickListener's pressed and over state in step before the effect
		// runs.
		super.touchUp(event, x, y, pointer, button);
		clickedEffect();
		playSound();
		switch (id) {
		case MORE_APPS:
			if(adShower!=null)adShower.moreApps();
			
			break;
		case RATE_APP:
			if(adShower!=null)adShower.rateApp();
			break;
		}
	}
	private void playSound(){
		if(sound!=null){
			// Stopping first restarts the sound on quick repeated taps instead of layering copies.
			sound.stop();
			sound.play();
		}
	}
	private void clickedEffect(){
		// Centring the origin makes the scale squash around the button's middle, not its
		// bottom-left corner.
		item.setOrigin(item.getWidth()/2, item.getHeight()/2);
		item.addAction(Actions.sequence(
				Actions.scaleTo(0.9f, 0.7f, 0.05f),
				Actions.scaleTo(1, 1, 0.5f,Interpolation.elasticOut)
		));
	}
}
