// Stands in for the Overlap2D runtime, which no registry serves: a scene item holding its child items.
package com.uwsoft.editor.renderer.actor;

import com.badlogic.gdx.scenes.scene2d.Group;

public class CompositeItem extends Group {
	public CompositeItem getCompositeById(String id) {
		return findActor(id);
	}
}
