/*
 * Opens the game in a 1136x640 desktop window, the same as the screens' virtual width, with an ad
 * shower that only prints each request.
 */
package com.bravevex.perc.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.bravevex.perc.Launcher;
import com.common.ads.PrintingAdShower;

public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setWindowedMode(1136, 640);
		new Lwjgl3Application(new Launcher(new PrintingAdShower()), config);
	}
}
