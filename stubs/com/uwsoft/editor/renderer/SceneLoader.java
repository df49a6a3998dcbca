// Stands in for the Overlap2D runtime, which no registry serves: builds a scene from its layout file
// scenes/<name>.dt, an item for each entry with its image and any label.
package com.uwsoft.editor.renderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.uwsoft.editor.renderer.actor.CompositeItem;
import com.uwsoft.editor.renderer.resources.FontSizePair;
import com.uwsoft.editor.renderer.resources.ResourceManager;

/**
 * Takes each item's texture and font from the ResourceManager's maps, so initAllResources must run
 * first; each item takes its id as its name and its bounds, and labels are centred and white.
 */
public class SceneLoader {
	public CompositeItem sceneActor;
	private ResourceManager resourceManager;
	public SceneLoader(ResourceManager resourceManager) {
		this.resourceManager = resourceManager;
	}
	public void loadScene(String name) {
		sceneActor = new CompositeItem();
		for (JsonValue entry : new JsonReader().parse(Gdx.files.internal("scenes/" + name + ".dt")).get("items")) {
			CompositeItem item = new CompositeItem();
			item.setName(entry.getString("id"));
			item.setBounds(entry.getFloat("x"), entry.getFloat("y"), entry.getFloat("width"), entry.getFloat("height"));
			Image image = new Image(resourceManager.images.get(entry.getString("image")));
			image.setFillParent(true);
			item.addActor(image);
			if (entry.has("label")) {
				FontSizePair font = new FontSizePair(entry.getString("font"), entry.getInt("size"));
				Label label = new Label(entry.getString("label"), new Label.LabelStyle(resourceManager.bitmapFonts.get(font), Color.WHITE));
				label.setFillParent(true);
				label.setAlignment(Align.center);
				item.addActor(label);
			}
			sceneActor.addActor(item);
		}
	}
	public CompositeItem getRoot() {
		return sceneActor;
	}
}
