/*
 * Loads each font and size pair from a pre-rendered bitmap font in internal storage; name Title at
 * size 24 reads bitmapfonts/Title_24.fnt.
 */
package com.bravevex.perc;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.uwsoft.editor.renderer.resources.FontSizePair;
import com.uwsoft.editor.renderer.resources.ResourceManager;

public class CustomResourceManager extends ResourceManager {
    @Override
    public void loadFont(FontSizePair font) {
        BitmapFont bitmapFont = new BitmapFont(Gdx.files.getFileHandle(
                "bitmapfonts/" + font.fontName + "_" + font.fontSize + ".fnt",
                Files.FileType.Internal
                ),false);
        // Stored under the same pair so later lookups by name and size find it.
        bitmapFonts.put(font, bitmapFont);
    }
}
