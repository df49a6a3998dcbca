// Stands in for the Overlap2D runtime, which no registry serves: loads the images and fonts of the
// scenes that project.dt lists; a subclass says how a font is loaded.
package com.uwsoft.editor.renderer.resources;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

import java.util.HashMap;

public abstract class ResourceManager {
	public HashMap<FontSizePair, BitmapFont> bitmapFonts = new HashMap<FontSizePair, BitmapFont>();
	public HashMap<String, Texture> images = new HashMap<String, Texture>();

	public abstract void loadFont(FontSizePair font);

	public void initAllResources() {
		JsonReader reader = new JsonReader();
		for (JsonValue scene : reader.parse(Gdx.files.internal("project.dt")).get("scenes")) {
			for (JsonValue item : reader.parse(Gdx.files.internal("scenes/" + scene.asString() + ".dt")).get("items")) {
				String image = item.getString("image");
				if (!images.containsKey(image)) images.put(image, new Texture("images/" + image + ".png"));
				if (!item.has("font")) continue;
				FontSizePair font = new FontSizePair(item.getString("font"), item.getInt("size"));
				if (!bitmapFonts.containsKey(font)) loadFont(font);
			}
		}
	}

	public void dispose() {
		for (Disposable d : images.values()) d.dispose();
		for (Disposable d : bitmapFonts.values()) d.dispose();
	}
}
