/*
 * Pairs a scene actor with a touch circle and a sound index. The five-argument constructor takes
 * the circle directly; the other constructors derive it from the actor's bounds through
 * updateCircle, shifting the centre by the left, right, top and bottom offsets.
 */
package com.bravevex.perc;

import com.badlogic.gdx.math.Circle;
import com.uwsoft.editor.renderer.actor.CompositeItem;

public class Instrument {
	public CompositeItem item;
	public Circle circle;
	float left = 0, right = 0, top = 0, bottom = 0, radius = 0;
	public int sound_id;
	Instrument(CompositeItem item) {
		this.item = item;
		updateCircle();
	}

	Instrument(CompositeItem item, float radius) {
		this.item = item;
		this.radius = radius;
		updateCircle();
	}
	Instrument(CompositeItem item,float left,float right,float top,float bottom){
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
		this.item = item;
		updateCircle();
	}
	Instrument(CompositeItem item, float x, float y, float radius,int id) {
		this.item = item;
		this.radius = radius;
		circle = new Circle(x, y, radius);
		sound_id = id;
	}

	public void updateCircle() {

		// Example: an actor at x 100 and width 200 with left 10 and right 0 gives centre x 100 +
		// 100 - 10 = 190.
		float x = item.getX() + item.getWidth() / 2f - left + right;
		float y = item.getY() + item.getHeight() / 2f - top + bottom;
		if (radius == 0) {
			
			// A zero radius means derive it; width 200 with all offsets 0 gives radius 100.
			radius = item.getWidth() / 2f - left - right - top - bottom;
		}
		circle = new Circle(x, y, radius);

		// Centred origin so scale actions pulse around the middle.
		item.setOrigin(item.getWidth() / 2f, item.getHeight() / 2f);

	}
}
