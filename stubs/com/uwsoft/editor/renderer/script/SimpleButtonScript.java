// Stands in for the Overlap2D runtime, which no registry serves: makes an item a button whose
// listeners receive the touches on it.
package com.uwsoft.editor.renderer.script;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.uwsoft.editor.renderer.actor.CompositeItem;

public class SimpleButtonScript {
	private CompositeItem item;
	public void init(CompositeItem item) {
		this.item = item;
	}
	public void addListener(ClickListener listener) {
		item.addListener(listener);
	}
}
