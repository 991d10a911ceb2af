// Stand-in for the StartApp ad service, which can't be had here: holds what the splash is asked to show.
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme { GLOOMY }

	private Theme theme;
	private int logo;
	private String appName;

	public SplashConfig setTheme(Theme theme) {
		this.theme = theme;
		return this;
	}

	public SplashConfig setLogo(int logo) {
		this.logo = logo;
		return this;
	}

	public SplashConfig setAppName(String appName) {
		this.appName = appName;
		return this;
	}

	@Override
	public String toString() {
		return theme + " logo=" + logo + " " + appName;
	}
}
