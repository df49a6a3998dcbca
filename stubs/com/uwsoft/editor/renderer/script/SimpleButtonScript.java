// Stands in for the Overlap2D runtime, which no registry serves: makes an item a button that hands
// each press-and-release to its listeners, whatever button they were made for.
package com.uwsoft.editor.renderer.script;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.uwsoft.editor.renderer.actor.CompositeItem;

public class SimpleButtonScript {
	private Array<ClickListener> listeners = new Array<ClickListener>();
	public void init(CompositeItem item) {
		item.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				for (ClickListener listener : listeners)
					listener.touchUp(event, x, y, event.getPointer(), event.getButton());
			}
		});
	}
	public void addListener(ClickListener listener) {
		listeners.add(listener);
	}
}
